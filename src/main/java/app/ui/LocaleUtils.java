/*
 * Applies a language code to a context's resources. It resolves a Locale through LocaleHelper,
 * makes it the JVM default, and updates the resource configuration only when the current locale
 * differs. It also holds a fixed list of the supported codes, en and hi.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import app.util.LocaleHelper;

import java.util.List;
import java.util.Locale;

public abstract class LocaleUtils {
    public static final List supportedLanguages;

    public static final void applyLocale(Context baseContext, String languageCode) {
        Locale targetLocale = LocaleHelper.getLocale(languageCode);
        Configuration config = baseContext.getResources().getConfiguration();
        Locale currentLocale;
        // API 26 and above read the first entry of the locale list, and older versions use the
        // single locale field.
        if (Build.VERSION.SDK_INT >= 26) {
            currentLocale = config.getLocales().get(0);
        } else {
            currentLocale = config.locale;
        }
        // The JVM default is set on every call, even when the resources are left unchanged below.
        Locale.setDefault(targetLocale);

        // resources are only updated when the locale changed
        if (!StringsKt.equals(currentLocale.toString(), targetLocale.toString(), true)) {
            Configuration configuration = LocaleHelper.getConfiguration(targetLocale);
            baseContext.getResources().updateConfiguration(configuration, baseContext.getResources().getDisplayMetrics());
        }
    }

    static {
        supportedLanguages = CollectionsKt.listOf(new String[]{"en", "hi"});
    }
}
