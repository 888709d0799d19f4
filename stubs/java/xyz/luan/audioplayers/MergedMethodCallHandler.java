// Stand-in for the audioplayers Flutter plugin's merged method-call handler (xyz.luan.audioplayers,
// a Flutter plugin not served by a registry). The application sets kind 2 on the "wallet" channel;
// every call is answered as not implemented.
package xyz.luan.audioplayers;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MergedMethodCallHandler implements MethodChannel.MethodCallHandler {
    public final Object owner;
    public final int kind;

    public MergedMethodCallHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
