/*
 * Wraps a layout of a constraint container, two text views, an image view and a RecyclerView in a
 * data binding that holds no variables. The public constructor has ViewDataBinding.mapBindings
 * collect the root's views into a six-slot array keyed by sViewIds, and the private one passes
 * slot 5, the RecyclerView, to RecyclerBindingBase. Construction and invalidateAll set mDirtyFlags
 * to 1 under the instance lock before calling requestRebind, and executeBindings only clears it,
 * since no view takes a bound value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class ComingSoonBinding extends RecyclerBindingBase {

    // index of each layout view id in the mapped bindings array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Index 0 is not put here because the constructor reads slot 0 as the root layout; 5 is
        // the highest index and stays below the size 6 passed to mapBindings.
        sViewIds.put(R.id.const_coming_soon, 1);
        sViewIds.put(R.id.getting_ready_tv, 2);
        sViewIds.put(R.id.coming_soon_tv, 3);
        sViewIds.put(R.id.image_coming_soon, 4);
        sViewIds.put(R.id.rc_pots, 5);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ComingSoonBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewIds));
    }

    private ComingSoonBinding(final View root, final Object[] bindings) {
        super(root, (RecyclerView) bindings[5]);
        TextView comingSoonTv = (TextView) bindings[3];
        ConstraintLayout constComingSoon = (ConstraintLayout) bindings[1];
        TextView gettingReadyTv = (TextView) bindings[2];
        ImageView imageComingSoon = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // The tag, the flag and requestRebind() follow the same order as the other bindings, so the instance
        // is registered before requestRebind() runs.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) { mDirtyFlags = 0x0L; }
    }

    @Override
    public boolean hasPendingBindings() { synchronized(this) { if (mDirtyFlags != 0x0L) return true; } return false; }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
