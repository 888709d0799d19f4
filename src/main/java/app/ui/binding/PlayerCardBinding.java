/*
 * Wraps a card layout with a ConstraintLayout root. It finds a RelativeLayout by
 * R.id.player_cardview and a TextView by R.id.tv_player_name and stores them in the
 * PlayerCardBindingBase fields cardLayout and playerNameText. The rest only tracks a single dirty
 * bit: set on construction and by invalidateAll, cleared by executeBindings, reported by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dratevik.quickludo.R;

public final class PlayerCardBinding extends PlayerCardBindingBase {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_cardview, 1);
        sViewsWithIds.put(R.id.tv_player_name, 2);
    }

    public PlayerCardBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private PlayerCardBinding(View root, Object[] bindings) {
        super(root
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set all 64 bits by this point, because initializers
        // run right after super returns; this narrows the value to the one bit the class uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id is not handled; this binding declares
        // none.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
