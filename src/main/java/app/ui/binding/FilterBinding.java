/*
 * Finds four views under a root view by id, passes the RecyclerView and two buttons to
 * ButtonsRecyclerBinding, and tracks a single pending-rebind flag. Construction clears the top
 * layout's tag, records this binding on the root, sets the flag to 1 and requests a rebind, after
 * which executeBindings() resets it to 0 without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class FilterBinding extends ButtonsRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.btn_clear, 3);
        sViewsWithIds.put(R.id.btn_apply, 4);
    }

    public long mDirtyFlags = -1;

    public FilterBinding(View root) {
        // Five slots: slot 0 holds the top LinearLayout, and slots 1 to 4 come from the id map.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private FilterBinding(View root, Object[] bindings) {
        // btn_apply sits in slot 4 and btn_clear in slot 3, matching the superclass order
        // btnApply, btnClear, recyclerview; swapping their map values would swap the buttons.
        super(root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (RecyclerView) bindings[2]);
        View view = (View) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags are set to 1 and cleared only by executeBindings().
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
