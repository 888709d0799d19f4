package pipeline;

/** Stand-in for a library event listener: receives an event payload. */
public interface PayloadCallback {
  void dispatch(EventPayload payload);
}
