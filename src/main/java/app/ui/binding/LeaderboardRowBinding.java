/*
 * Binds one leaderboard row. A nine-slot array of views, collected by id, is cast into the base
 * class's rank image, user image and four text views. A dirty flag records whether a binding pass
 * is pending. With no variables, that pass only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class LeaderboardRowBinding extends ProfileItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 initializer runs after super returns, and the constructor body then overwrites it
     * with 1. The flag is therefore 1 once construction finishes.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_rank, 1);
        sViewsWithIds.put(R.id.txt_rank_h, 2);
        sViewsWithIds.put(R.id.img_user, 3);
        sViewsWithIds.put(R.id.txt_name, 4);
        sViewsWithIds.put(R.id.txt_score, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.txt_prize, 7);
        sViewsWithIds.put(R.id.textView3, 8);
    }


    public LeaderboardRowBinding(View root) {
        // Nine slots: indices 1 to 8, plus slot 0 for the root ConstraintLayout.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private LeaderboardRowBinding(View root, Object[] bindings) {
        // The view at R.id.img_user must be a CircleImageView, or this cast throws
        // ClassCastException. The other slots go by position, for example R.id.textView2 at 6 in
        // the third view position.
        super(root, (ImageView)bindings[1], (CircleImageView)bindings[3], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[5]);
        // views without a field are still type-checked
        TextView textView3 = (TextView) bindings[8];
        TextView rankHeaderText = (TextView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                this.mDirtyFlags = 0x1L;
        }
        // Schedules the pass whose executeBindings resets the flag to 0.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Resets the flag to 1, so hasPendingBindings is true again until the scheduled pass
            // runs.
            this.mDirtyFlags = 0x1L;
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
