/*
 * Binds a RelativeLayout-rooted row with a RadioButton and a TextView, found by the ids radio and
 * txt_name. The View-only constructor maps three slots. The private one passes slots 1 and 2 to
 * RadioOptionBaseBinding, registers this binding on the root and requests a rebind. setVariable
 * and onFieldChange accept nothing, so dirtyFlags is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratevik.quickludo.R;

public final class RadioItemBinding extends RadioOptionBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.radio, 1);
        viewIds.put(R.id.txt_name, 2);
    }

    public long dirtyFlags = -1L;

    public RadioItemBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    private RadioItemBinding(View root, Object[] bindings) {
        // Slot numbers follow viewIds: radio is 1 and txt_name is 2.
        super(root, (RadioButton) bindings[1], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // No variable id is recognized, so data-binding variables cannot be set on this binding.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
