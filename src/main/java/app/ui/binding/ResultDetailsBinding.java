/*
 * Binds a result screen under a RelativeLayout root to DetailsBinding's fields: two buttons, two
 * RecyclerViews, a scroll view, a ConstraintLayout and several labels. Construction maps 15 slots
 * by id and passes ten of them to the parent. It casts four more only to check their types, then
 * clears the root's tag, stores the binding on it and requests a rebind. With no variables or
 * expressions, the only state is dirtyFlags: the constructor and invalidateAll() set it to 1, and
 * executeBindings() clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class ResultDetailsBinding extends DetailsBinding {

    /**
     * 14 ids use slots 1 to 14, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_winner, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.cons, 3);
        sViewsWithIds.put(R.id.txt_congrats, 4);
        sViewsWithIds.put(R.id.txt_reason, 5);
        sViewsWithIds.put(R.id.txt_result_1, 6);
        sViewsWithIds.put(R.id.rc_result, 7);
        sViewsWithIds.put(R.id.txt_result, 8);
        sViewsWithIds.put(R.id.rc_colors, 9);
        sViewsWithIds.put(R.id.txt_current_rank, 10);
        sViewsWithIds.put(R.id.txt_leaderboard, 11);
        sViewsWithIds.put(R.id.txt_entries, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
        sViewsWithIds.put(R.id.btn_retry, 14);
    }

    public ResultDetailsBinding(View view) {
        // 15 = 14 ids plus the root.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, sViewsWithIds));
    }
    private ResultDetailsBinding(View view, Object[] bindings) {
        // Arguments go in parent order: the buttons in slots 13 and 14, then cons (3), rc_colors
        // (9) before rc_result (7), the scroll view (2), and labels 10, 12, 11 and 5.
        super(view
            , (AppCompatButton) bindings[13]
            , (AppCompatButton) bindings[14]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        // Views with no field here; cast only to check their types.
        ImageView imgWinner = (ImageView) bindings[1];
        TextView txtCongrats = (TextView) bindings[4];
        TextView txtResult = (TextView) bindings[8];
        TextView txtResult1 = (TextView) bindings[6];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on its root so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit set before requestRebind(), so hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        // Runs after the flag is set, so the scheduled pass finds work.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag completes the pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reads as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit again, then schedules a pass.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a field change never triggers a rebind.
        return false;
    }

}
