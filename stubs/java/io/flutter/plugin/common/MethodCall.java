// Stand-in for the Flutter engine's MethodCall (io.flutter:flutter_embedding, not served by a
// registry): a method name and its arguments.
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    /**
     * The library's MethodCall also reads arguments by key.
     */
    public MethodCall(String method, Object arguments) {
        if (method == null) {
            throw new IllegalArgumentException("method");
        }
        this.method = method;
        this.arguments = arguments;
    }
}
