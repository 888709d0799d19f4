/*
 * Binds a leaderboard layout of 24 slots, filled from the root by mapBindings using viewIds. The
 * private constructor casts slots 1 to 23 to their widget types without keeping them, so this
 * binding exposes no view fields of its own. It then tags the root, sets mDirtyFlags to 1 and
 * calls requestRebind(). The scheduled executeBindings() clears the flag, invalidateAll() sets it
 * again, and hasPendingBindings() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class LeaderboardBinding2 extends BottomSheetClickListener {

    /**
     * Maps each layout id to its slot in the array built by mapBindings. Slot 0 is the root, so
     * numbering starts at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * As an instance field it takes -1 only after the superclass constructor returns; the
     * constructor body then replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.cons_winner, 1);
        viewIds.put(R.id.rectangle_two, 2);
        viewIds.put(R.id.rectangle_two_top, 3);
        viewIds.put(R.id.second_user_img, 4);
        viewIds.put(R.id.txt_second_user, 5);
        viewIds.put(R.id.txt_second_score, 6);
        viewIds.put(R.id.rectangle_three, 7);
        viewIds.put(R.id.rectangle_three_top, 8);
        viewIds.put(R.id.third_user_img, 9);
        viewIds.put(R.id.txt_third_user, 10);
        viewIds.put(R.id.txt_third_score, 11);
        viewIds.put(R.id.firs_user_img, 12);
        viewIds.put(R.id.txt_first_user, 13);
        viewIds.put(R.id.rectangle_first_top, 14);
        viewIds.put(R.id.rectangle_first, 15);
        viewIds.put(R.id.img_me, 16);
        viewIds.put(R.id.txt_pos_val, 17);
        viewIds.put(R.id.txt_pos, 18);
        viewIds.put(R.id.txt_matches, 19);
        viewIds.put(R.id.txt_match_h, 20);
        viewIds.put(R.id.txt_points, 21);
        viewIds.put(R.id.txt_points_h, 22);
        // rc_lb takes index 23, the last of the 24 slots requested in the constructor, so a new id
        // needs a new index and a higher count there.
        viewIds.put(R.id.rc_lb, 23);
    }

    public LeaderboardBinding2(View root) {
        // 24 is one root slot plus the 23 ids registered in viewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 24, null, viewIds));
    }

    // Receives the views mapped from the root, indexed as in viewIds
    private LeaderboardBinding2(View root, Object[] views) {
        // Passes a null component, the root and 0 observed fields; no mapped view is handed up to
        // the parent class.
        super(null, root, 0);
        // Type-checked only; this binding keeps no fields for them
        ConstraintLayout consWinner = (ConstraintLayout) views[1];
        // These CircleImageView casts throw ClassCastException if the layout puts a different
        // widget at these ids, while a missing view leaves a null that passes the cast.
        CircleImageView firstUserImg = (CircleImageView) views[12];
        CircleImageView imgMe = (CircleImageView) views[16];
        RecyclerView rcLeaderboard = (RecyclerView) views[23];
        ImageView rectangleFirst = (ImageView) views[15];
        ImageView rectangleFirstTop = (ImageView) views[14];
        ImageView rectangleThree = (ImageView) views[7];
        ImageView rectangleThreeTop = (ImageView) views[8];
        ImageView rectangleTwo = (ImageView) views[2];
        ImageView rectangleTwoTop = (ImageView) views[3];
        CircleImageView secondUserImg = (CircleImageView) views[4];
        CircleImageView thirdUserImg = (CircleImageView) views[9];
        TextView txtFirstUser = (TextView) views[13];
        TextView txtMatchH = (TextView) views[20];
        TextView txtMatches = (TextView) views[19];
        TextView txtPoints = (TextView) views[21];
        TextView txtPointsH = (TextView) views[22];
        TextView txtPos = (TextView) views[18];
        TextView txtPosVal = (TextView) views[17];
        TextView txtSecondScore = (TextView) views[6];
        TextView txtSecondUser = (TextView) views[5];
        TextView txtThirdScore = (TextView) views[11];
        TextView txtThirdUser = (TextView) views[10];
        ((RelativeLayout) views[0]).setTag(null);
        // Later lookups of the binding from the root read this keyed tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding pending before requestRebind(), so hasPendingBindings() reports true from then until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no mapped view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 and the 1 both count as pending; only 0 does not.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 before requestRebind() keeps hasPendingBindings() true until the scheduled
            // pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so any id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change leads to a rebind.
        return false;
    }
}
