/*
 * Maps a scrolling layout with two RecyclerViews, a no-data label and an empty-state block into
 * InvitesBase's fields, with no variables or expressions bound. The 9-slot array from mapBindings
 * feeds the private constructor. It casts four slots into the parent and checks four more, then
 * clears the root's tag and requests a rebind. dirtyFlags holds the only pending state: the
 * constructor and invalidateAll() set it, and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class InvitesBinding extends InvitesBase {

    /**
     * rc_refered gets slot 1 and rc_invited slot 2, and the constructor relies on that order when
     * it passes them to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rc_refered, 1);
        sViewsWithIds.put(R.id.rc_invited, 2);
        sViewsWithIds.put(R.id.txt_no_data, 3);
        sViewsWithIds.put(R.id.const_no_invites, 4);
        sViewsWithIds.put(R.id.getting_ready_tv, 5);
        sViewsWithIds.put(R.id.no_tour_tv, 6);
        sViewsWithIds.put(R.id.image_no_tour, 7);
        sViewsWithIds.put(R.id.play_tour_btn, 8);
    }

    public InvitesBinding(View view) {
        // 9 slots: the root NestedScrollView at 0 plus eight ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }
    private InvitesBinding(View view, Object[] bindings) {
        // Slot 2 goes to rcInvited and slot 1 to rcReferred, so swapping the two table entries
        // would swap the lists.
        super(view
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        // Views with no field here; cast only to check their types.
        TextView gettingReadyTv = (TextView) bindings[5];
        ImageView imageNoTour = (ImageView) bindings[7];
        TextView noTourTv = (TextView) bindings[6];
        AppCompatButton playTourBtn = (AppCompatButton) bindings[8];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores the binding on its root so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit; hasPendingBindings() stays true until executeBindings().
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so only the flag is reset.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock makes a flag written by invalidateAll() visible to this read.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty again before scheduling the pass.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

}
