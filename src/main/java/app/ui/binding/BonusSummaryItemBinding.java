/*
 * Finds three TextViews under a root view by id, hands them to BonusSummaryBinding and tracks one
 * pending-rebind flag. The public constructor maps the view tree first; the private one casts and
 * stores the found views, clears the top layout's tag, records this binding on the root and
 * requests a rebind. executeBindings() only clears the flag and writes nothing to the views, while
 * invalidateAll() sets it again and requests another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class BonusSummaryItemBinding extends BonusSummaryBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_deposit, 1);
        sViewsWithIds.put(R.id.txt_cashback, 2);
        sViewsWithIds.put(R.id.txt_bonus, 3);
    }

    public long mDirtyFlags = -1;

    public BonusSummaryItemBinding(View root) {
        // Size 4 gives slots 0 to 3: slot 0, which no id maps to, is read back as the top
        // LinearLayout, and slots 1 to 3 come from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private BonusSummaryItemBinding(View root, Object[] bindings) {
        // txt_bonus maps to 3, so bindings[3] becomes txtBonus, and txt_deposit at 1 becomes
        // txtDeposit; a view of another type in any slot throws ClassCastException here.
        super(root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        LinearLayout rootId = (LinearLayout) bindings[0];
        rootId.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags start at 1 and are cleared only by executeBindings().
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
