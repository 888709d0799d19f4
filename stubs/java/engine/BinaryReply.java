package engine;

import java.nio.ByteBuffer;

/** Stand-in for the Flutter engine's binary reply (BinaryMessenger.BinaryReply). */
public interface BinaryReply {
  void reply(ByteBuffer reply);
}
