/*
 * Tries a list of fetchers one at a time until one delivers data, acting as the callback of each.
 * loadData starts the fetcher at index. A null result or a failure goes through startNextOrFail,
 * which moves to the next fetcher or, after the last one, reports every collected exception to the
 * caller's callback. The exception list is taken from a pool in loadData and returned to it in
 * cleanup. cancel stops every fetcher and blocks any further advance.
 */
package app.media.loader;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import fetcher.DataFetcher;
import fetcher.DataFetcherCallback;

import util.ViewBindingUtil;

import java.util.ArrayList;
import java.util.List;

public final class MultiFetcher implements DataFetcher, DataFetcherCallback {
    public final Pools.Pool listPool;
    public final List fetchers;
    public Priority priority;
    public DataFetcherCallback callback;
    public int index;
    public List exceptions;
    public boolean cancelled;

    /**
     * An empty list would leave no fetcher at index 0 for loadData, getDataClass or getDataSource.
     */
    public MultiFetcher(ArrayList fetchers, Pools.Pool listPool) {
        this.listPool = listPool;
        if (fetchers.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        } else {
            this.fetchers = fetchers;
            this.index = 0;
        }
    }

    @Override
    public final Class getDataClass() {
        return ((DataFetcher)this.fetchers.get(0)).getDataClass();
    }

    public final void startNextOrFail() {
        if (!this.cancelled) {
            // Example with two fetchers: the first failure moves index from 0 to 1 and restarts
            // the load. A failure at index 1 fails the whole load, since 1 is not below 1.
            if (this.index < this.fetchers.size() - 1) {
                ++this.index;
                this.loadData(this.priority, this.callback);
            } else {
                ViewBindingUtil.checkNotNull(this.exceptions);
                // The exceptions are copied because cleanup hands the original list back to the
                // pool.
                this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
            }

        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;

        for (DataFetcher fetcher : (List<DataFetcher>)this.fetchers) fetcher.cancel();
    }

    @Override
    public final void cleanup() {
        List exceptions = this.exceptions;
        if (exceptions != null) {
            this.listPool.release(exceptions);
        }

        this.exceptions = null;

        for (DataFetcher fetcher : (List<DataFetcher>)this.fetchers) fetcher.cleanup();
    }

    @Override
    public final void onLoadFailed(Exception e) {
        List<Exception> exceptions = this.exceptions;
        ViewBindingUtil.checkNotNull(exceptions);
        exceptions.add(e);
        this.startNextOrFail();
    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher)this.fetchers.get(0)).getDataSource();
    }

    @Override
    public final void onDataReady(Object data) {
        if (data != null) {
            this.callback.onDataReady(data);
        } else {
            this.startNextOrFail();
        }

    }

    @Override
    public final void loadData(Priority priority, DataFetcherCallback callback) {
        this.priority = priority;
        this.callback = callback;
        this.exceptions = (List)this.listPool.acquire();
        ((DataFetcher)this.fetchers.get(this.index)).loadData(priority, this);
        // A cancel that arrives while the fetcher is starting is passed on again, so the fetcher
        // just started is cancelled too.
        if (this.cancelled) {
            this.cancel();
        }

    }
}
