/*
 * Wraps a layout whose LinearLayoutCompat root holds one LottieAnimationView found by
 * R.id.lottie_layer_name, and hands it to the parent constructor. Construction stores this binding
 * on the root under R.id.dataBinding, marks one dirty bit and requests a rebind; executeBindings
 * later only clears the bit, because nothing here writes to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dratevik.quickludo.R;

public final class LottieBinding extends AbstractLottieBinding {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottie_layer_name, 1);
    }

    public LottieBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private LottieBinding(View root, Object[] bindings) {
        super(root
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Stored under the dataBinding tag key, so code holding only the root view can get this
        // binding back, for example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so a pass just resets the flag, and hasPendingBindings then
        // returns false.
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
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
