// Stand-in for the Flutter engine's EventChannel types (io.flutter:flutter_embedding, not served
// by a registry): the stream handler a plugin implements and the sink it sends events to.
package io.flutter.plugin.common;

public final class EventChannel {

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        /**
         * The library's EventSink also has error and endOfStream.
         */
        void success(Object event);
    }
}
