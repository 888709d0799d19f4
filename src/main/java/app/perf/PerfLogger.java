/*
 * Provides one lazily created logger through getInstance. It writes to the Android log under one
 * fixed tag at debug, info, warning or error level, and each call does nothing unless
 * loggingEnabled is true. Construction also fetches or creates the shared kind-0 LocaleHelper and
 * keeps it in compat.
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

/**
 * Utility class for logging debug and performance-related messages.
 * This class is a singleton that provides methods for logging various levels of information
 * (debug, info, warning, error). Logging is controlled by a debug flag.
 */
public final class PerfLogger {

    public final LocaleHelper compat;

    /**
     * Volatile together with the second null check inside the lock means threads racing in
     * getInstance create only one instance and see it fully built.
     */
    public static volatile PerfLogger instance;
    /**
     * Starts false, so every log method stays silent until a caller sets this to true.
     */
    public boolean loggingEnabled = false;
    private static final String LOG_TAG = "FirebasePerformance";

    public PerfLogger() {
        LocaleHelper helper;
        synchronized (LocaleHelper.class) {
            if (LocaleHelper.instance == null) {
                LocaleHelper.instance = new LocaleHelper(0, null);
            }
            helper = LocaleHelper.instance;
        }
        compat = helper;
    }
    public static PerfLogger getInstance() {
        if (null == instance) {
            synchronized (PerfLogger.class) {
                if (null == instance) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebug(final String message) {
        if (loggingEnabled) {
            Log.d(LOG_TAG, message);
        }
    }


    public final void logDebugFormatted(final String messageFormat, Object... args) {
        if (loggingEnabled) {
            // The format runs only when logging is on. Locale.ENGLISH keeps output the same on
            // every device, so "%.1f" with 1.5 gives "1.5" even under a comma-decimal locale.
            String message = String.format(Locale.ENGLISH, messageFormat, args);
            Log.d(LOG_TAG, message);
        }
    }

    public final void logWarning(final String message) {
        if (loggingEnabled) {
            Log.w(LOG_TAG, message);
        }
    }

    public final void logWarningFormatted(final String messageFormat, Object... args) {
        if (loggingEnabled) {
            String message = String.format(Locale.ENGLISH, messageFormat, args);
            Log.w(LOG_TAG, message);
        }
    }

    public final void logErrorFormatted(final String messageFormat, Object... args) {
        if (loggingEnabled) {
            String message = String.format(Locale.ENGLISH, messageFormat, args);
            Log.e(LOG_TAG, message);
        }
    }

    public final void logInfoFormatted(final String messageFormat, Object... args) {
        if (loggingEnabled) {
            String message = String.format(Locale.ENGLISH, messageFormat, args);
            Log.i(LOG_TAG, message);
        }
    }

}
