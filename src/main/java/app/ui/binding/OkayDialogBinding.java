/*
 * Binds a one-button dialog layout that has nothing to bind. It maps the root and one button,
 * checks the button's type, tags the root and requests a rebind. dirtyFlags is the only state: the
 * constructor and invalidateAll() set it to 1, and executeBindings() resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.dratevik.quickludo.R;

public final class OkayDialogBinding extends LayoutBindingBase {

    /**
     * Holds one id, okay_btn, in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.okay_btn, 1);
    }

    public OkayDialogBinding(View view) {
        // 2 slots: the root at 0 and the button at 1.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }
    private OkayDialogBinding(View view, Object[] bindings) {
        super(0, view, null);
        // View with no field here; cast only to check its type.
        AppCompatButton okayBtn = (AppCompatButton) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind() so that hasPendingBindings() reports pending work until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so only the flag is cleared.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, from the constructor or invalidateAll(), means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

}
