// Stand-in for the Flutter engine's BinaryMessenger (io.flutter:flutter_embedding, not served by a
// registry). With no Dart side, it hands each method call on a channel to the handler set on the
// same channel name, and records every call in the order sent.
package io.flutter.plugin.common;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<Map.Entry<String, MethodCall>> sent = new ArrayList<>();

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        synchronized (this) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    /** Hands the call to the channel's handler; with none set, the result is told "not implemented". */
    void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            sent.add(new AbstractMap.SimpleImmutableEntry<>(channel, call));
            handler = handlers.get(channel);
        }
        if (handler != null) {
            // The handler runs at once on the sending thread, before invokeMethod returns; with
            // the library the reply comes back later, after Dart answers.
            handler.onMethodCall(call, result != null ? result : new NoReply());
        } else if (result != null) {
            result.notImplemented();
        }
    }

    /** The calls sent so far: channel name and call. */
    public synchronized List<Map.Entry<String, MethodCall>> sent() {
        return new ArrayList<>(sent);
    }

    private static final class NoReply implements MethodChannel.Result {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    }
}
