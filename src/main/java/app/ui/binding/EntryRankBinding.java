/*
 * Binds a rank entry row. The single-argument constructor finds eleven views under the root
 * through viewIdIndex, passes them to ProfileStatsBinding, tags the root and requests a first
 * rebind. The public constructor that takes the views directly skips all of that setup and leaves
 * dirtyFlags at 0. With no variables and no observed fields, executeBindings() only clears
 * dirtyFlags, and invalidateAll() sets bit 0 again and asks for another rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratevik.quickludo.R;

public final class EntryRankBinding extends ProfileStatsBinding {

    /**
     * Uses slots 1 to 10 for the row's views; slot 0 is the root LinearLayout, which is not looked
     * up by id here.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();

        viewIdIndex.put(R.id.img_color, 1);
        viewIdIndex.put(R.id.txt_entry, 2);
        viewIdIndex.put(R.id.txtvs, 3);
        viewIdIndex.put(R.id.rank_lin, 4);
        viewIdIndex.put(R.id.rank_tv, 5);
        viewIdIndex.put(R.id.img_tick, 6);
        viewIdIndex.put(R.id.txt_best, 7);
        viewIdIndex.put(R.id.prize_lin, 8);
        viewIdIndex.put(R.id.prize_tv, 9);
        viewIdIndex.put(R.id.txt_score, 10);
    }


    /**
     * Left at 0, so hasPendingBindings() reports nothing pending until something sets a bit.
     */
    public long dirtyFlags;

    public EntryRankBinding(View root, ImageView imgColor, ImageView imgTick, LinearLayout prizeLin, LinearLayout rankLin, TextView prizeTv, LinearLayout root1, TextView rankTv, TextView txtBest, TextView txtEntry, TextView txtScore, TextView txtVs) {
        super(root, imgColor, imgTick, prizeLin, rankLin, prizeTv, root1, rankTv, txtBest, txtEntry, txtScore, txtVs);
    }

    public EntryRankBinding(View root) {
        // 11 is the highest slot, 10, plus one for slot 0.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, viewIdIndex));
    }

    // Receives the views mapped from the root, indexed as in viewIdIndex
    private EntryRankBinding(View root, Object[] bindings) {
        // Arguments follow the other constructor's parameter order, not slot order: bindings[6] is
        // passed as imgTick, right after imgColor. Each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
        this(root, (ImageView) bindings[1], (ImageView) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[9], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 0 makes hasPendingBindings() return true until executeBindings() clears
            // it.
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
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind from here.
        return false;
    }

}
