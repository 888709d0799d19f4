package app.adapter;

/**
 * The screen that shows the home banners; banner clicks reach it through the adapter's listener.
 */
public interface BannerActionHandler {
}
