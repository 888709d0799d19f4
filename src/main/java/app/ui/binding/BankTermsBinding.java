/*
 * Binds a layout with a RelativeLayout root to its views, found by id through viewIdIndex, and
 * hands the header text and two LinearLayouts to SummaryRowBinding. The binding has no variables
 * and observes no fields, so dirtyFlags is its only state: the constructor and invalidateAll() set
 * bit 0 and request a rebind, and executeBindings() clears it without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class BankTermsBinding extends SummaryRowBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is not in the map,
     * and the constructor reads it as the root layout.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();

        viewIdIndex.put(R.id.view, 1);
        viewIdIndex.put(R.id.header_title, 2);
        viewIdIndex.put(R.id.bank_imps_terms_lin, 3);
        viewIdIndex.put(R.id.bank_terms_lin, 4);
    }


    public long dirtyFlags = -1L;

    public BankTermsBinding(View root) {
        // The size must be one past the highest slot in viewIdIndex: 4 + 1 = 5.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdIndex));
    }

    // bindings holds the layout's views, indexed as in viewIdIndex
    private BankTermsBinding(View root, Object[] bindings) {
        super(root,
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[4],
            (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from that
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 so requestRebind() treats the binding as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() and invalidateAll() write
        // them under.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
