/*
 * Binds a scrolling prize layout. The single-argument constructor collects seven views from the
 * root through viewIdIndex, hands them to ScrollListBinding, tags the root and requests a rebind.
 * The public constructor that takes views directly skips that setup and leaves dirtyFlags at 0.
 * Bit 0 of dirtyFlags, set by construction or invalidateAll(), means a rebind is pending, and
 * executeBindings() clears it without changing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class PrizeBinding extends ScrollListBinding {

    /**
     * Slot numbers index the array from mapBindings; slot 0 is the NestedScrollView root.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();

        viewIdIndex.put(R.id.rc_prize, 1);
        viewIdIndex.put(R.id.img_entry_info, 2);
        viewIdIndex.put(R.id.img_g, 3);
        viewIdIndex.put(R.id.info, 4);
        viewIdIndex.put(R.id.lnr_bonus, 5);
        viewIdIndex.put(R.id.txt_bonus, 6);
    }


    /**
     * Defaults to 0; only the private constructor and invalidateAll() set it to 1, and they do so
     * under the lock.
     */
    public long dirtyFlags;

    public PrizeBinding(View root, ImageView imgEntryInfo, TextView info, LinearLayout lnrBonus, RecyclerView rcPrize, NestedScrollView root1, TextView txtBonus) {
        super(root, imgEntryInfo, info, lnrBonus, rcPrize, root1, txtBonus);
    }

    public PrizeBinding(View root) {
        // Size 7 covers slot 0 plus slots 1 to 6.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, viewIdIndex));
    }

    // Receives the views mapped from the root, indexed as in viewIdIndex
    private PrizeBinding(View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot changes type in the layout.
        this(root, (ImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[1], (NestedScrollView) bindings[0], (TextView) bindings[6]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
