/*
 * Gives typed access to the views of a dialog layout with a RelativeLayout root.
 * ViewDataBinding.mapBindings fills a 10-slot array using VIEW_IDS, and five of those views go to
 * the DialogActionsBinding constructor. The root is then tagged with this binding before a first
 * rebind is requested. setVariable accepts nothing and executeBindings only clears dirtyFlags, so
 * each rebind pass just resets the flag that hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class AadharConfirmBinding extends DialogActionsBinding {

    /**
     * Slot numbers start at 1 because slot 0 holds the root, so the top index 9 sets the array
     * size of 10 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.view, 1);
        VIEW_IDS.put(R.id.aadhar_confir_h, 2);
        VIEW_IDS.put(R.id.please_confirm_h, 3);
        VIEW_IDS.put(R.id.adhar_details_linear, 4);
        VIEW_IDS.put(R.id.aadhar_name, 5);
        VIEW_IDS.put(R.id.aadhar_no, 6);
        VIEW_IDS.put(R.id.lnr_pan_upload, 7);
        VIEW_IDS.put(R.id.edit_btn, 8);
        VIEW_IDS.put(R.id.confirm_btn, 9);
    }

    public AadharConfirmBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, VIEW_IDS));
    }

    private AadharConfirmBinding(final View view, Object[] os) {
        // Arguments follow alphabetical view-id order, not slot order: aadhar_confir_h,
        // aadhar_name, aadhar_no, then confirm_btn from os[9] ahead of edit_btn from os[8].
        super(view, (TextView) os[2], (TextView) os[5], (TextView) os[6], (AppCompatButton) os[9], (AppCompatButton) os[8]);
        LinearLayout adharDetails = (LinearLayout) os[4];
        LinearLayout lnrPanUpload = (LinearLayout) os[7];
        TextView pleaseConfirmHeader = (TextView) os[3];
        View topView = (View) os[1];
        ((RelativeLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
