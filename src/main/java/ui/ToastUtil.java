/*
 * Resolves a color resource id to its color value through the activity's resources, then passes
 * that value, with the icon and the text, to ToastHelper.
 */
package ui;

import android.app.Activity;

import app.ui.ToastHelper;

/**
 * Shows the app's custom toast with a color given as a resource id.
 */
public abstract class ToastUtil {

    public static void showToast(Activity activity, int iconRes, String msg, int colorRes) {
        ToastHelper.showToast(activity, iconRes, msg, activity.getResources().getColor(colorRes));
    }
}
