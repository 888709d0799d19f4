/*
 * Binds a message item layout that has a single text view. mapBindings() puts the root
 * ConstraintLayout in slot 0 and the message text in slot 1, which is passed to the base class.
 * After that, the binding is stored on the root. A dirty flag kept under the binding's monitor
 * drives rebinds: construction and invalidateAll() set it, and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class MessageItemBinding extends TextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.txt_msg, 1);
    }

    public MessageItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private MessageItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding tag so it can be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting one dirty bit before requestRebind() makes the first pass run. A flag of 0 would leave
            // the binding reporting nothing pending.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
