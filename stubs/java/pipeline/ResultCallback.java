package pipeline;

/** Stand-in for a library reply callback: the value to encode and send back. */
public interface ResultCallback {
  void encode(Object value);
}
