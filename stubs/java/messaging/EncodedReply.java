package messaging;

import java.nio.ByteBuffer;

/** Stand-in for the Flutter engine's reply that takes an encoded message. */
public interface EncodedReply {
  void send(ByteBuffer message);
}
