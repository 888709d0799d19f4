/*
 * Contract for writing a resource under a key and locating its file.
 */
package app.cache;

import com.bumptech.glide.load.engine.k_2;

import java.io.File;

public interface CacheFileProvider {
    void write(p2.c_2 key, k_2 resource);
    File getFile(p2.c_2 key);
}
