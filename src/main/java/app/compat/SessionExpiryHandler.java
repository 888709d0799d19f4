/*
 * Every static entry point ends in one method that builds a non-cancelable SessionExpiredDialog
 * for the given activity and shows it. The two abstract methods form a failed-or-retrieved
 * callback pair for a typeface request, which subclasses fill in. Nothing here tracks whether a
 * sheet is already open, so each call shows a new one.
 */
package app.compat;

import android.app.Activity;
import android.graphics.Typeface;

import app.adapters.SessionExpiredDialog;

/**
 * Shows the session-expired sheet when a response reports an expired session (error type 404);
 * its button clears the stored session and opens login. Also the base of the font callbacks.
 */
public abstract class SessionExpiryHandler {

    /**
     * reason is the failure code given by whoever makes the request.
     */
    public abstract void onFailed(int reason);

    public abstract void onRetrieved(Typeface typeface);

    /**
     * The sheet cannot be dismissed; it closes only through its button.
     */
    public static void showLoggedInDialogBottomSheet(Activity activity) {
        // The same activity serves as both constructor arguments.
        SessionExpiredDialog sessionExpiredDialog = new SessionExpiredDialog(activity, activity);
        sessionExpiredDialog.show();
        // Made non-cancelable right after show, so back presses and outside taps do not close it.
        sessionExpiredDialog.setCancelable(false);
    }

    /**
     * This and the five methods after it only forward to showLoggedInDialogBottomSheet.
     */
    public static void handleSessionExpired(Activity activity) {
        showLoggedInDialogBottomSheet(activity);
    }

    public static void onSessionExpired(Activity activity) {
        showLoggedInDialogBottomSheet(activity);
    }

    public static void handle(Activity activity) {
        showLoggedInDialogBottomSheet(activity);
    }

    public static void handleExpired(Activity activity) {
        showLoggedInDialogBottomSheet(activity);
    }

    public static void handleExpiry(Activity activity) {
        showLoggedInDialogBottomSheet(activity);
    }

    public static void handleSessionExpiry(Activity activity) {
        showLoggedInDialogBottomSheet(activity);
    }
}
