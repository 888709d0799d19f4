/*
 * Wraps a layout with a ConstraintLayout root: nine ids fill slots 1 to 9 of a 10-slot array, six
 * views go to the parent constructor and three more are read from the array here. The remaining
 * methods carry the single-bit dirty tracking used across these bindings, with executeBindings
 * writing nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dratevik.quickludo.R;

public final class UpiBinding extends AbstractRecyclerBinding {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.rl_available, 3);
        sViewsWithIds.put(R.id.txt_bal_h, 4);
        sViewsWithIds.put(R.id.txt_bal_av, 5);
        sViewsWithIds.put(R.id.txt_mode, 6);
        sViewsWithIds.put(R.id.rc_upis, 7);
        sViewsWithIds.put(R.id.txt_noupi, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }

    public UpiBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private UpiBinding(View root, Object[] bindings) {
        // Order by id: R.id.btn_confirm (slot 9), R.id.img_back (2), R.id.rc_upis (7),
        // R.id.txt_bal_av (5), R.id.txt_mode (6), R.id.txt_noupi (8); the parent's parameter order
        // is what fixes this sequence.
        super(root
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                );
        // these views are only type-checked, they are not kept
        android.widget.RelativeLayout availableLayout = (android.widget.RelativeLayout) bindings[3];
        android.widget.RelativeLayout headerLayout = (android.widget.RelativeLayout) bindings[1];
        android.widget.TextView balanceHeaderText = (android.widget.TextView) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Leaves the root's own tag empty while the dataBinding key holds this object, so the
        // binding can be found from the root view alone.
        root.setTag(R.id.dataBinding, this);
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
            // Read under the lock that guards every write to the flag in this class, so the check
            // sees the latest value.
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
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
