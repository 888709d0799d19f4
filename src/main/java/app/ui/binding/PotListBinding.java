package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

/**
 * This binds a titled pot list. Its root is a LinearLayout and it has 5 slots.
 */
public final class PotListBinding extends ListHeaderBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.txt_solo_h, 1);
        viewIds.put(R.id.pot_heading, 2);
        viewIds.put(R.id.txt_viewall, 3);
        viewIds.put(R.id.rc_pot, 4);
    }

    public PotListBinding(View root) {
        // The count of 5 is the largest slot in viewIds, which is 4, plus one for the root.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private PotListBinding(View root, Object[] bindings) {
        // The arguments are in view-all, list, heading order, taken from slots 3, 4 and 2.
        super(root,
            (TextView) bindings[3],
            (RecyclerView) bindings[4],
            (TextView) bindings[2]);
        // View the binding does not keep; the cast still checks its type.
        RelativeLayout soloHeader = (RelativeLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
