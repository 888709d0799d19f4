/*
 * Small static helpers that read match users, check stored preferences, build and set texts, and
 * check for null. Each returns the result of one or two calls so that callers can share them. They
 * keep no state: every value comes from the arguments or the preference store.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.AppHelper;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.LogUtil;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;

import java.util.List;

import org.json.JSONObject;

/**
 * Outlined static helpers of the app: list and match-user lookups, pref checks, text setters and
 * string joins shared by many call sites.
 */
public final class o5_2 {

    /** Number of users in the match. */
    public static int c(MatchStartData matchData) {
        // Throws if the match data, its data part or its user list is null.
        return matchData.getData().getUsers().size();
    }

    /** Inflates a data-binding item layout into parent without attaching it. */
    public static ViewDataBinding d(ViewGroup parent, int layout, ViewGroup root) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, root, false);
    }

    /** The match user at index i. */
    public static Object f(MatchStartData matchData, int i) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
        return matchData.getData().getUsers().get(i);
    }

    /** The element i places from the end of the list, e.g. 1 gives the last one. */
    public static <T> T g(List<T> list, int i) {
        // An i of 0 asks for index size and throws, so i must be 1 to size; for example, size 5
        // and i 2 read index 3.
        return list.get(list.size() - i);
    }

    public static String h(String a, int b) {
        // Joins the text and the number in decimal, e.g. "Round " and 3 give "Round 3".
        return a + b;
    }

    public static String i(String a, String b) {
        return a + b;
    }

    public static String j(StringBuilder sb, int value, String suffix) {
        // Appends to the caller's builder, so its earlier content stays at the front: "Won " with
        // 50 and " coins" gives "Won 50 coins".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Sets text on textView and starts a new builder with prefix. */
    public static StringBuilder k(TextView textView, CharSequence text, String prefix) {
        // The text is set before the builder is made, and the new builder does not include it.
        textView.setText(text);
        return new StringBuilder(prefix);
    }

    public static void l(Context context, int colorRes, TextView textView) {
        // colorRes is a colour resource id resolved through the context, not a colour value.
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Null check of obj. */
    public static Object n(Object obj) {
        if (obj != null) {
            return obj;
        }
        // Throws with no message, so only the stack trace shows which argument was null.
        throw new NullPointerException();
    }

    /** Cast of obj to a type that is never created: only null passes. */
    public static void q(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void r(StringBuilder sb, int value, String suffix, TextView textView) {
        sb.append(value);
        sb.append(suffix);
        // Same as j, but the finished text goes to textView instead of being returned.
        textView.setText(sb.toString());
    }

    /** True when the input is empty after trimming. */
    public static boolean s(EditText editText) {
        // Whitespace-only input counts as empty.
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /** Team A's playing XI of the stored match is announced as value. */
    public static boolean t(MyPreferences preferences, String value) {
        // Only the stored side is lower-cased, so value must already be lower case to match. A
        // missing match model or XI text throws.
        return preferences.getMatchModel().getTeamAXi().toLowerCase().equals(value);
    }

    /** Stored boolean flag. */
    public static boolean u(String key) {
        // The returned instance is not used; the flag is read through a static method.
        AppHelper.getInstance();
        return AppHelper.getBooleanPref(key);
    }

    /** Stored string pref equals value, e.g. the user's own id. */
    public static boolean v(String key, String value) {
        AppHelper.getInstance();
        return AppHelper.getStringPref(key).equals(value);
    }

    /** Logs the response after the message in sb and returns its boolean at key. */
    public static boolean w(JSONObject json, StringBuilder sb, String tag, String key) {
        sb.append(json.toString());
        LogUtil.e(tag, sb.toString());
        // optBoolean gives false when the key is missing or its value is not convertible to a
        // boolean, so an absent field reads as false.
        return json.optBoolean(key);
    }

    /** Team B's playing XI of the stored match is announced as value. */
    public static boolean z(MyPreferences preferences, String value) {
        return preferences.getMatchModel().getTeamBXi().toLowerCase().equals(value);
    }
}
