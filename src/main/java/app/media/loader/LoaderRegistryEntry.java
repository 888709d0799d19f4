/*
 * Records a model class, a data class and the factory for a loader of that pair, storing each
 * without checks.
 */
package app.media.loader;

public final class LoaderRegistryEntry {
    public final Class modelClass;
    public final Class dataClass;
    public final ModelLoaderFactory factory;

    public LoaderRegistryEntry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
