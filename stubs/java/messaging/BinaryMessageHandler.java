package messaging;

import engine.BinaryReply;
import java.nio.ByteBuffer;

/** Stand-in for the Flutter engine's binary message handler (BinaryMessenger.BinaryMessageHandler). */
public interface BinaryMessageHandler {
  void handleMessage(ByteBuffer message, BinaryReply reply);
}
