package messaging;

/** Stand-in for the Flutter method-channel result that a plugin's operation answers through. */
public interface MethodResult {}
