/*
 * Builds load data for a model in one of two modes set by the constructor. In list mode, each
 * loader that handles the model is asked in list order, and all the fetchers they return are
 * wrapped in one MultiFetcher. In resource mode, an integer resource id becomes an
 * android.resource URI, and the single delegate loader handles that URI. The two Object fields
 * hold different types in each mode, so each branch casts them to what its constructor stored.
 */
package app.media.loader;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.core.util.Pools;

import app.options.Key;
import app.options.Options;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CompositeModelLoader implements ModelLoader {

    /**
     * Holds a list of loaders when kind is 0, or a single loader when kind is 1.
     */
    public final Object delegate;
    /**
     * Holds the list pool handed to MultiFetcher when kind is 0, or the Resources used to name the
     * id when kind is 1.
     */
    public final Object resourcesOrPool;
    // 0: asks every loader of the list; 1: turns a resource id into a resource URI for the delegate.
    public final int kind;


    public CompositeModelLoader(ArrayList loaders, Pools.Pool resourcesOrPool) {
        this.kind = 0;
        this.delegate = loaders;
        this.resourcesOrPool = resourcesOrPool;
    }

    public CompositeModelLoader(Resources resources, ModelLoader delegate1) {
        kind = 1;
        this.resourcesOrPool = resources;
        this.delegate = delegate1;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (kind) {
            case 1:
                Integer resource = (Integer) model;

                Uri uri = null;
                try {
                    uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                            + ((Resources) resourcesOrPool).getResourcePackageName(resource)
                            + '/' + ((Resources) resourcesOrPool).getResourceTypeName(resource)
                            + '/' + ((Resources) resourcesOrPool).getResourceEntryName(resource));
                } catch (Resources.NotFoundException e) {
                    // An unknown id is only logged, at warning level when the tag allows it. This
                    // leaves uri null, so the method returns null rather than throwing.
                    if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                        Log.w("ResourceLoader", "Received invalid resource id: " + resource, e);
                    }
                }

                return uri != null ? ((ModelLoader) delegate).buildLoadData(uri, width, height, options) : null;
            case 0:
            default:
                List modelLoaders = (List) delegate;
                int size = modelLoaders.size();
                ArrayList fetchers = new ArrayList(size);
                // Each loader that returns data overwrites this, so the key of the last such
                // loader is the one used.
                Key sourceKey = null;
                int i = 0;

                for (; i < size; ++i) {
                    ModelLoader modelLoader = (ModelLoader) modelLoaders.get(i);
                    if (modelLoader.handles(model)) {
                        LoadData data = modelLoader.buildLoadData(model, width, height, options);
                        if (data != null) {
                            fetchers.add(data.fetcher);
                            sourceKey = data.sourceKey;
                        }
                    }
                }

                // Example: if the first and third of three loaders return data, both fetchers are
                // wrapped in that order under the third loader's key. If none return data, null is
                // returned, so MultiFetcher never gets an empty list, which it rejects.
                return !fetchers.isEmpty() && sourceKey != null ? new LoadData(sourceKey, new MultiFetcher(fetchers, (Pools.Pool) resourcesOrPool)) : null;
        }
    }

    @Override
    public final boolean handles(Object model) {
        switch (kind) {
            case 1:
                // Only the cast is checked: any Integer is accepted and any other model throws
                // ClassCastException.
                Integer resource = (Integer) model;
                return true;
            case 0:
            default:
                Iterator iterator = ((List) delegate).iterator();

                ModelLoader modelLoader;
                do {
                    if (!iterator.hasNext()) return false;

                    modelLoader = (ModelLoader) iterator.next();
                } while (!modelLoader.handles(model));

                return true;
        }
    }


    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return super.toString();
            case 0:
            default:
                return "MultiModelLoader{modelLoaders=" + Arrays.toString(((List) delegate).toArray()) + '}';
        }
    }
}
