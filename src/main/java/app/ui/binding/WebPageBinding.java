/*
 * Declares an abstract data binding holding a progress bar and a WebView; the constructor hands
 * the root to ViewDataBinding with no observable fields, then stores both.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    // views
    public final ProgressBar loadingBar;
    public final WebView webView;

    public WebPageBinding(View view, ProgressBar loadingBar, WebView webView) {
        super(null, view, 0);
        this.loadingBar = loadingBar;
        this.webView = webView;
    }
}
