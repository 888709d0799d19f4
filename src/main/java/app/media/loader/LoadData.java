/*
 * Pairs the key that identifies a source with the fetcher that reads it, and throws
 * NullPointerException if either is null. This constructor always sets the alternate keys to an
 * empty list.
 */
package app.media.loader;

import com.bumptech.glide.load.data.DataFetcher;
import app.options.Key;

import java.util.Collections;
import java.util.List;

public final class LoadData {
    public final Key sourceKey;
    public final List alternateKeys;
    public final DataFetcher fetcher;

    public LoadData(Key sourceKey, DataFetcher fetcher) {
        List alternateKeys = Collections.emptyList();
        if (sourceKey == null) throw new NullPointerException("Argument must not be null");
        this.sourceKey = sourceKey;
        if (alternateKeys == null) throw new NullPointerException("Argument must not be null");
        this.alternateKeys = alternateKeys;
        if (fetcher == null) throw new NullPointerException("Argument must not be null");
        this.fetcher = fetcher;
    }
}
