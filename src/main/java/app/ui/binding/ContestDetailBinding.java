/*
 * Binds the contest detail layout to the view fields held by ContestDetailBindingBase. There are
 * two routes. Callers that already hold the views use the 24-argument constructor, which only
 * stores them. The single-view constructor maps the tree with mapBindings() into 32 slots and
 * hands the cast slots to that same constructor; it then clears the root's tag, registers this
 * binding on the root and requests a rebind. After that, the dirty flag under the binding's
 * monitor is the only state: invalidateAll() sets it and executeBindings() clears it. No variables
 * or observable fields are accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class ContestDetailBinding extends ContestDetailBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings() returns; slot 0 is not listed
     * and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * This starts at 0, unlike the sibling bindings, which start at -1. So hasPendingBindings() reports clean until
     * something sets a bit.
     */
    public long mDirtyFlags;

    static {
        // These numbers are only used if a caller passes this map to mapBindings(). Such a caller would need
        // a count of 32.
        viewIds.put(R.id.txt_solo_h, 1);
        viewIds.put(R.id.pot_heading, 2);
        viewIds.put(R.id.txt_viewall, 3);
        viewIds.put(R.id.wt_timer, 4);
        viewIds.put(R.id.txt_starts, 5);
        viewIds.put(R.id.lnr_timer, 6);
        viewIds.put(R.id.txt_time_1, 7);
        viewIds.put(R.id.txt_time_2, 8);
        viewIds.put(R.id.wt_prize, 9);
        viewIds.put(R.id.img_solo, 10);
        viewIds.put(R.id.txt_prize_h, 11);
        viewIds.put(R.id.txt_prize, 12);
        viewIds.put(R.id.txt_first_prize_h, 13);
        viewIds.put(R.id.txt_first_prize, 14);
        viewIds.put(R.id.img_gaurantee, 15);
        viewIds.put(R.id.prg_pot, 16);
        viewIds.put(R.id.txt_progr_stats, 17);
        viewIds.put(R.id.info_linear, 18);
        viewIds.put(R.id.img_trophy, 19);
        viewIds.put(R.id.txt_winner_perc, 20);
        viewIds.put(R.id.img_info, 21);
        viewIds.put(R.id.img_bonus, 22);
        viewIds.put(R.id.txt_bonus_text, 23);
        viewIds.put(R.id.lnr_fee, 24);
        viewIds.put(R.id.lnr_entry, 25);
        viewIds.put(R.id.txt_entry_fee, 26);
        viewIds.put(R.id.txt_entry_fee_d, 27);
        viewIds.put(R.id.txt_discounted, 28);
        viewIds.put(R.id.btn_Joined, 29);
        viewIds.put(R.id.txt_entries, 30);
        viewIds.put(R.id.view, 31);
    }

    /**
     * The views are handed straight to the base class in its own order. No root tag is set here
     * and requestRebind() is not called.
     */
    public ContestDetailBinding(View root, AppCompatButton btnJoined, ConstraintLayout container,
            ImageView imgGaurantee, ImageView imgSolo, ImageView imgTrophy, LinearLayout lnrTimer,
            LinearLayout lnrPrize, LinearLayout lnrFee, ProgressBar prgPot, TextView potHeading,
            TextView pusdcMask, TextView txtViewall, TextView txtTimer, TextView txtStarts, TextView txtTime1,
            TextView txtTime2, TextView txtprize, RelativeLayout wtPrize, TextView txtPrizeTh,
            TextView txtFirstPrizeTh, TextView txtFee, TextView txtEntryFeeD, TextView txtEntries) {
        super(root, btnJoined, container, imgGaurantee, imgSolo, imgTrophy, lnrTimer, lnrPrize, lnrFee, prgPot,
                potHeading, pusdcMask, txtViewall, txtTimer, txtStarts, txtTime1, txtTime2, txtprize, wtPrize,
                txtPrizeTh, txtFirstPrizeTh, txtFee, txtEntryFeeD, txtEntries);
    }

    public ContestDetailBinding(View root) {
        // The count of 32 must exceed 31, the highest slot in viewIds, so that every mapped view
        // has a place in the array.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 32, null, viewIds));
    }

    // Receives the views mapped from the root, indexed as in viewIds
    private ContestDetailBinding(View root, Object[] bindings) {
        // Each cast must match the base field type at that position. An empty slot passes null,
        // and a view of another class throws ClassCastException before any field is set.
        this(root, (AppCompatButton) bindings[29], (ConstraintLayout) bindings[0], (ImageView) bindings[22], (ImageView) bindings[15], (ImageView) bindings[10], (LinearLayout) bindings[18], (LinearLayout) bindings[25], (LinearLayout) bindings[6], (ProgressBar) bindings[16], (TextView) bindings[23], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[17], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[20]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Without this, the flag would stay at its default of 0 and hasPendingBindings() would
            // report nothing to run after requestRebind().
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. After the root constructor this is true until the
            // first executeBindings() pass, while the view constructor alone leaves it false.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty again and schedules a pass, even though no view values
            // change.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is treated as needing a rebind.
        return false;
    }
}
