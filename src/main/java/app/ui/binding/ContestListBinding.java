/*
 * Binds a layout whose root is a CoordinatorLayout to HomeBindingBase without any variables. The
 * public constructor has ViewDataBinding.mapBindings collect the root's views into a 42-slot array
 * keyed by sViewIds; the private constructor casts 25 slots into the base's parameters and 16 more
 * into locals. Because nothing is bound, the only state is mDirtyFlags: the constructor and
 * invalidateAll set it to 1 and then call requestRebind, and executeBindings sets it back to 0,
 * which turns hasPendingBindings false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.utils.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ContestListBinding extends HomeBindingBase {

    // index of each layout view id in the mapped bindings array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Slots 1 to 41 are consecutive and must stay below the size passed to ViewDataBinding.mapBindings in the
        // constructor, or the lookup array is too short.
        sViewIds.put(R.id.app_bar, 1);
        sViewIds.put(R.id.consead, 2);
        sViewIds.put(R.id.crd_head, 3);
        sViewIds.put(R.id.lnr_header, 4);
        sViewIds.put(R.id.multiplayer_rules, 5);
        sViewIds.put(R.id.tourn_info_text, 6);
        sViewIds.put(R.id.img_tropy, 7);
        sViewIds.put(R.id.chipGrp, 8);
        sViewIds.put(R.id.chipAll, 9);
        sViewIds.put(R.id.chipTourn, 10);
        sViewIds.put(R.id.chipQuick, 11);
        sViewIds.put(R.id.chipClassic, 12);
        sViewIds.put(R.id.lnr_notify, 13);
        sViewIds.put(R.id.switch_rem, 14);
        sViewIds.put(R.id.lnr_tourn_filter, 15);
        // The ids from here to slot 35 come in four groups of five, each a linear layout, an
        // image, a descending image, an ascending image and a line view; the constructor passes
        // only the descending and ascending images of each group to the base.
        sViewIds.put(R.id.lnr_prize, 16);
        sViewIds.put(R.id.img_prize, 17);
        sViewIds.put(R.id.descending_prize, 18);
        sViewIds.put(R.id.ascending_prize, 19);
        sViewIds.put(R.id.view_line_prize, 20);
        sViewIds.put(R.id.lnr_entry, 21);
        sViewIds.put(R.id.img_entry, 22);
        sViewIds.put(R.id.descending_fees, 23);
        sViewIds.put(R.id.ascending_fees, 24);
        sViewIds.put(R.id.view_line_fees, 25);
        sViewIds.put(R.id.lnr_contestant, 26);
        sViewIds.put(R.id.img_contestant, 27);
        sViewIds.put(R.id.descending_contestant, 28);
        sViewIds.put(R.id.ascending_contestant, 29);
        sViewIds.put(R.id.view_line_contestant, 30);
        sViewIds.put(R.id.lnr_winner, 31);
        sViewIds.put(R.id.img_winner, 32);
        sViewIds.put(R.id.descending_winner, 33);
        sViewIds.put(R.id.ascending_winner, 34);
        sViewIds.put(R.id.view_line_winner, 35);
        sViewIds.put(R.id.cons_toolbar, 36);
        sViewIds.put(R.id.img_back, 37);
        sViewIds.put(R.id.img_notification, 38);
        sViewIds.put(R.id.img_wallet, 39);
        sViewIds.put(R.id.swipeRefreshing, 40);
        sViewIds.put(R.id.viewpager, 41);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ContestListBinding(final View root) {
        // 42 covers slot 0 for the root and indexes 1 to 41 from sViewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 42, null, sViewIds));
    }

    private ContestListBinding(final View root, final Object[] bindings) {
        // The base's parameter order is its own: the four ascending images come first, from slots
        // 29, 24, 19 and 34, and any cast that disagrees with the view type of that id in the
        // layout throws ClassCastException.
        super(root, (ImageView) bindings[29], (ImageView) bindings[24], (ImageView) bindings[19],
                (ImageView) bindings[34], (Chip) bindings[9], (Chip) bindings[12], (Chip) bindings[11],
                (Chip) bindings[10], (ConstraintLayout) bindings[2], (ImageView) bindings[28],
                (ImageView) bindings[23], (ImageView) bindings[18], (ImageView) bindings[33],
                (ImageView) bindings[37], (ImageView) bindings[38], (ImageView) bindings[7],
                (ImageView) bindings[39], (LinearLayout) bindings[4], (LinearLayout) bindings[13],
                (LinearLayout) bindings[15], (TextView) bindings[5], (SwipeRefreshLayout) bindings[40],
                (SwitchCompat) bindings[14], (TextView) bindings[6], (NonSwipeableViewPager) bindings[41]);
        // The 16 slots not passed to the base are cast here, so each of the 42 slots is read once,
        // counting slot 0.
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ChipGroup chipGrp = (ChipGroup) bindings[8];
        ConstraintLayout consToolbar = (ConstraintLayout) bindings[36];
        CardView crdHead = (CardView) bindings[3];
        ImageView imgContestant = (ImageView) bindings[27];
        ImageView imgEntry = (ImageView) bindings[22];
        ImageView imgPrize = (ImageView) bindings[17];
        ImageView imgWinner = (ImageView) bindings[32];
        LinearLayout lnrContestant = (LinearLayout) bindings[26];
        LinearLayout lnrEntry = (LinearLayout) bindings[21];
        LinearLayout lnrPrize = (LinearLayout) bindings[16];
        LinearLayout lnrWinner = (LinearLayout) bindings[31];
        View viewLineContestant = (View) bindings[30];
        View viewLineFees = (View) bindings[25];
        View viewLinePrize = (View) bindings[20];
        View viewLineWinner = (View) bindings[35];
        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Tagging the root with R.id.dataBinding lets ViewDataBinding look this instance up from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // The flag is set under the same lock that executeBindings() and hasPendingBindings() use, so a pending-bindings check on
        // another thread sees a consistent value.
        synchronized(this) { mDirtyFlags = 0x1L; }
        // requestRebind() runs only after the tag and flag are set, so any work it starts finds the binding
        // already registered.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view receives a bound value, so executing bindings only clears the pending flag.
        synchronized(this) { mDirtyFlags = 0x0L; }
    }

    @Override
    public boolean hasPendingBindings() { synchronized(this) { if (mDirtyFlags != 0x0L) return true; } return false; }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Same value the constructor uses; any non-zero value would read as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

}
