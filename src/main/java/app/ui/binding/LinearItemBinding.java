/*
 * Binds a layout made of a single LinearLayout root with no other mapped views. Construction maps
 * one slot, registers the binding on the root and requests a rebind. Afterwards only dirtyFlags
 * changes: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.dratevik.quickludo.R;

public final class LinearItemBinding extends LayoutBindingBase {

    public long dirtyFlags = -1L;

    public LinearItemBinding(View root) {
        // One slot and no viewIds table, so only the root in slot 0 is located.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private LinearItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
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
}
