/*
 * Static error and debug logging through android.util.Log.
 */
package com.cylaza.util;

import android.util.Log;

/**
 * Fantasy log helper.
 */
public class LogUtil {

    public static void e(String tag, String message) {
        // Concatenation turns a null message into the text "null".
        Log.e(tag, "" + message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, "" + message);
    }
}
