/*
 * Concrete binding for a two-text row layout with a rank and a prize. mapBindings fills a
 * three-slot array: the root at 0, txt_rank at 1 and txt_prize at 2. The private constructor
 * passes both texts to TextPairBindingBase, tags the root with this binding and schedules a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class RankPrizeBinding extends TextPairBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.txt_rank, 1);
        sViewsWithIds.put(R.id.txt_prize, 2);
    }

    public RankPrizeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private RankPrizeBinding(View root, Object[] bindings) {
        // Passes txt_prize (slot 2) before txt_rank (slot 1), matching the base constructor's
        // parameter order, not slot order.
        super(root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing slot 0's tag first and then storing the binding under R.id.dataBinding lets a
        // lookup on the root return this object.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
