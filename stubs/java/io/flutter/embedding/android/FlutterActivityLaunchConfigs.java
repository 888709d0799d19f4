// Stand-in for the Flutter engine's FlutterActivityLaunchConfigs (io.flutter:flutter_embedding, not
// served by a registry): the background modes a FlutterActivity is started with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
