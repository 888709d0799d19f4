/*
 * Binds a contest detail screen. A static table gives each view id a slot index, and the root
 * constructor asks the data binding library to collect the matching views into an array. The
 * private constructor casts those slots into the base class's fields and six extra fields. A dirty
 * flag shows whether a binding pass is pending: construction and invalidateAll set it to 1 and
 * schedule a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class ContestDetailBinding3 extends HomeBindingBase2 {
    /**
     * Maps each view id to its slot in the bindings array. Indices 1 to 20 are used, and slot 0
     * holds the root, which the private constructor casts to RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.cons_details, 2);
        sViewsWithIds.put(R.id.lnr_timer, 3);
        sViewsWithIds.put(R.id.txt_time, 4);
        sViewsWithIds.put(R.id.txt_player_name, 5);
        sViewsWithIds.put(R.id.crd_user1, 6);
        sViewsWithIds.put(R.id.img_player, 7);
        sViewsWithIds.put(R.id.txt_entry_amount, 8);
        sViewsWithIds.put(R.id.vs, 9);
        sViewsWithIds.put(R.id.recycler_players, 10);
        sViewsWithIds.put(R.id.bg_winner, 11);
        sViewsWithIds.put(R.id.txt_winner_h, 12);
        sViewsWithIds.put(R.id.txt_win_amount, 13);
        sViewsWithIds.put(R.id.txt_entry, 14);
        sViewsWithIds.put(R.id.txt_color, 15);
        sViewsWithIds.put(R.id.imgBack, 16);
        sViewsWithIds.put(R.id.txtRetry, 17);
        sViewsWithIds.put(R.id.lnr_code, 18);
        sViewsWithIds.put(R.id.lnr_searching, 19);
        sViewsWithIds.put(R.id.tournament_view, 20);
    }


    /**
     * Only forwards the views to the base class. It sets no view tag and schedules no rebind, so
     * mDirtyFlags stays at its default of 0 on this path.
     */
    public ContestDetailBinding3(View root, ImageView backImg, ConstraintLayout constraintLayout, AppCompatButton btnJoin, ImageView playerImg, RecyclerView recyclerPlayers, RelativeLayout resultRelative, TextView prizeText, TextView publishText, TextView exitText, TextView entryAmountText, AppCompatButton btnRetry, TextView winnerTxt, TextView winnerText, TextView entryText, TextView colorText, TextView timeText) {
        super(root, backImg, constraintLayout, btnJoin, playerImg, recyclerPlayers, resultRelative, prizeText, publishText, exitText, entryAmountText, btnRetry, winnerTxt, winnerText, entryText, colorText, timeText);
    }

    public ContestDetailBinding3(View root) {
        // The count 21 is the largest registered index (20) plus one, so every slot in the table
        // fits in the returned array.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 21, null, sViewsWithIds));
    }

    // Receives the views mapped from the root, indexed as in sViewsWithIds
    private ContestDetailBinding3(View root, Object[] bindings) {
        // Views are forwarded by position. For example, R.id.txt_title is registered at 1, so its
        // view arrives in bindings[1] and is passed in the winnerText position. A view whose type
        // differs from its cast throws ClassCastException here.
        this(root, (ImageView) bindings[11], (ConstraintLayout) bindings[2], (AppCompatButton) bindings[16], (ImageView) bindings[7], (RecyclerView) bindings[10], (RelativeLayout) bindings[0], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[5], (AppCompatButton) bindings[17], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[9]);
        // bindings[5] and bindings[7] were also passed to the constructor above, so each of those
        // views is reachable through two fields.
        txtUserName = (TextView) bindings[5];
        imgUser = (ImageView) bindings[7];
        txtEntryFee = (TextView) bindings[8];
        lnrCode = (View) bindings[18];
        lnrSearching = (View) bindings[19];
        tournamentView = (View) bindings[20];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's binding tag key, so it can be looked
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks the base class to schedule a binding pass. Until executeBindings runs,
        // hasPendingBindings returns true.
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
            // Any nonzero value counts as pending, so a flag of 1 from the constructor or
            // invalidateAll reads as true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every id is rejected, and false tells the caller the
        // variable was not handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
