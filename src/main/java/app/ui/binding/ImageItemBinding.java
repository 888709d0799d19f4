/*
 * Gives access to a layout with a ConstraintLayout root and a single mapped view, img1.
 * mapBindings fills a two-slot array, the root is tagged with this binding, and a first rebind is
 * requested. Since setVariable accepts nothing and onFieldChange ignores changes, each
 * executeBindings pass only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class ImageItemBinding extends LayoutBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.img1, 1);
    }

    public ImageItemBinding(final View view) {
        // Size 2 covers the root at slot 0 and img1 at slot 1; adding an id with a higher index
        // needs this size raised.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, VIEW_IDS));
    }

    private ImageItemBinding(final View view, Object[] os) {
        super(0, view, null);
        ImageView image = (ImageView) os[1];
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending pass, so hasPendingBindings is true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /*
     * databinding methods
     * */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
