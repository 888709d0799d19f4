/*
 * Wraps a row of three views with no variables or observed fields, hands them to TitleIconBinding,
 * and schedules a first binding pass. dirtyFlags, guarded by this object's monitor, is set to 0x1
 * by the constructor and invalidateAll() and cleared by executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class FaqQuestionBinding extends TitleIconBinding {
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here beyond clearing the flags, since the class has no variables or
            // observed fields.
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
        viewIds.put(R.id.expand_iv, 1);
        viewIds.put(R.id.qsn_tv, 2);
        viewIds.put(R.id.ans_tv, 3);
    }

    public FaqQuestionBinding(View root) {
        // Four slots: the root at index 0, then expand_iv, qsn_tv and ans_tv at 1 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }

    private FaqQuestionBinding(View root, final Object[] bindings) {
        // The argument order follows TitleIconBinding's constructor: R.id.ans_tv (slot 3) comes
        // first, then expand_iv (slot 1) as ImageView, then qsn_tv (slot 2).
        super(root, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so the call to requestRebind() performs the first pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
