/*
 * Wraps an item layout's three views, with no data variables, and passes them to RecyclerBinding;
 * it then schedules one first binding pass. The only state, dirtyFlags, is read and written under
 * this object's lock. The constructor and invalidateAll() set it to 0x1 before calling
 * requestRebind(), and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class FaqItemBinding extends RecyclerBinding {
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to zero means nothing is pending, so hasPendingBindings() returns false until a flag is set
            // again.
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs only after the flag is set and the lock is released, so the scheduled pass finds
        // pending work.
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

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_tv, 1);
        viewIds.put(R.id.body_tv, 2);
        viewIds.put(R.id.rec_faq_qsns, 3);
    }

    public FaqItemBinding(View root) {
        // Four slots: index 0 holds the root and ids 1 to 3 come from viewIds, so
        // R.id.rec_faq_qsns fills bindings[3], which is cast to RecyclerView.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }

    private FaqItemBinding(View root, final Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 makes the binding dirty so requestRebind() below performs an initial pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
