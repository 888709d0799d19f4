// Stand-in for the Flutter engine's DartExecutor and DartEntrypoint (io.flutter:flutter_embedding,
// not served by a registry). No Dart runs: executing an entrypoint only records it, and the binary
// messenger connects the channels inside this process.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.List;

public class DartExecutor {
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();
    private DartEntrypoint entrypoint;

    /** Starts the entrypoint once; a second call is ignored with a warning, as the engine does. */
    public synchronized void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        if (entrypoint != null) {
            Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
            return;
        }
        entrypoint = dartEntrypoint;
    }

    public synchronized boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    /** A Dart function in an app bundle. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        /** The app bundle's main(). */
        public static DartEntrypoint createDefault() {
            // The bundle path is fixed here; the library's createDefault asks the Flutter loader
            // for it.
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
