/*
 * Binds a layout whose only mapped view is its LinearLayout root, so mapBindings gets one slot and
 * no id table. The constructor clears the root's tag, stores this binding on the root, sets
 * mDirtyFlags to 1 and requests a rebind. The scheduled executeBindings() later clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.dratevik.quickludo.R;

public final class LinearLayoutBinding extends LinearLayoutBindingBase {

    public LinearLayoutBinding(View root) {
        // A count of 1 with no id table leaves just the root slot at index 0.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    // Receives the views mapped from the root; only the root itself is present
    private LinearLayoutBinding(View root, Object[] views) {
        // Passes zero observed fields and a null component, in the base constructor's field-count,
        // root, component order.
        super(0, root, null);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind(), so hasPendingBindings() is true until executeBindings() clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public long mDirtyFlags = -1L;
}
