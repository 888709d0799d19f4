// Stand-in for the PhonePe SDK's internal logger (the SDK is not served by a registry; R8 placed
// it under this name): each call writes to the Android log; f is the optional console logger.
package kotlinx.coroutines.internal;

import android.util.Log;

import com.google.android.gms.measurement.internal.e6_2;

public final class a {
    public static e6_2 f;

    private a() {
    }

    public static void e(String tag, String message) {
        Log.d(tag, message);
    }

    public static void j(String tag, String message) {
        Log.d(tag, message);
    }

    public static void m(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(Throwable error, String tag, String message) {
        Log.e(tag, String.valueOf(message), error);
    }
}
