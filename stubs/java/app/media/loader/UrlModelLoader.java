package app.media.loader;

import app.options.Options;

/** Stand-in for Glide's URL loader: hands a URL model on to the loader it wraps. */
public final class UrlModelLoader implements ModelLoader {
  private final ModelLoader delegate;

  public UrlModelLoader(ModelLoader delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, Options options) {
    return delegate.buildLoadData(model, width, height, options);
  }

  @Override
  public boolean handles(Object model) {
    return delegate.handles(model);
  }
}
