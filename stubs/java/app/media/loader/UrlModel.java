package app.media.loader;

/** Stand-in for Glide's URL model, the model class a URL loader delegates to. */
public class UrlModel {}
