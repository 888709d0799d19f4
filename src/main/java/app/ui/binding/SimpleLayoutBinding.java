/*
 * Wraps a single root view with no child views, variables or observed fields, hands only the root
 * to LayoutBindingBase, and schedules one first pass. dirtyFlags, guarded by this object's
 * monitor, tracks that pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class SimpleLayoutBinding extends LayoutBindingBase {
    /**
     * Overwritten with 0x1 in the constructor; only 0 and 0x1 are written after that.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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

    public SimpleLayoutBinding(View root) {
        // One slot and no id map: bindings holds only the root at index 0, which is cast below to
        // RelativeLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private SimpleLayoutBinding(View root, final Object[] bindings) {
        super(0, root, null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 marks the binding dirty so requestRebind() below runs one pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
