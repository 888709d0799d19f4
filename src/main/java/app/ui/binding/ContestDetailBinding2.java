/*
 * Binds a layout whose root is a ConstraintLayout to WalletBindingBase2 without any variables.
 * ViewDataBinding.mapBindings walks the root into a 48-slot array keyed by sViewIds, and the
 * private constructor casts 37 of those slots into the base's parameters and the rest into locals.
 * Rebinding reduces to mDirtyFlags: the constructor and invalidateAll set it to 1 and call
 * requestRebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero. setVariable and onFieldChange answer false for every id.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class ContestDetailBinding2 extends WalletBindingBase2 {

    // index of each layout view id in the mapped bindings array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Keep these indexes unique and below 48, the size passed to ViewDataBinding.mapBindings; a duplicate index
        // makes two ids share one slot.
        sViewIds.put(R.id.txt_entry_fee_h, 1);
        sViewIds.put(R.id.txt_entr_fee_c, 2);
        sViewIds.put(R.id.txt_starts, 3);
        sViewIds.put(R.id.lnr_timer, 4);
        sViewIds.put(R.id.txt_time_1, 5);
        sViewIds.put(R.id.txt_time_2, 6);
        sViewIds.put(R.id.img_solo, 7);
        sViewIds.put(R.id.txt_prize_h, 8);
        sViewIds.put(R.id.txt_prize, 9);
        sViewIds.put(R.id.txt_first_prize_h, 10);
        sViewIds.put(R.id.txt_first_prize, 11);
        sViewIds.put(R.id.img_gaurantee, 12);
        sViewIds.put(R.id.prg_pot, 13);
        sViewIds.put(R.id.txt_progr_stats, 14);
        sViewIds.put(R.id.img_trophy, 15);
        sViewIds.put(R.id.txt_winner_perc, 16);
        sViewIds.put(R.id.img_info, 17);
        sViewIds.put(R.id.lnr_fee, 18);
        sViewIds.put(R.id.txtEntries, 19);
        sViewIds.put(R.id.txtStatus, 20);
        sViewIds.put(R.id.lnr_entry_fee, 21);
        sViewIds.put(R.id.txtEndTime, 22);
        sViewIds.put(R.id.lnr_score, 23);
        sViewIds.put(R.id.txt_rank, 24);
        sViewIds.put(R.id.view1, 25);
        sViewIds.put(R.id.lin_won_and_cancelled, 26);
        sViewIds.put(R.id.rl_won, 27);
        sViewIds.put(R.id.you_won_txt, 28);
        sViewIds.put(R.id.txt_win_pos, 29);
        sViewIds.put(R.id.txt_won_amount, 30);
        sViewIds.put(R.id.rl_cancelled, 31);
        sViewIds.put(R.id.cancelled_txt, 32);
        sViewIds.put(R.id.txt_refund, 33);
        sViewIds.put(R.id.txt_refund_amt, 34);
        sViewIds.put(R.id.lnr_played, 35);
        sViewIds.put(R.id.txt_cumulative, 36);
        sViewIds.put(R.id.txt_score, 37);
        sViewIds.put(R.id.lnr_rank, 38);
        sViewIds.put(R.id.current_rank_h, 39);
        sViewIds.put(R.id.txt_rank2, 40);
        sViewIds.put(R.id.rl_entry, 41);
        sViewIds.put(R.id.img_show_entry, 42);
        sViewIds.put(R.id.rc_entry, 43);
        sViewIds.put(R.id.txt_viewall, 44);
        sViewIds.put(R.id.btn_leaderboard, 45);
        sViewIds.put(R.id.btn_play, 46);
        sViewIds.put(R.id.view, 47);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ContestDetailBinding2(final View root) {
        // 48 is one slot for the root at index 0 plus indexes 1 to 47 from sViewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 48, null, sViewIds));
    }

    private ContestDetailBinding2(final View root, final Object[] bindings) {
        // The base takes its views in its own parameter order, not slot order, for example slot 45
        // first and slot 1 twenty-second; each cast must match the view type the layout gives that
        // id, or construction throws ClassCastException.
        super(root, (AppCompatButton) bindings[45], (AppCompatButton) bindings[46], (TextView) bindings[39],
                (ImageView) bindings[12], (ImageView) bindings[17], (ImageView) bindings[42],
                (ImageView) bindings[7], (LinearLayout) bindings[21], (LinearLayout) bindings[18],
                (RelativeLayout) bindings[35], (RelativeLayout) bindings[38], (LinearLayout) bindings[23],
                (LinearLayout) bindings[4], (ProgressBar) bindings[13], (RecyclerView) bindings[43],
                (RelativeLayout) bindings[31], (RelativeLayout) bindings[27], (TextView) bindings[36],
                (TextView) bindings[22], (TextView) bindings[2], (TextView) bindings[19], (TextView) bindings[1],
                (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[24],
                (TextView) bindings[40], (TextView) bindings[37], (TextView) bindings[3], (TextView) bindings[20],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[44], (TextView) bindings[29],
                (TextView) bindings[16], (TextView) bindings[30], (TextView) bindings[28]);
        // The ten slots not passed to the base are cast here; with slot 0 and the 37 above, each
        // of the 48 slots is read exactly once.
        TextView cancelledTxt = (TextView) bindings[32];
        ImageView imgTrophy = (ImageView) bindings[15];
        LinearLayout linWonAndCancelled = (LinearLayout) bindings[26];
        RelativeLayout rlEntry = (RelativeLayout) bindings[41];
        TextView txtFirstPrizeH = (TextView) bindings[10];
        TextView txtPrizeH = (TextView) bindings[8];
        TextView txtRefund = (TextView) bindings[33];
        TextView txtRefundAmt = (TextView) bindings[34];
        View view = (View) bindings[47];
        View view1 = (View) bindings[25];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root with R.id.dataBinding lets ViewDataBinding find this instance from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Set under the lock that executeBindings() and hasPendingBindings() also take.
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, as no view here receives a bound value.
        synchronized(this) { mDirtyFlags = 0x0L; }
    }

    @Override
    public boolean hasPendingBindings() { synchronized(this) { if (mDirtyFlags != 0x0L) return true; } return false; }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is raised first so hasPendingBindings already returns true when
            // requestRebind runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever handled.
        return false;
    }

}
