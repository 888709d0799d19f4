/*
 * Static helpers that finish a builder the caller has started by appending a number, plus a suffix
 * for two of them, and then send the text to a top error, a tab label or a TextView.
 */
package app.callbacks;

import android.content.Context;
import android.widget.TextView;

import com.cylaza.util.CustomUtil;
import com.google.android.material.tabs.TabLayout;

/**
 * Outlined text helpers of the team picker: error messages, role tab labels and the credits text
 * built from a prefix, a number and a suffix.
 */
public abstract class TextUtil {

    /** Shows sb + value + suffix as a top error, e.g. "Max 7 players are allowed from a team". */
    public static void showError(StringBuilder sb, int value, String suffix, Context context) {
        // Appends to the caller's own builder, so a reused builder keeps its earlier text; pass a
        // new one for each call.
        sb.append(value);
        sb.append(suffix);
        CustomUtil.showTopSneakError(context, sb.toString());
    }

    /** Sets sb + value + suffix as the tab's label, e.g. "WK(2)". */
    public static void setLabelText(StringBuilder sb, int value, String suffix, TabLayout.Tab tab) {
        sb.append(value);
        sb.append(suffix);
        tab.setText(sb.toString());
    }

    public static void setFloatText(StringBuilder sb, float value, TextView textView) {
        // Uses Java's float formatting: a builder holding "Credits: " with 92.5f gives "Credits:
        // 92.5", and 100f gives "Credits: 100.0".
        sb.append(value);
        textView.setText(sb.toString());
    }
}
