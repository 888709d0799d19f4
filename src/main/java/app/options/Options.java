/*
 * A map from Option to chosen value that serves as a cache Key. getValue falls back to an option's
 * default value, and updateDigest passes each entry to its option's updater. equals and hashCode
 * come from the map alone.
 */
package app.options;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);

            Object value = values.valueAt(i);

            CacheKeyUpdater callback = option.updater;

            // Key bytes are computed on first use and cached on the Option, so later digests reuse
            // them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }

            callback.update(option.keyBytes, value, messageDigest);
        }
    }

    public final Object getValue(Option option) {
        // containsKey is checked first so that an option explicitly mapped to null returns null
        // instead of its default. For example, an unset option with default true yields true.
        boolean containsKey = values.containsKey(option);

        Object value = option.value;

        if (containsKey) {
            value = values.getOrDefault(option, null);
        }

        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;

            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + "}";
    }
}
