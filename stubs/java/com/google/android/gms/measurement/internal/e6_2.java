// Stand-in for the PhonePe SDK's internal console logger (the SDK is not served by a registry;
// R8 placed it under this name): writes web-console lines to the Android log from a minimum
// level on (1 error, 2 warning, 3 info, 4 debug).
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class e6_2 {
    public final int level;

    public e6_2(int level) {
        this.level = level;
    }

    public boolean l(int messageLevel) {
        return messageLevel <= level;
    }

    public void e(int line, String message, String source) {
        Log.i("WebConsole", source + ":" + line + " " + message);
    }

    public void g(int line, String message, String source) {
        Log.e("WebConsole", source + ":" + line + " " + message);
    }

    public void k(int line, String message, String source) {
        Log.d("WebConsole", source + ":" + line + " " + message);
    }

    public void o(int line, String message, String source) {
        Log.w("WebConsole", source + ":" + line + " " + message);
    }
}
