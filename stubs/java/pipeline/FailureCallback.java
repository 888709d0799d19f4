package pipeline;

/** Stand-in for a library failure listener. */
public interface FailureCallback {
  void onError(Throwable error);
}
