/*
 * Binds an item layout with one text view. mapBindings() fills two slots: the root LinearLayout at
 * 0 and the text view at 1, which goes to the base class. The constructor then registers this
 * binding on the root and requests a first rebind, which only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class ItemBinding extends TitleBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.txt_item, 1);
    }

    public ItemBinding(View root) {
        // Two slots are needed because the highest slot in viewIds is 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // True whenever any bit is set, including the all-bits value the field holds before
            // the constructor sets it to 1.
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
