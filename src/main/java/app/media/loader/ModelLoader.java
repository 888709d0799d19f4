/*
 * Contract for loaders that check a model with handles and turn it into load data with
 * buildLoadData.
 */
package app.media.loader;

import app.options.Options;

public interface ModelLoader {
    public abstract LoadData buildLoadData(Object model, int width, int height, Options options);

    public abstract boolean handles(Object model);
}
