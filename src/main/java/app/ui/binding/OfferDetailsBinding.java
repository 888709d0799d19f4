/*
 * Maps eleven views under a root view to array slots by id, passes five of them to
 * RecyclerBaseBinding and keeps one flag for pending rebinds. The public constructor collects the
 * views; the private one casts each slot to its widget type, clears the tag on the top
 * ConstraintLayout, records this binding on the root and requests a rebind. executeBindings()
 * resets the flag without touching any view, and invalidateAll() raises it and requests again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class OfferDetailsBinding extends RecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        // Indices 1 to 11 must stay below the array size of 12 passed to ViewDataBinding.mapBindings. A new id needs a
        // larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.crd, 2);
        sViewsWithIds.put(R.id.rc_offer, 3);
        sViewsWithIds.put(R.id.you_get_txt, 4);
        sViewsWithIds.put(R.id.lnr_get, 5);
        sViewsWithIds.put(R.id.txt_deposit, 6);
        sViewsWithIds.put(R.id.txt_bonus, 7);
        sViewsWithIds.put(R.id.txt_total, 8);
        sViewsWithIds.put(R.id.tnc, 9);
        sViewsWithIds.put(R.id.txt_tnc, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    public long mDirtyFlags = -1;

    public OfferDetailsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private OfferDetailsBinding(View root, Object[] bindings) {
        // The superclass order is the button (btn_confirm, slot 11), then the list (rc_offer, 3),
        // then txt_bonus (7), txt_deposit (6) and txt_total (8), so changing a map value moves a
        // view into another field.
        super(root, (AppCompatButton) bindings[11], (RecyclerView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8]);
        // Each cast checks its slot's type at construction; if crd were no longer a CardView, the
        // binding would fail here with ClassCastException.
        CardView cardView = (CardView) bindings[2];
        Guideline guideline = (Guideline) bindings[1];
        LinearLayout linearLayout2 = (LinearLayout) bindings[5];
        TextView textView = (TextView) bindings[9];
        TextView textView1 = (TextView) bindings[10];
        TextView textView2 = (TextView) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to exactly 1 before requestRebind(). The field's -1 initializer is never seen after
        // construction.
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

    /**
     * The flag is read under the same lock that executeBindings() and invalidateAll() use to write
     * it, so a check never sees a partly written long from another thread.
     */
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
