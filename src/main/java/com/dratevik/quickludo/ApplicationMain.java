/*
 * Starts one Flutter engine when the process is created, runs its default Dart entrypoint and
 * caches it under qlflutterEngine so Flutter screens can reuse it. It keeps the application in a
 * static field and opens two method channels on the engine's messenger. StartGame is stored for
 * later use, while wallet only gets a call handler.
 */
package com.dratevik.quickludo;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.alvarel.sdkone.offerwall.analytics.ProcessLifecycleObserver;
import com.cylaza.Session.FFApp;

import app.perf.LocaleHelper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewsController;

import xyz.luan.audioplayers.MergedMethodCallHandler;

public final class ApplicationMain extends Application {
    /**
     * Assigned at the start of onCreate and null before then.
     */
    public static ApplicationMain instance;
    public FlutterEngine flutterEngine;
    /**
     * Set only at the end of onCreate, so it stays null until the engine and channel exist.
     */
    public MethodChannel startGameChannel;
    public final String startGameChannelName = "StartGame";
    public final String walletChannelName = "wallet";
    public static final LocaleHelper sdkVersion = new LocaleHelper(23, 0);
    public static final LocaleHelper lock = sdkVersion, instanceLock = sdkVersion;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        PlatformViewsController platformViewsController = new PlatformViewsController();
        FlutterEngine flutterEngine2 = new FlutterEngine(this, null, null, platformViewsController, null, true, false, null);
        this.flutterEngine = flutterEngine2;
        flutterEngine2.getDartExecutor().executeDartEntrypoint(DartEntrypoint.createDefault(), null);
        // Cache the engine so Flutter screens can attach to it by id
        FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
        flutterEngineCache.put("qlflutterEngine", this.flutterEngine);
        FFApp.init(this);
        // The offerwall SDK follows the app going to the foreground and back
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessLifecycleObserver());
        this.startGameChannel = new MethodChannel(this.flutterEngine.getDartExecutor().getBinaryMessenger(), this.startGameChannelName);
        // No field holds this wallet channel; only its handler, built with the application,
        // answers calls on it.
        new MethodChannel(this.flutterEngine.getDartExecutor().getBinaryMessenger(), this.walletChannelName).setMethodCallHandler(new MergedMethodCallHandler(this, 2));
    }
}
