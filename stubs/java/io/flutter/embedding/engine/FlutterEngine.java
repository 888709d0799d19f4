// Stand-in for the Flutter engine's FlutterEngine (io.flutter:flutter_embedding, not served by a
// registry). It runs no Dart: its DartExecutor hands each channel call to the handler set on the
// same channel name in this process.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /**
     * The arguments the app passes: context, flutter loader, FlutterJNI, platform views controller,
     * Dart VM arguments, automaticallyRegisterPlugins, waitForRestorationData and engine group. With
     * no Dart VM there is no loader, JNI, plugin or restoration data to use, so only the context is
     * needed, and it is not kept.
     */
    public FlutterEngine(Context context, Object flutterLoader, Object flutterJNI,
                         PlatformViewsController platformViewsController, String[] dartVmArgs,
                         boolean automaticallyRegisterPlugins, boolean waitForRestorationData,
                         Object engineGroup) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
