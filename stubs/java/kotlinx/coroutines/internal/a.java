package kotlinx.coroutines.internal;

import android.util.Log;

/** Stand-in for the PhonePe SDK's logger (R8 placed it under this name): tag and message to the log. */
public final class a {
  private a() {}

  /** Debug. */
  public static void e(String tag, String message) {
    Log.d(tag, String.valueOf(message));
  }

  /** Warning. */
  public static void f(String tag, String message) {
    Log.w(tag, String.valueOf(message));
  }

  /** Error with its cause. */
  public static void i(Throwable cause, String tag, String message) {
    Log.e(tag, String.valueOf(message), cause);
  }

  /** Info. */
  public static void j(String tag, String message) {
    Log.i(tag, String.valueOf(message));
  }

  /** Verbose. */
  public static void m(String tag, String message) {
    Log.v(tag, String.valueOf(message));
  }
}
