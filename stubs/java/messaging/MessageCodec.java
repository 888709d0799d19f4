package messaging;

import java.nio.ByteBuffer;

/** Stand-in for the Flutter engine's message codec (MessageCodec). */
public interface MessageCodec {
  ByteBuffer encodeMessage(Object message);

  Object decodeMessage(ByteBuffer message);
}
