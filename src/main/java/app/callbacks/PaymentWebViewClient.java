/*
 * WebViewClient for the payment screen: every link the page follows loads into the same WebView,
 * and the activity's loading bar is hidden when a page finishes.
 */
package app.callbacks;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratevik.quickludo.activities.ActivityPaymentWebView;

/**
 * Keeps the payment pages inside the screen's WebView and hides the screen's progress bar once a
 * page has loaded.
 */
public final class PaymentWebViewClient extends WebViewClient {
    public final ActivityPaymentWebView activity;

    public PaymentWebViewClient(ActivityPaymentWebView activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading the URL here and returning true keeps the link from being handed to an outside
        // browser or app.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Runs after every finished page, redirects included; nothing here shows the bar again.
        this.activity.binding.loadingBar.setVisibility(View.GONE);
    }
}
