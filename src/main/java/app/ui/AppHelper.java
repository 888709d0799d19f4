/*
 * Static helpers for the UI layer: unit and amount formatting, screen metrics, opening the store
 * page, clipboard, notifications and alarms, analytics events, a shared progress dialog, and typed
 * access to one encrypted preferences file. The preference helpers read and write the static prefs
 * field, which getInstance creates once, so getInstance must have run before any of them.
 * showProgressDialog keeps one static Dialog that runDelayed checks before it posts work. Most UI
 * helpers swallow their failures instead of passing them to the caller.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.core.app.NotificationCompat;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.adapters.BaseActivity;
import app.screens.TaskRunner;
import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.ApplicationMain;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.utils.MyNotificationPublisher;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppHelper {
    /**
     * Shared by every preference helper; null until getInstance has built it.
     */
    public static EncryptedSharedPreferences prefs;
    public static AppHelper instance;
    public static boolean isLoggedIn;
    public static boolean isInitialized;
    /**
     * Alias of the AES-256-GCM master key. getInstance sets it on first use and then passes it to
     * EncryptedSharedPreferences.create.
     */
    public static String masterKeyAlias;
    // File name of the encrypted preferences; the original name is not known, so this one is chosen here.
    public static final String PREFS_FILE_NAME = "secret_shared_prefs";

    /**
     * Both start at 70.
     */
    public static int defaultSize = 70;
    public static int fallbackSize = 70;

    public SimpleDateFormat dateFormat;

    /**
     * Scales by densityDpi/160 and truncates toward zero, so 10 dp at 480 dpi gives 10 * 3.0 = 30
     * px.
     */
    public static int dpToPx(Activity activity, float f) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int px = (int) (f * ((float) displayMetrics.densityDpi / 160f));
        return px;
    }

    public static float roundTo2Decimals(float f) {
        try {
            // Locale.US forces a dot as the decimal separator so Float.valueOf can parse the text;
            // 3.14159 becomes "3.14" and then 3.14.
            return Float.valueOf(String.format(Locale.US, "%.2f", f));
        } catch (NumberFormatException unused) {
            return 0.0f;
        }
    }

    public static void startActivityWithTransition(Activity activity, Intent intent) {
        try {
            // Starts the activity with a scene-transition bundle; if no activity matches, the call
            // does nothing.
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        } catch (ActivityNotFoundException unused) {
        }
    }

    /**
     * Shortens an amount with Indian units, using crore (1e7), lakh (1e5) and thousand, tried in
     * that order. Null or empty input gives "". Text that is not a number makes parseFloat throw.
     */
    public static String formatAmount(String amount) {
        String suffix = "";
        if (amount == null || amount.isEmpty()) {
            return suffix;
        }
        float parseFloat = Float.parseFloat(amount);
        float f = parseFloat / 1.0E7f;
        String scaled;
        // Math.abs lets negative amounts take the same path, so -150000 becomes "-1.5L".
        if (Math.abs(f) >= 1.0f) {
            scaled = "" + f;
            suffix = "Cr";
        } else {
            f = parseFloat / 100000.0f;
            if (Math.abs(f) >= 1.0f) {
                scaled = "" + f;
                suffix = "L";
            } else {
                f = parseFloat / 1000.0f;
                if (Math.abs(f) >= 1.0f) {
                    scaled = "" + f;
                    suffix = "K";
                } else {
                    scaled = String.valueOf(parseFloat);
                }
            }
        }
        // Keeps at most one decimal: 2500000 is 0.25 against crore but 25.0 against lakh, giving
        // "25L"; 1234 gives 1.234 and so "1.2K"; 50 stays "50".
        return new DecimalFormat("###.#").format(Double.parseDouble(scaled)) + suffix;
    }

    /**
     * Linear search that returns the first matching position, or -1 when the value is absent or
     * the array is empty.
     */
    public static int indexOf(int value, int[] values) {
        for (int index = 0; index < values.length; index++) {
            if (values[index] == value) {
                return index;
            }
        }
        return -1;
    }

    public static void openPlayStore(Context context) {
        try {
            // The market: URI opens the store app. If no app handles it, the catch opens the web
            // page instead, and a failure there is not caught.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.sampleapp")));
        } catch (ActivityNotFoundException unused) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.sampleapp")));
        }
    }

    public static void copyToClipboard(Context context, String text) {
        try {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        } catch (Exception unused) {
        }
    }

    public static int getStatusBarHeight(Context context) {
        int dimensionPixelSize;
        Resources resources = context.getResources();
        // Looks up the platform's own status_bar_height dimension. An id of 0 means it does not
        // exist, and the method then returns 0.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier <= 0) {
            dimensionPixelSize = 0;
        } else {
            dimensionPixelSize = resources.getDimensionPixelSize(identifier);
        }
        return dimensionPixelSize;
    }

    /**
     * Posts the task 500 ms later only while a progress dialog exists. new Handler() binds to the
     * calling thread's Looper, and any exception from building or posting is swallowed.
     */
    public final void runDelayed() {
        try {
            if (progressDialog != null) {
                new Handler().postDelayed(new TaskRunner(this, 7), 500L);
            }
        } catch (Exception unused) {
        }
    }

    public static String getStringPref(String key) {
        // Gives "0", not null, for a missing key.
        return prefs.getString(key, "0");
    }

    /**
     * Lazily creates the singleton and the master key alias, then opens the encrypted prefs
     * separately. So prefs is built on the first call even if instance was already set. Key or
     * file errors are rethrown unchecked.
     */
    public static AppHelper getInstance() {
        if (instance == null) {
            AppHelper appHelper = new AppHelper();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
            appHelper.dateFormat = simpleDateFormat;
            new Handler();
            try {
                masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            } catch (GeneralSecurityException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            instance = appHelper;
        }
        if (prefs == null) {
            try {
                String alias = masterKeyAlias;
                ApplicationMain application;
                // ApplicationMain.instance is read under its lock and must already be set, because
                // the preferences file is opened with that application context.
                synchronized (ApplicationMain.lock) {
                    application = ApplicationMain.instance;
                }
                // Keys are encrypted deterministically with AES256-SIV so lookups by name still
                // work, while values use AES256-GCM.
                prefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(PREFS_FILE_NAME, alias, application,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return instance;
    }

    public static Notification buildNotification(Activity activity, String title, String text, int requestCode) {
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent contentIntent = PendingIntent.getActivity(activity, requestCode, new Intent(activity, ActivityHome.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder build = new NotificationCompat.Builder(activity, "default");
        build.setContentTitle(title);
        build.setContentText(text);
        build.setSmallIcon(R.drawable.logo);
        build.setContentIntent(contentIntent);
        // Sets Notification.FLAG_AUTO_CANCEL (16)
        build.setAutoCancel(true);
        // This overrides the "default" channel passed to the builder, so the notification is
        // posted on channel "10001".
        build.setChannelId("10001");

        return build.build();
    }
    /**
     * Clears every stored preference, so no saved session is left behind (logout).
     */
    public static void clearSession(Context context) {
        // Goes through the same encrypted prefs; apply() writes asynchronously, so the clear may
        // not be on disk yet when this returns.
        SharedPreferences.Editor edit = (SharedPreferences.Editor) prefs.edit();
        edit.clear();
        edit.apply();
    }

    public static void saveString(String key, String value) {
        SharedPreferences.Editor edit = (SharedPreferences.Editor) prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Schedules a broadcast to MyNotificationPublisher that carries the notification, its id and
     * the isStart flag as extras. id is also the request code, so scheduling again with the same
     * id targets the same PendingIntent, and AlarmManager replaces its earlier alarm.
     */
    public static void scheduleNotification(Activity activity, Notification notification, long triggerAtMillis, int id, boolean isStart) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(activity, MyNotificationPublisher.class);
        intent.putExtra("notification-id", id);
        intent.putExtra("notification", notification);
        intent.putExtra("isStart", isStart);
        // FLAG_IMMUTABLE
        pendingIntent = PendingIntent.getBroadcast(activity, id, intent, PendingIntent.FLAG_IMMUTABLE);
        // 2 is AlarmManager.ELAPSED_REALTIME_WAKEUP
        ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).setExactAndAllowWhileIdle(2, triggerAtMillis, pendingIntent);
    }

    public static boolean getBooleanPref(String key) {
        return prefs.getBoolean(key, false);
    }
    public static void logAnalyticsEvent(BaseActivity activity, String eventName, JSONObject params) {
        Bundle bundle = new Bundle();
        // Every value is copied as its string form, so numbers and booleans are kept as text.
        Iterator keys = params.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            try {
                bundle.putString(key, String.valueOf(params.get(key)));
            } catch (JSONException unused) {
            }
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Reads every value once and discards it; JSONExceptions are ignored, and the object is
     * neither changed nor reported on.
     */
    public static void validateKeys(JSONObject json) {
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            try {
                json.get(key);
            } catch (JSONException unused) {
            }
        }
    }

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = (SharedPreferences.Editor) prefs.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }
    public static Dialog progressDialog;

    public static void showProgressDialog(Context context) {
        try {
            // A dialog that already exists is dismissed; it is shown again rather than rebuilt only
            // when it belongs to the same Activity, otherwise a new one is built. Failures here are swallowed.
            if (progressDialog != null) {
                try {
                    progressDialog.dismiss();
                } catch (Exception unused) {
                }
            }
            // If context is not an Activity, the owner stays null and never equals context, so a
            // new dialog is built on every call.
            if (progressDialog == null || progressDialog.getOwnerActivity() != context) {
                progressDialog = new Dialog(context, R.style.DialogTheme);
                if (context instanceof Activity) progressDialog.setOwnerActivity((Activity) context);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.custom_progress);
                // Not cancelable, so only code can dismiss it, not the back button or an outside
                // tap.
                progressDialog.setCancelable(false);
                // A transparent window background leaves only the custom_progress layout visible.
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            }
            progressDialog.show();
        } catch (Exception unused) {
        }
    }
}
