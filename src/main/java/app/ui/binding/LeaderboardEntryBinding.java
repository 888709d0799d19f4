/*
 * Binds a ranked-entry row to ProfileBinding2's fields: a circular image, a status arrow, rank,
 * name, prize and points labels, an entries list and a load-more button. The root-view constructor
 * maps 11 slots by id, and the private one casts them and chains to the public view constructor,
 * then tags the root and requests a rebind. The public view constructor only forwards to the
 * parent, so a binding built that way gets no root tag and no pending flag. dirtyFlags is the only
 * state, and it is read and written under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.dratevik.quickludo.R;

public final class LeaderboardEntryBinding extends ProfileBinding2 {

    /**
     * Ids use slots 1 to 10, and slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts at 0, unlike the other bindings here, which start at -1. This constructor never sets
     * it, so hasPendingBindings() reports false until some other code sets a bit.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_rank, 1);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.img_me, 2);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_name, 3);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.img_status_arrow, 4);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.lnr_prize, 5);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_prize, 6);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.points_lin, 7);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_points, 8);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.rc_entries, 9);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_load_more, 10);
    }

    /**
     * Forwards every view to the parent in the same order. From the private constructor, the three
     * LinearLayouts are the root, lnr_prize and points_lin.
     */
    public LeaderboardEntryBinding(View view, CircleImageView imgMe, ImageView imgStatusArrow,
            LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
            RecyclerView rcEntries, AppCompatButton button, TextView txtName, TextView txtPoints,
            TextView txtPrize, TextView txtRank) {
        super(view, imgMe, imgStatusArrow, firstLayout, secondLayout, thirdLayout, rcEntries, button,
                txtName, txtPoints, txtPrize, txtRank);
    }

    public LeaderboardEntryBinding(View root) {
        // 11 slots: the root at 0 plus ten ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped from the root, indexed as in sViewsWithIds
    private LeaderboardEntryBinding(View root, Object[] bindings) {
        // Arguments follow parent order, not slot order: slot 2, the circular image, goes first
        // and slot 1, the rank label, goes last.
        this(root, (CircleImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[0], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (RecyclerView) bindings[9], (AppCompatButton) bindings[10], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Raises the flag from its 0 default. Only this root-view path does so.
            dirtyFlags = 1L;
        }
        // Comes after the flag is set, so the scheduled pass finds work pending.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same single bit as the constructor, then schedules a pass.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing here triggers a rebind.
        return false;
    }

}
