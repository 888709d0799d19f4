package messaging;

import pipeline.ResultCallback;

/** Stand-in for the Flutter engine's basic-message-channel handler (BasicMessageChannel.MessageHandler). */
public interface ChannelHandler {
  void onMessage(Object message, ResultCallback reply);
}
