/*
 * Builds a disk cache object rooted in the app's cache directory, or in a named subdirectory of
 * it, with a fixed 250 MB maximum size.
 */
package app.cache;

import android.content.Context;

import com.google.android.gms.internal.measurement.i3_2;

import java.io.File;

/**
 * Creates a disk cache in a directory under the application's cache directory.
 */
public abstract class DiskCacheFactory {
    // 250 MB
    private static final long DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;
    public final i3_2 config;
    public final long maxSize;

    public DiskCacheFactory(i3_2 config) {
        maxSize=DEFAULT_DISK_CACHE_SIZE;
        this.config = config;
    }

    public final n2.e_2 createCache() {
        i3_2 config = this.config;
        File cacheDir = ((Context) config.b).getCacheDir();
        final File result;
        if (cacheDir == null) {
            result = null;
        } else {
            String diskCacheName = (String) config.c_3;
            // A null name uses the cache directory itself as the cache root.
            result = diskCacheName == null ? cacheDir : new File(cacheDir, diskCacheName);
        }
        if (result != null) {
            // mkdirs returns false when the directory already exists, so an existing directory is
            // accepted too; otherwise, or with no cache dir, null is returned.
            if (result.mkdirs() || (result.exists() && result.isDirectory())) {
                n2.e_2 cache = new n2.e_2();
                cache.e = new i3_2(22);
                cache.d = result;
                cache.a = maxSize;
                cache.c = new i3_2(24);
                return cache;
            }
        }
        return null;
    }
}
