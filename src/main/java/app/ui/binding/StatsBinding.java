/*
 * Binds a player statistics screen whose root is a LinearLayout. The constructor collects 33 views
 * from the root through viewIdIndex, passes eighteen of them to ProgressDetailBinding, tags the
 * root and requests a first rebind. The binding declares no variables and watches no fields. Its
 * only state is dirtyFlags, guarded by this object's lock: bit 0, set by the constructor or
 * invalidateAll(), means a rebind is pending, and executeBindings() clears it without writing to
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class StatsBinding extends ProgressDetailBinding {

    /**
     * Maps each layout id to its slot; slot 0 is left for the root, which the constructor reads as
     * a LinearLayout.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        // Slots run 1 to 32 and must stay contiguous, because the array size passed to ViewDataBinding.mapBindings is
        // derived from the highest one.
        viewIdIndex = new SparseIntArray();

        viewIdIndex.put(R.id.img_back, 1);
        viewIdIndex.put(R.id.prg_head, 2);
        viewIdIndex.put(R.id.txt_head_percnt, 3);
        viewIdIndex.put(R.id.prg_tourn, 4);
        viewIdIndex.put(R.id.tourn_winnig_percent, 5);
        viewIdIndex.put(R.id.txt_h, 6);
        viewIdIndex.put(R.id.lnr_head, 7);
        viewIdIndex.put(R.id.txt_hplayed, 8);
        viewIdIndex.put(R.id.txt_hwon, 9);
        viewIdIndex.put(R.id.txt_hplayedPerc, 10);
        viewIdIndex.put(R.id.rl_2player, 11);
        viewIdIndex.put(R.id.txt_2playwinperc, 12);
        viewIdIndex.put(R.id.view1, 13);
        viewIdIndex.put(R.id.rl_4player, 14);
        viewIdIndex.put(R.id.txt_4playwinperc, 15);
        viewIdIndex.put(R.id.rl_fav, 16);
        viewIdIndex.put(R.id.fav_mode_tv, 17);
        viewIdIndex.put(R.id.txt_h_tourn, 18);
        viewIdIndex.put(R.id.lnr_tourn, 19);
        viewIdIndex.put(R.id.txt_tourn_played, 20);
        viewIdIndex.put(R.id.txt_tourn_win, 21);
        viewIdIndex.put(R.id.txt_tourn_perce, 22);
        viewIdIndex.put(R.id.rl_cashwon, 23);
        viewIdIndex.put(R.id.txt_torn_cash_win, 24);
        viewIdIndex.put(R.id.view2, 25);
        viewIdIndex.put(R.id.rl_cash_invested, 26);
        viewIdIndex.put(R.id.txt_torn_cash_invested, 27);
        viewIdIndex.put(R.id.rl_winner, 28);
        viewIdIndex.put(R.id.txt_tournamnet_winning, 29);
        viewIdIndex.put(R.id.rl_tournament_hist, 30);
        viewIdIndex.put(R.id.img_user, 31);
        viewIdIndex.put(R.id.txt_h3, 32);
    }


    /**
     * The -1 initializer runs after the superclass constructor returns and is then overwritten
     * with 1 in the private constructor, so a new binding has only bit 0 pending.
     */
    public long dirtyFlags = -1L;

    public StatsBinding(View root) {
        // 33 is the highest slot, 32, plus one for slot 0.
        this(root, ViewDataBinding.mapBindings(null, root, 33, null, viewIdIndex));
    }

    // bindings holds the layout's views, indexed as in viewIdIndex
    private StatsBinding(View root, Object[] bindings) {
        // Arguments follow ProgressDetailBinding's parameter order, not slot order, so
        // bindings[17] comes first; a wrong slot number still compiles whenever the cast type
        // matches.
        super(root,
            (TextView) bindings[17],
            (ImageView) bindings[1],
            (ProgressBar) bindings[2],
            (ProgressBar) bindings[4],
            (RelativeLayout) bindings[30],
            (TextView) bindings[5],
            (TextView) bindings[12],
            (TextView) bindings[15],
            (TextView) bindings[3],
            (TextView) bindings[8],
            (TextView) bindings[10],
            (TextView) bindings[9],
            (TextView) bindings[27],
            (TextView) bindings[24],
            (TextView) bindings[22],
            (TextView) bindings[20],
            (TextView) bindings[21],
            (TextView) bindings[29]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from that
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets the initial pending bit before requestRebind().
            dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets every bit while holding the same lock that hasPendingBindings() uses.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares this object's lock with executeBindings() and invalidateAll(), so the read sees
        // their latest write.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 pending again, and the requestRebind() that follows schedules the pass
            // that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as unhandled, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so no field notification leads to a rebind.
        return false;
    }

}
