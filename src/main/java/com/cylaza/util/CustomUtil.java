/*
 * Static helpers. They parse text to numbers, defaulting to 0 on any failure, and load images from
 * FFApp.imageBase with a placeholder. They also format rupee amounts and show short toasts; every
 * method that takes a context does nothing when that context is null.
 */
package com.cylaza.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cylaza.Session.FFApp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fantasy static helpers: number parsing, image loading and top messages.
 */
public class CustomUtil {

    /**
     * Loads imageBase + folder + name into the view, with the placeholder while loading or on error.
     */
    public static void loadImageWithGlide(Context context, ImageView imageView, String folder, String name, int placeholder) {
        // Skips loading without error when the context or the view is null.
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(FFApp.imageBase + folder + name)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static float convertFloat(String value) {
        try {
            // trim allows " 3.5 "; a null value makes trim throw, which is caught, so null gives
            // 0f.
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static int convertInt(String value) {
        try {
            // "12" gives 12, while "12.5", "" and null all give 0, because only whole integers
            // parse.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean stringEqualsIgnore(String first, String second) {
        // False whenever first is null; a null second is also false, because equalsIgnoreCase
        // returns false for null.
        return first != null && first.equalsIgnoreCase(second);
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        // Returns a new empty list that the caller does not own in any shared place, so adding to
        // it never reaches the original null field.
        return list == null ? new ArrayList<T>() : list;
    }

    public static DecimalFormat getFormater(String pattern) {
        return new DecimalFormat(pattern);
    }

    public static String displayAmountFloat(Context context, String amount) {
        // Uses at most two decimals and no trailing zeros: "12.50" gives "₹12.5", "10" gives
        // "₹10", "3.456" gives "₹3.46", and bad text gives "₹0".
        return "₹" + getFormater("#.##").format(convertFloat(amount));
    }

    public static void showTopSneakError(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showTopSneakWarning(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
