/*
 * WebView client that loads every requested URL in the same WebView and returns true, so the
 * WebView never handles the navigation itself.
 */
package app.transaction;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import util.Checks;

public final class UrlOverrideClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Checks.checkNotNullParameter(webView, "view");
        Checks.checkNotNullParameter(url, "url");
        webView.loadUrl(url);
        return true;
    }
}
