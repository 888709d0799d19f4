package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

/**
 * This binds the filter and sort header. It has 19 slots: slot 0 is the root and slots 1 to 18
 * come from viewIds.
 */
public final class ContestFilterBinding extends ImageListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each number here is a slot in the array built by mapBindings(). The numbers must stay unique and
        // below 19.
        viewIds.put(R.id.hsfilter, 1);
        viewIds.put(R.id.lnr_prize, 2);
        viewIds.put(R.id.img_prize, 3);
        viewIds.put(R.id.descending_prize, 4);
        viewIds.put(R.id.ascending_prize, 5);
        viewIds.put(R.id.view_line_prize, 6);
        viewIds.put(R.id.lnr_entry, 7);
        viewIds.put(R.id.img_entry, 8);
        viewIds.put(R.id.descending_fees, 9);
        viewIds.put(R.id.ascending_fees, 10);
        viewIds.put(R.id.view_line_fees, 11);
        viewIds.put(R.id.img_filter, 12);
        viewIds.put(R.id.const_coming_soon, 13);
        viewIds.put(R.id.getting_ready_tv, 14);
        viewIds.put(R.id.coming_soon_tv, 15);
        viewIds.put(R.id.image_coming_soon, 16);
        viewIds.put(R.id.rc_pots, 17);
        viewIds.put(R.id.filter_indicator, 18);
    }

    public ContestFilterBinding(View root) {
        // The count of 19 must be one more than the largest slot in viewIds, which is 18.
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ContestFilterBinding(View root, Object[] bindings) {
        // The slots are chosen by number, so this is not the order of the static block. For
        // example, slot 10 is ascending_fees and slot 5 is ascending_prize.
        super(root,
            (ImageView) bindings[10],
            (ImageView) bindings[5],
            (ConstraintLayout) bindings[13],
            (ImageView) bindings[9],
            (ImageView) bindings[4],
            (ImageView) bindings[12],
            (RecyclerView) bindings[17]);
        // Views the binding does not keep; the casts still check their types.
        TextView comingSoonText = (TextView) bindings[15];
        TextView gettingReadyText = (TextView) bindings[14];
        LinearLayout filterLayout = (LinearLayout) bindings[1];
        ImageView comingSoonImage = (ImageView) bindings[16];
        ImageView entryImage = (ImageView) bindings[8];
        ImageView prizeImage = (ImageView) bindings[3];
        LinearLayout entryLayout = (LinearLayout) bindings[7];
        LinearLayout prizeLayout = (LinearLayout) bindings[2];
        View feesLine = (View) bindings[11];
        View prizeLine = (View) bindings[6];
        filterIndicator = (View) bindings[18];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This tag lets the root view lead back to this binding later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting a dirty bit before requestRebind() makes the first pass run.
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
            return this.mDirtyFlags != 0;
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
