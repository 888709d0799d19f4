package messaging;

import java.io.Serializable;
import java.util.HashMap;

/** Stand-in for a Flutter plugin's operation result: a value or an error with details. */
public interface ReplyCallback {
  void reply(Serializable result);

  void sendError(String message, HashMap details);
}
