/*
 * Wraps a layout whose root is a RelativeLayout holding one ImageView with id R.id.img_back. The
 * public constructor has ViewDataBinding.mapBindings collect the views into an array, and the
 * private one passes slot 1 to the parent class. mDirtyFlags records pending work: construction
 * and invalidateAll set it to 1, while executeBindings resets it to 0 without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dratevik.quickludo.R;

public final class BackImageBinding extends AbstractSingleImageBinding {

    /**
     * Index 0 is reserved for the root, so the size passed to mapBindings is the largest index
     * here plus one: 1 + 1 = 2.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 1);
    }

    public BackImageBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private BackImageBinding(View root, Object[] bindings) {
        super(root
                , (android.widget.ImageView) bindings[1]
                );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
