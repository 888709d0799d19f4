// Stand-in for the Flutter engine's FlutterActivity (io.flutter:flutter_embedding, not served by a
// registry). It opens on the engine cached under the "cached_engine_id" extra and shows a plain view
// in place of the Flutter UI, which needs Dart.
package io.flutter.embedding.android;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getIntent().getStringExtra("cached_engine_id");
        FlutterEngine flutterEngine = engineId == null ? null : FlutterEngineCache.getInstance().get(engineId);
        if (flutterEngine == null) {
            throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
        }
        View view = new View(this);
        String backgroundMode = getIntent().getStringExtra("background_mode");
        // Here the mode only sets a colour; the library uses it to choose surface or texture
        // rendering and window transparency.
        view.setBackgroundColor(FlutterActivityLaunchConfigs.BackgroundMode.transparent.name().equals(backgroundMode) ? Color.TRANSPARENT : Color.BLACK);
        setContentView(view);
    }
}
