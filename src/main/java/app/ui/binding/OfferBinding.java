/*
 * Binds the offer layout's views to SummaryBindingBase and tracks a dirty flag so the data-binding
 * runtime can run and finish its first pass. The constructor has mapBindings fill one slot per
 * table entry plus slot 0, passes four text views up, tags the root with this binding and requests
 * a rebind. A bind pass only clears the flag, because no variables or observable fields exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class OfferBinding extends SummaryBindingBase {

    /**
     * Shared id-to-slot table: slots 1 to 8 are filled by view id and slot 0 is cast to
     * LinearLayout below, hence the count 9 passed to mapBindings.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    /**
     * Nonzero means a bind is pending; the constructor replaces the initial -1 with 1 and
     * executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    static {

        viewIdIndexes.put(R.id.offer_const, 1);
        viewIdIndexes.put(R.id.offer_iv, 2);
        viewIdIndexes.put(R.id.offer_h, 3);
        viewIdIndexes.put(R.id.offer_details_tv, 4);
        viewIdIndexes.put(R.id.offer_sub_details_tv, 5);
        viewIdIndexes.put(R.id.view_offer, 6);
        viewIdIndexes.put(R.id.view_all_coupons_tv, 7);
        viewIdIndexes.put(R.id.apply_btn, 8);
    }
    public OfferBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdIndexes));
    }
    private OfferBinding(View root, Object[] bindingComponents) {

        // Slots 8, 4, 3 and 5 (apply button, details, heading, sub-details) go up in that order; a
        // cast throws ClassCastException if a view has another type.
        super(root, (TextView)bindingComponents[8], (TextView)bindingComponents[4]
                , (TextView)bindingComponents[3], (TextView)bindingComponents[5]);

        ((LinearLayout) bindingComponents[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the view can be mapped back to
        // it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Initial dirty state so that requestRebind() performs the first bind.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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
