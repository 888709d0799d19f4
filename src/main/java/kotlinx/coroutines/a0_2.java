/*
 * Static helpers with no state of their own: R and v write and read the "language" preference, C
 * and g query the package manager through ConfigStore's static context and answer null or -1 while
 * it is unset, G logs a null value, x builds a length-limited log tag and t loads a drawable.
 */
package kotlinx.coroutines;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;

import app.phonepe.ConfigStore;
import app.ui.AppHelper;
import app.ui.LocaleUtils;

import java.util.List;

/**
 * Outlined static helpers: the saved app language, package queries of the UPI SDK, a null-view
 * check, log tags and drawable lookup.
 */
public final class a0_2 {

    /**
     * Stores languageCode as the app language and applies it to the application's resources; each
     * screen takes it as its override configuration (BaseActivity.attachBaseContext). Updating a
     * screen's own resources would change the resources that every screen of its language shares.
     */
    public static void R(Context context, String languageCode) {
        AppHelper.getInstance();
        AppHelper.saveString("language", languageCode);
        LocaleUtils.applyLocale(context.getApplicationContext(), languageCode);
    }

    /** The saved language code, "en" until one is chosen. */
    public static String v() {
        AppHelper.getInstance();
        return AppHelper.prefs.getString("language", "en");
    }

    /**
     * Alias of v with the same "en" default.
     */
    public static String getLanguageSelected() {
        return v();
    }

    /** Activities that handle intent, or null without a context. */
    public static List<ResolveInfo> C(ConfigStore configStore, Intent intent) {
        Context context = ConfigStore.context;
        if (context == null) {
            return null;
        }
        // Flags 0 adds no match filter; when nothing handles the intent, the result is an empty
        // list, not null.
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /** Version code of the installed package, -1 when it is not installed. */
    public static long g(ConfigStore configStore, String packageName) {
        Context context = ConfigStore.context;
        if (context == null) {
            return -1L;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // getLongVersionCode exists only from API 28 and also carries the major version in its
            // upper 32 bits; older devices return the int versionCode widened to long.
            if (Build.VERSION.SDK_INT >= 28) {
                return packageInfo.getLongVersionCode();
            }
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is hidden from this app by package visibility rules also lands here,
            // the same as one that was never installed.
            return -1L;
        }
    }

    /** True, after logging, when the field of the named class is null. */
    public static boolean G(String className, String fieldName, Object value) {
        if (value != null) {
            return false;
        }
        // Logged at error level with the class name as tag, e.g. tag "Foo" and message "bar is
        // null".
        Log.e(className, fieldName + " is null");
        return true;
    }

    /** Log tag of the event transport, at most 23 characters before API 26. */
    public static String x(String tag) {
        String fullTag = "TRuntime." + tag;
        // Example: tag "Scheduler" gives "TRuntime.Scheduler", 18 characters, which is kept; a
        // 20-character tag gives 29 characters, which is cut to the first 23 on API 25 and below.
        if (Build.VERSION.SDK_INT < 26 && fullTag.length() > 23) {
            return fullTag.substring(0, 23);
        }
        return fullTag;
    }

    public static Drawable t(Context context, int resId) {
        // The AppCompat lookup also inflates vector drawables on older API levels, and it may
        // return null.
        return AppCompatResources.getDrawable(context, resId);
    }
}
