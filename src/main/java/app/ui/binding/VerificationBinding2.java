/*
 * Binds a verification layout from 11 slots. Four views go to VerificationBindingBase as attempt
 * count, close button, remarks and heading, and six others are cast only for type checks. After
 * tagging the root it sets mDirtyFlags to 1 and requests a rebind. The scheduled executeBindings()
 * clears the flag and binds no data, and invalidateAll() repeats the pending step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.dratevik.quickludo.R;

public final class VerificationBinding2 extends VerificationBindingBase {

    public VerificationBinding2(View root) {
        // 11 is the root slot plus the ten ids registered in viewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, viewIds));
    }

    // Receives the views mapped from the root, indexed as in viewIds
    private VerificationBinding2(View root, Object[] views) {
        // Slots 5 (attempt_count_tv), 10 (close_btn), 8 (remarks_tv) and 2 (verification_h) follow
        // the base parameter order. close_btn must be an AppCompatButton or the cast throws.
        super(root, (TextView) views[5], (AppCompatButton) views[10], (TextView) views[8], (TextView) views[2]);
        // Type-checked only; this binding keeps no fields for them
        LinearLayout adharDetailsLinear = (LinearLayout) views[6];
        LinearLayout attemptCountLinear = (LinearLayout) views[4];
        LinearLayout panUploadLayout = (LinearLayout) views[9];
        TextView remarksH = (TextView) views[7];
        // A plain View cast accepts any widget at the view id.
        View lineView = (View) views[1];
        TextView attemptsInfoTv = (TextView) views[3];
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts pending so hasPendingBindings() returns true before the first executeBindings().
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    /**
     * The value is -1 once the superclass constructor returns, and the constructor body replaces
     * it with 1 straight away.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view, 1);
        viewIds.put(R.id.verification_h, 2);
        viewIds.put(R.id.you_get_3_attempt_tv, 3);
        viewIds.put(R.id.attempt_count_linr, 4);
        viewIds.put(R.id.attempt_count_tv, 5);
        viewIds.put(R.id.adhar_details_linear, 6);
        viewIds.put(R.id.remarks_h, 7);
        viewIds.put(R.id.remarks_tv, 8);
        viewIds.put(R.id.lnr_pan_upload, 9);
        // close_btn has the highest index, 10, which must stay below the slot count 11 in the
        // public constructor.
        viewIds.put(R.id.close_btn, 10);
    }

}
