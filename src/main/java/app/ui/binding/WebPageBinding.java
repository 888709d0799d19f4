package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.q_2;

/**
 * Holder for a page that shows a WebView with a ProgressBar.
 */
public abstract class WebPageBinding extends q_2 {

    // views
    public final ProgressBar loadingBar;
    public final WebView webView;

    public WebPageBinding(View view, ProgressBar loadingBar, WebView webView) {
        // Zero and null go to the base constructor, as in the other bindings.
        super(0, view, null);
        this.loadingBar = loadingBar;
        this.webView = webView;
    }
}
