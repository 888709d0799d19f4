package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the leaderboard layout: 26 child views are looked up by id, and 19 of them become fields
 * of the base class.
 */
public final class LeaderboardBinding extends LeaderboardBaseBinding {
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags means no binding pass is pending.
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending work; the lock keeps the read consistent with writes in
            // executeBindings() and the constructor.
            if (dirtyFlags != 0L) {
                return true;
            }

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

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cons_self, 1);
        viewIds.put(R.id.img_me, 2);
        viewIds.put(R.id.you_txt, 3);
        viewIds.put(R.id.img_status_arrow, 4);
        viewIds.put(R.id.txt_pos_val, 5);
        viewIds.put(R.id.txt_pos, 6);
        viewIds.put(R.id.txt_matches, 7);
        viewIds.put(R.id.txt_match_h, 8);
        viewIds.put(R.id.txt_points, 9);
        viewIds.put(R.id.txt_points_h, 10);
        viewIds.put(R.id.txt_prize_self, 11);
        viewIds.put(R.id.txt_prize_self_h, 12);
        viewIds.put(R.id.rc_entries, 13);
        viewIds.put(R.id.txt_viewall, 14);
        viewIds.put(R.id.rc_lb, 15);
        viewIds.put(R.id.cons_upcoming, 16);
        viewIds.put(R.id.txt_prize_h, 17);
        viewIds.put(R.id.txt_prize, 18);
        viewIds.put(R.id.txt_first_prize_h, 19);
        viewIds.put(R.id.txt_first_prize, 20);
        viewIds.put(R.id.img_gaurantee, 21);
        viewIds.put(R.id.prg_pot, 22);
        viewIds.put(R.id.txt_progr_stats, 23);
        viewIds.put(R.id.img_trophy, 24);
        viewIds.put(R.id.txt_winner_perc, 25);
        viewIds.put(R.id.img_info, 26);
    }

    public LeaderboardBinding(View root) {
        // Size 27 must equal the highest viewIds index (26) plus one for the root LinearLayout at
        // slot 0; a new id needs this count raised.
        this(root, ViewDataBinding.mapBindings(null, root, 27, null, viewIds));
    }

    private LeaderboardBinding(View root, final Object[] bindings) {
        // img_me must be a CircleImageView in the layout, or this cast throws ClassCastException.
        // imgTrophy, txtFirstPrizeH, txtMatchH, txtPointsH, txtPos, txtPrizeH and youTxt are cast
        // here but not passed to the base constructor, so they are not kept as fields.
        // The argument order must follow the LeaderboardBaseBinding constructor; swapping two
        // views of the same type compiles and binds the wrong view.
        super(root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[16], (ImageView) bindings[21], (ImageView) bindings[26], (CircleImageView) bindings[2], (ImageView) bindings[4], (ProgressBar) bindings[22], (RecyclerView) bindings[13], (RecyclerView) bindings[15],
                (TextView) bindings[20], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[23],
                (TextView) bindings[14], (TextView) bindings[25]);
        ImageView imgTrophy = (ImageView) bindings[24];
        TextView txtFirstPrizeH = (TextView) bindings[19];
        TextView txtMatchH = (TextView) bindings[8];
        TextView txtPointsH = (TextView) bindings[10];
        TextView txtPos = (TextView) bindings[6];
        TextView txtPrizeH = (TextView) bindings[17];
        TextView youTxt = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 0 makes hasPendingBindings() true so the call to requestRebind() below runs an initial binding pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
