/*
 * Finds one TextView under a root view by id, passes it to TextBaseBinding and keeps a flag for
 * pending rebinds. The private constructor clears the tag on the top LinearLayout, records this
 * binding on the root and requests a rebind. executeBindings() resets the flag to 0 without
 * setting any view, and invalidateAll() sets it to 1 and requests again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class PtItemBinding extends TextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pt_tv, 1);
    }

    public long mDirtyFlags = -1;

    public PtItemBinding(View root) {
        // Two slots: slot 0 is the top LinearLayout and slot 1 is pt_tv, the only id in the map.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private PtItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags start at 1, so hasPendingBindings() is true until executeBindings() runs.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
