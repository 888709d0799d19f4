/*
 * Binds one referral list item. A six-slot array, collected by id, supplies three text views to
 * the base class; the image and caption views are cast but not kept. A dirty flag is set to 1 at
 * construction and by invalidateAll and cleared by executeBindings, and it tells whether a binding
 * pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class ReferralItemBinding extends ThreeTextBindingBase2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor body replaces this -1 with 1, so construction ends with the flag at 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.txt_caption, 2);
        sViewsWithIds.put(R.id.txt_refered_by, 3);
        sViewsWithIds.put(R.id.txt_commision_amt, 4);
        sViewsWithIds.put(R.id.txt_date, 5);
    }


    public ReferralItemBinding(View root) {
        // Six slots: indices 1 to 5, plus slot 0 for the root ConstraintLayout.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ReferralItemBinding(View root, Object[] bindings) {
        // Passed by position: R.id.txt_commision_amt (4) first, R.id.txt_date (5) second and
        // R.id.txt_refered_by (3) third.
        super(root, (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[3]);
        // views without a field are still type-checked
        ImageView image = (ImageView) bindings[1];
        TextView captionText = (TextView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's keyed tag so it can be found from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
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
