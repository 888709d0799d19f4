/*
 * Binds the coupons screen. mapBindings fills 3 slots: the root, img_back and coupons_rec. Slot 2
 * goes to the base as the RecyclerView and slot 1 as the back ImageView. The constructor tags the
 * root, marks the binding pending and requests a rebind; executeBindings() only clears
 * mDirtyFlags, and invalidateAll() sets it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class CouponsBinding extends CouponsBindingBase {

    public CouponsBinding(View root) {
        // Three slots: index 0 for the root plus the two ids in viewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    // Receives the views mapped from the root, indexed as in viewIds
    private CouponsBinding(View root, Object[] views) {
        // Order follows CouponsBindingBase's parameters, the list first and then the back image,
        // which is the reverse of their viewIds indexes.
        super(root, (RecyclerView) views[2], (ImageView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Pending bit set before requestRebind(); executeBindings() clears it.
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
            // Nonzero means pending, so the constructor's 1 reads as true until executeBindings()
            // sets 0.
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
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_back, 1);
        viewIds.put(R.id.coupons_rec, 2);
    }

}
