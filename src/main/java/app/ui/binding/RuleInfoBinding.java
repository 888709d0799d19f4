/*
 * Finds two views under a root view by id and keeps a flag that tells the binding runtime whether
 * a rebind is pending. The private constructor casts each slot, clears the top ConstraintLayout's
 * tag, stores this binding on the root, sets the flag to 1 and requests a rebind.
 * executeBindings() returns the flag to 0 without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class RuleInfoBinding extends LayoutBindingBase {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnr_rule, 1);
        sViewsWithIds.put(R.id.txt_info, 2);
    }

    public long mDirtyFlags = -1;

    public RuleInfoBinding(View root) {
        // Size 3: slot 0 is the top ConstraintLayout, lnr_rule fills slot 1 and txt_info fills
        // slot 2; a new id would need index 3 and size 4.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private RuleInfoBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The casts check slot types at construction, so a layout change of view type fails here.
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        TextView textView = (TextView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags are set to 1 here and cleared only by executeBindings().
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

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
