/*
 * Static helpers that build display strings and apply small UI settings. Most take a StringBuilder
 * owned by the caller and append to it, so any prefix the caller already put in the builder stays
 * in front of the result. Some helpers then return the text, while others push it straight into a
 * TextView, a tab or an error banner. The two service loaders return one-element iterators and
 * wrap any failure while building them in ServiceConfigurationError, and the assert methods accept
 * only null.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.model.TransactionResponse;
import com.cylaza.util.CustomUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import com.google.android.material.tabs.TabLayout;

public abstract class AppHelpers {
    /**
     * Returns a new builder that already holds str, so the helpers below can keep appending to it.
     */
    public static StringBuilder newBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Appends value, formatted by the formatter CustomUtil returns for pattern, then appends
     * suffix. It returns the builder's whole content, including anything appended before the call.
     */
    public static String formatAppend(String pattern, long value, StringBuilder builder, String suffix) {
        builder.append(CustomUtil.getFormater(pattern).format(value));
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concat(String str, Object str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Makes the same appends as formatAppend but returns nothing; UiCountdownTimer uses it for the
     * first time unit and formatAppend for the second.
     */
    public static void appendFormattedTo(String pattern, long value, StringBuilder builder, String suffix) {
        builder.append(CustomUtil.getFormater(pattern).format(value));
        builder.append(suffix);
    }

    /**
     * Concatenation turns j into its decimal text first, so 5 and "s" give "5s".
     */
    public static String concatLong(long j, String str) {
        return j + str;
    }

    /**
     * The manager is built from the view's own context, so the view must already exist; by default
     * it lays items out as a vertical list.
     */
    public static void setupLinearLayout(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static Iterator loadServices() {
        try {
            // Any Throwable thrown while building the one-handler list is rethrown as
            // ServiceConfigurationError with the same message and cause, the error type
            // java.util.ServiceLoader uses for provider failures.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Glide treats the boxed Integer as a resource id, and i2 is the drawable shown until that
     * resource loads; the caller still has to finish the returned options with into().
     */
    public static com.bumptech.glide.request.BaseRequestOptions loadPlaceholder(int i, com.bumptech.glide.RequestManager requests, int i2) {
        return requests.load(Integer.valueOf(i)).placeholder(i2);
    }

    /**
     * Uses the same failure wrapping as loadServices, here around a single
     * AndroidDispatcherFactory.
     */
    public static Iterator loadFallbackServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    // Only null is accepted; any instance fails as a bad cast.
    public static void assertNullContext(kotlin.coroutines.CoroutineContext.Element element) {
        if (element != null) throw new ClassCastException();
    }

    /**
     * Follows the same null-only rule as assertNullContext.
     */
    public static void assertNullView(View view) {
        if (view != null) throw new ClassCastException();
    }

    /**
     * i is stored as the view's tag as a boxed Integer, i2 is the Typeface style applied with
     * typeface, and i3 holds the Gravity flags.
     */
    public static void styleText(int i, TextView textView, Typeface typeface, int i2, int i3) {
        textView.setTag(i);
        textView.setTypeface(typeface, i2);
        textView.setGravity(i3);
    }

    /**
     * Follows the same null-only rule as assertNullContext.
     */
    public static void assertNullResult(com.google.android.gms.common.api.Result result) {
        if (result != null) throw new ClassCastException();
    }

    /**
     * Appends the balance after the transaction to whatever the builder already holds, then shows
     * the combined text.
     */
    public static void showBalance(TransactionResponse.Data data, StringBuilder builder, TextView textView) {
        builder.append(data.getAfterBalance());
        textView.setText(builder.toString());
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String concatObject(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * The float is appended with Java's float-to-text rules, so 2.5f shows as "2.5" and 3f as
     * "3.0".
     */
    public static void appendFloatTo(StringBuilder builder, float value, TextView textView) {
        builder.append(value);
        textView.setText(builder.toString());
    }

    /**
     * Builds value followed by text and shows the result through CustomUtil.showTopSneakError in
     * context.
     */
    public static void showErrorToast(StringBuilder builder, int value, String text, Context context) {
        builder.append(value);
        builder.append(text);
        CustomUtil.showTopSneakError(context, builder.toString());
    }

    /**
     * The text is set before the size; setTextSize(float) reads its argument in scaled pixels.
     */
    public static void appendAndSize(StringBuilder builder, int value, String text, TextView textView, float textSize) {
        builder.append(value);
        builder.append(text);
        textView.setText(builder.toString());
        textView.setTextSize(textSize);
    }

    /**
     * Follows the same builder pattern, but the text goes to a TabLayout tab label.
     */
    public static void appendAndSend(StringBuilder builder, int value, String text, TabLayout.Tab label) {
        builder.append(value);
        builder.append(text);
        label.setText(builder.toString());
    }
}
