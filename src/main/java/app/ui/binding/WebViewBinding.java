package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.q_2;

import com.dratevik.quickludo.R;

/**
 * Binds a layout holding a WebView and a ProgressBar, with the root in slot 0.
 */
public final class WebViewBinding extends WebPageBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();

        viewIdIndex.put(R.id.webview, 1);
        viewIdIndex.put(R.id.progressbar, 2);
    }


    public long dirtyFlags = -1L;

    public WebViewBinding(View root) {
        // 3 covers the root plus the two listed slots.
        this(root, q_2.e(root, 3, viewIdIndex));
    }

    // bindings holds the layout's views, indexed as in viewIdIndex
    private WebViewBinding(View root, Object[] bindings) {
        // Slot 2 goes to the ProgressBar parameter and slot 1 to the WebView, in the superclass's
        // order.
        super(root,
            (ProgressBar) bindings[2],
            (WebView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding as pending before f() runs.
            dirtyFlags = 0x1L;
        }
        f();
    }


    @Override
    public void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
