package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the tournament rules screen. It finds each view through viewIds and passes them to
 * HomeBaseBinding's constructor.
 */
public final class TournamentRulesBinding extends HomeBaseBinding {

    /**
     * Maps a layout view id to its slot in the array returned by mapBindings(). Slot 0 is kept for the root,
     * so indexes run from 1 to 40.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set (-1). The constructor narrows it to 0x1 before calling requestRebind().
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.crd_head, 2);
        viewIds.put(R.id.tournament_rules, 3);
        viewIds.put(R.id.viewPager, 4);
        viewIds.put(R.id.cons_toolbar, 5);
        viewIds.put(R.id.img_back, 6);
        viewIds.put(R.id.img_notification, 7);
        viewIds.put(R.id.img_wallet, 8);
        viewIds.put(R.id.lnr_header, 9);
        viewIds.put(R.id.lnr_notify, 10);
        viewIds.put(R.id.switch_rem, 11);
        viewIds.put(R.id.update_rules_cons, 12);
        viewIds.put(R.id.close_rules_btn, 13);
        viewIds.put(R.id.update_rules_btn, 14);
        viewIds.put(R.id.lnr_prize, 15);
        viewIds.put(R.id.img_prize, 16);
        viewIds.put(R.id.descending_prize, 17);
        viewIds.put(R.id.ascending_prize, 18);
        viewIds.put(R.id.view_line_prize, 19);
        viewIds.put(R.id.lnr_entry, 20);
        viewIds.put(R.id.img_entry, 21);
        viewIds.put(R.id.descending_fees, 22);
        viewIds.put(R.id.ascending_fees, 23);
        viewIds.put(R.id.view_line_fees, 24);
        viewIds.put(R.id.lnr_contestant, 25);
        viewIds.put(R.id.img_contestant, 26);
        viewIds.put(R.id.descending_contestant, 27);
        viewIds.put(R.id.ascending_contestant, 28);
        viewIds.put(R.id.view_line_contestant, 29);
        viewIds.put(R.id.lnr_winner, 30);
        viewIds.put(R.id.img_winner, 31);
        viewIds.put(R.id.descending_winner, 32);
        viewIds.put(R.id.ascending_winner, 33);
        viewIds.put(R.id.view_line_winner, 34);
        viewIds.put(R.id.img_filter, 35);
        viewIds.put(R.id.swipe_refresh, 36);
        viewIds.put(R.id.rc_pots, 37);
        viewIds.put(R.id.txt_solo_h, 38);
        viewIds.put(R.id.rc_solo_pots, 39);
        viewIds.put(R.id.txt_no_data, 40);
    }

    /**
     * The slot count 41 must be one more than the highest index in viewIds (40). Otherwise the
     * reads of bindings[40] would be out of range.
     */
    public TournamentRulesBinding(View root) {
        // Each cast below must match the view's type in the layout. A mismatch throws
        // ClassCastException when the binding is built.
        this(root, mapBindings(null, root, 41, null, viewIds));
    }

    private TournamentRulesBinding(View root, Object[] bindings) {
        // The arguments are positional and must keep the order of HomeBaseBinding's constructor
        // parameters. The ViewPager in slot 4 is passed last.
        super(root, (ImageView) bindings[28], (ImageView) bindings[23], (ImageView) bindings[18], (ImageView) bindings[33], (View) bindings[13],
                (ImageView) bindings[27], (ImageView) bindings[22], (ImageView) bindings[17], (ImageView) bindings[32], (ImageView) bindings[6], (ImageView) bindings[35],
                (ImageView) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[25], (LinearLayout) bindings[20], (LinearLayout) bindings[10], (LinearLayout) bindings[15],
                (LinearLayout) bindings[30], (RecyclerView) bindings[37], (RecyclerView) bindings[39], (SwipeRefreshLayout) bindings[36], (SwitchCompat) bindings[11], (TextView) bindings[3], (TextView) bindings[40],
                (LinearLayout) bindings[38], (View) bindings[14], (ConstraintLayout) bindings[12], (ViewPager) bindings[4]);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[5];
        CardView headCard = (CardView) bindings[2];
        ImageView contestantImage = (ImageView) bindings[26];
        ImageView entryImage = (ImageView) bindings[21];
        ImageView prizeImage = (ImageView) bindings[16];
        ImageView winnerImage = (ImageView) bindings[31];
        LinearLayout headerLayout = (LinearLayout) bindings[9];
        View contestantLine = (View) bindings[29];
        View feesLine = (View) bindings[24];
        View prizeLine = (View) bindings[19];
        View winnerLine = (View) bindings[34];

        noDataView = (View) bindings[40];
        walkthroughAnchor = (View) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so the binding can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // The write is synchronized because executeBindings() and hasPendingBindings() read and reset the same field under the
        // same lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clears every dirty bit under the instance lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty bit is set. It reads under the same lock that executeBindings() uses to
     * clear.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
