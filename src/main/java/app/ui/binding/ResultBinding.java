/*
 * Binds a game result screen. A sixteen-slot array, collected by id, supplies two buttons and six
 * text views to the base class, and the remaining registered views are cast locally but not kept.
 * A dirty flag marks whether a binding pass is pending. Construction and invalidateAll set it and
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
import androidx.core.widget.NestedScrollView;

import com.dratevik.quickludo.R;

public final class ResultBinding extends ButtonsBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_winner, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.cons, 3);
        sViewsWithIds.put(R.id.txt_congrats, 4);
        sViewsWithIds.put(R.id.txt_reason, 5);
        sViewsWithIds.put(R.id.txt_score_h, 6);
        sViewsWithIds.put(R.id.txt_score, 7);
        sViewsWithIds.put(R.id.txt_rank_h, 8);
        sViewsWithIds.put(R.id.txt_current_rank, 9);
        sViewsWithIds.put(R.id.txt_leaderboard, 10);
        sViewsWithIds.put(R.id.txt_r_announce_h, 11);
        sViewsWithIds.put(R.id.txt_time, 12);
        sViewsWithIds.put(R.id.txt_entries, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
        sViewsWithIds.put(R.id.btn_retry, 15);
    }


    public ResultBinding(View root) {
        // 16 equals the largest index, 15, plus slot 0 for the root.
        this(root, mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private ResultBinding(View root, Object[] bindings) {
        // Passed by position: R.id.btn_cancel (14) and R.id.btn_retry (15) as the two buttons. The
        // text views follow: current rank (9), entries (13), leaderboard (10), reason (5), score
        // (7) and time (12).
        super(root, (AppCompatButton)bindings[14], (AppCompatButton)bindings[15], (TextView)bindings[9], (TextView)bindings[13], (TextView)bindings[10], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[12]);
        // views without a field are still type-checked
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
        ImageView winnerImage = (ImageView) bindings[1];
        NestedScrollView scrollView = (NestedScrollView) bindings[2];
        TextView congratsText = (TextView) bindings[4];
        TextView announceHeaderText = (TextView) bindings[11];
        TextView rankHeaderText = (TextView) bindings[8];
        TextView scoreHeaderText = (TextView) bindings[6];

        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's keyed tag on the root.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Replaces the initial -1, so construction ends with the flag at 1 and
                // hasPendingBindings reports true.
                this.mDirtyFlags = 0x1L;
        }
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
            // Marks the binding dirty again before scheduling the pass that clears it.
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
