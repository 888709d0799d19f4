package app.cache;

import com.google.android.gms.internal.measurement.i3_2;

/**
 * A class to obtain default settings to be used for disk caches.
 */
public final class DefaultDiskCacheFactory extends DiskCacheFactory {

    /**
     * Adds nothing to DiskCacheFactory; the size stays at the 250 MB default.
     */
    public DefaultDiskCacheFactory(i3_2 config) {
        super(config);
    }
}
