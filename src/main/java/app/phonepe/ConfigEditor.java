/*
 * Base for typed writers into a named SharedPreferences file, bound to a ConfigStore through init,
 * with subclasses supplying only the file name. init must run before any save, because
 * getPreferences dereferences the stored factory first.
 */
package app.phonepe;

import android.content.SharedPreferences;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import app.sdkinit.SdkInit;

public abstract class ConfigEditor implements ObjectFactoryInitializationStrategy {
    public ConfigStore objectFactory;

    public abstract String getPrefsName();

    /**
     * Throws NullPointerException while init has not yet set objectFactory. Mode 0 opens the file
     * as private to the app.
     */
    public final SharedPreferences getPreferences() {
        this.objectFactory.getClass();
        return ConfigStore.context.getSharedPreferences(getPrefsName(), 0);
    }

    /**
     * Unlike the other save methods, this one takes the value before the key.
     */
    public final void saveInt(int value, String key) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public final void saveLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public final void saveString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public final void saveBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    @Override
    public final void init(ConfigStore configStore, SdkInit.Params params) {
        this.objectFactory = configStore;
    }

    @Override
    public final boolean isCachingAllowed() {
        return true;
    }
}
