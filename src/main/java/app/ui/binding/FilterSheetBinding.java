/*
 * Binds a layout with a list and two buttons. It maps the tree into five slots with mapBindings()
 * and passes slots 4, 3 and 2 to the base class as apply, clear and list. It then registers this
 * binding on the root and requests a first rebind. A dirty flag kept under the binding's monitor
 * is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class FilterSheetBinding extends FilterSheetBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor narrows it to 1 and executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.view, 1);
        viewIds.put(R.id.recyclerview, 2);
        viewIds.put(R.id.btn_clear, 3);
        viewIds.put(R.id.btn_apply, 4);
    }

    public FilterSheetBinding(View root) {
        // Five slots: slot 0 for the root LinearLayout and slots 1 to 4 from viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private FilterSheetBinding(View root, Object[] bindings) {
        super(root,
            (AppCompatButton) bindings[4],
            (AppCompatButton) bindings[3],
            (RecyclerView) bindings[2]);
        // View the binding does not keep; the cast still checks its type.
        View divider = (View) bindings[1];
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
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
