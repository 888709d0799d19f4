// Stand-in for the Flutter engine's PlatformViewsController (io.flutter:flutter_embedding, not
// served by a registry). The app only creates one and hands it to the engine; with no Dart side
// there are no platform views to control.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    public PlatformViewsController() {
    }
}
