/*
 * Builds a loader, receiving the multi-loader factory as its argument.
 */
package app.media.loader;

public interface ModelLoaderFactory {
    public ModelLoader build(MultiModelLoaderFactory multiFactory);
}
