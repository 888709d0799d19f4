/*
 * Collects the context, activity manager, a helper built from display metrics, and a multiplier
 * that sizing code can read; the multiplier is fixed at construction.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import app.ludo.tasks.ApiResponseHandler;

/**
 * Gathers the device information used to size the in-memory caches.
 */
public final class MemorySizeCalculator {
    /**
     * Below Android O the default multiplier is 4; on O and later it is 1.
     */
    public static final int DEFAULT_MULTIPLIER = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    ? 4
                    : 1;
    public final Context context;
    public final ActivityManager activityManager;
    public final ApiResponseHandler screenSizeHelper;
    public float multiplier = DEFAULT_MULTIPLIER;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager =
                        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        DisplayMetrics metrics= context.getResources().getDisplayMetrics();
        this.screenSizeHelper = new ApiResponseHandler(metrics, 8);

        // On O and later a low-RAM device gets a multiplier of 0, overriding the default of 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.activityManager.isLowRamDevice()) {
            multiplier = 0f;
        }
    }
}
