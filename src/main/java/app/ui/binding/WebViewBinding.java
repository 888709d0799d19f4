/*
 * Binds a RelativeLayout root holding a WebView and a ProgressBar, found by id through viewIdIndex
 * and passed to WebPageBinding. dirtyFlags is the only state: construction and invalidateAll() set
 * bit 0 and request a rebind, executeBindings() clears it, and hasPendingBindings() reads it under
 * the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class WebViewBinding extends WebPageBinding {

    /**
     * Slot 1 is the web view and slot 2 is the progress bar; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();

        viewIdIndex.put(R.id.webview, 1);
        viewIdIndex.put(R.id.progressbar, 2);
    }


    public long dirtyFlags = -1L;

    public WebViewBinding(View root) {
        // The array size 3 is the highest slot, 2, plus one for the root.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdIndex));
    }

    // bindings holds the layout's views, indexed as in viewIdIndex
    private WebViewBinding(View root, Object[] bindings) {
        // The progress bar is passed before the web view, the reverse of slot order; the two types
        // differ, so a swap would not compile.
        super(root,
            (ProgressBar) bindings[2],
            (WebView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding as pending before requestRebind() runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
