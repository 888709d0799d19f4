/*
 * Concrete binding for a tournaments list layout with an empty-state container and a play button.
 * mapBindings fills a seven-slot array from six mapped ids, and the private constructor hands five
 * of them to ListScreenBindingBase, keeping getting_ready_tv only as a checked cast. Construction
 * tags the root with this binding and schedules a rebind; executeBindings clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class TournamentsBinding extends ListScreenBindingBase {
    /**
     * Slot numbers here must match the indexes read in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rc_tournaments, 1);
        sViewsWithIds.put(R.id.const_no_tour, 2);
        sViewsWithIds.put(R.id.getting_ready_tv, 3);
        sViewsWithIds.put(R.id.no_tour_tv, 4);
        sViewsWithIds.put(R.id.image_no_tour, 5);
        sViewsWithIds.put(R.id.play_tour_btn, 6);
    }

    public TournamentsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private TournamentsBinding(View root, Object[] bindings) {
        // Base order: const_no_tour (2), image_no_tour (5), no_tour_tv (4), play_tour_btn (6), and
        // rc_tournaments (1) last.
        super(root, (ConstraintLayout) bindings[2], (ImageView) bindings[5], (TextView) bindings[4],
                (AppCompatButton) bindings[6], (RecyclerView) bindings[1]);
        TextView gettingReadyText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root holds this binding under R.id.dataBinding once slot 0's tag is cleared.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag before requestRebind so hasPendingBindings returns true until
        // executeBindings clears it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
