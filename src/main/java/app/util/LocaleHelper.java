/*
 * Turns a language code into a Configuration in two steps: getLocale, then getConfiguration.
 */
package app.util;

import android.content.res.Configuration;

import java.util.Locale;

/**
 * Locale helpers: the locale of a language code, and a configuration that carries a locale.
 */
public final class LocaleHelper {

    public static Locale getLocale(String languageCode) {
        // Only the language part is set, with no country or variant.
        return new Locale(languageCode);
    }

    public static Configuration getConfiguration(Locale locale) {
        // The configuration starts from defaults, so it carries the locale and nothing taken from
        // the current device settings.
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        return configuration;
    }
}
