/*
 * Finds five views under a root view by id, passes a LottieAnimationView, two AppCompatButtons and
 * a TextView to LottieConfirmBaseBinding, and keeps one flag for pending rebinds. The private
 * constructor clears the top RelativeLayout's tag, records this binding on the root and requests a
 * rebind. executeBindings() resets the flag without touching any view, and invalidateAll() sets it
 * and requests again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;

public final class SuccessAnimBinding extends LottieConfirmBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.success_details, 2);
        sViewsWithIds.put(R.id.lnr_pan_upload, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.verify_btn, 5);
    }

    public long mDirtyFlags = -1;

    public SuccessAnimBinding(View root) {
        // Six slots: slot 0 is the top RelativeLayout and slots 1 to 5 follow the id map, so a
        // sixth id would need index 6 and size 7.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private SuccessAnimBinding(View root, Object[] bindings) {
        // The superclass order is animationView (1), close_btn (4), success_details (2),
        // verify_btn (5); lnr_pan_upload (3) goes to no field.
        super(root, (LottieAnimationView) bindings[1], (AppCompatButton) bindings[4], (TextView) bindings[2], (AppCompatButton) bindings[5]);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        RelativeLayout bottomSheetLayout = (RelativeLayout) bindings[0];
        bottomSheetLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags start at 1 and are cleared only by executeBindings().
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
