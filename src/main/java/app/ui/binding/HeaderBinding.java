/*
 * Finds one TextView under a root view by id, passes it to TextOnlyBaseBinding and tracks whether
 * a rebind is pending. The private constructor clears the tag on the top LinearLayout, records
 * this binding on the root and requests a rebind. executeBindings() only resets the flag, and
 * invalidateAll() sets it and requests again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class HeaderBinding extends TextOnlyBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_header, 1);
    }

    public long mDirtyFlags = -1;

    public HeaderBinding(View root) {
        // Size 2: slot 0 is the top LinearLayout and slot 1 is txt_header.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private HeaderBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags start at 1 and return to 0 only through executeBindings().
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false for every field id means no observed change marks this binding dirty, so
     * after construction only invalidateAll() raises the flag.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
