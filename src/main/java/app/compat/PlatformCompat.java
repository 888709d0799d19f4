/*
 * Static one-line helpers that set Android framework fields or call framework methods on objects
 * passed in: the configuration color mode, the color space and output fields of bitmap decode
 * options, StrictMode unbuffered I/O detection, and autofill importance on a FlutterView. Each
 * helper changes only its argument and keeps no state of its own.
 */
package app.compat;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;
import android.view.View;

import io.flutter.embedding.android.FlutterView;

public abstract class PlatformCompat {

    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace colorSpace) {
        opts.inPreferredColorSpace = colorSpace;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
        opts.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options opts) {
        opts.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

    /**
     * The builder is changed in place; the caller still has to build the policy and apply it.
     */
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void markImportantForAutofill(FlutterView view) {
        view.setImportantForAutofill(
                View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
