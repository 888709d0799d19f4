package app.media.loader;

/** Stand-in for Glide's multi-model-loader factory: the loader for a model and data class. */
public interface MultiModelLoaderFactory {
  ModelLoader build(Class<?> modelClass, Class<?> dataClass);
}
