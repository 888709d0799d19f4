/*
 * Binds an offer dialog layout. A four-slot array, collected by id, supplies two images and a text
 * view to the base class. A dirty flag marks a pending binding pass, which only clears the flag
 * because there are no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class OfferDialogBinding extends ImageTextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor body replaces this -1 with 1 before the constructor finishes.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_iv, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.deposit_btn, 3);
    }


    public OfferDialogBinding(View root) {
        // Four slots: indices 1 to 3, plus slot 0 for the root ConstraintLayout.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private OfferDialogBinding(View root, Object[] bindings) {
        // Passes slot 2 (R.id.close_iv) first, slot 3 (R.id.deposit_btn) second and slot 1
        // (R.id.offer_iv) third. A Button at slot 3 still passes the TextView cast, because Button
        // extends TextView.
        super(root, (ImageView)bindings[2], (TextView)bindings[3], (ImageView)bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Sets the flag back to 1 so the rebind scheduled next has work pending.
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
