/*
 * Binds a dialog layout to ProgressListBinding's fields: two buttons, two ConstraintLayouts, a
 * ProgressBar, a RecyclerView and two AppCompatTextViews. The public constructor maps 13 slots by
 * id. The private one passes eight slots to the parent and casts four others only to check their
 * types. It then clears the root's tag, stores the binding on the root and requests a rebind.
 * Nothing is bound from variables, so between invalidateAll() and executeBindings() the only work
 * is setting and clearing dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class UpdateDialogBinding extends ProgressListBinding {

    /**
     * Slot 0 is the root RelativeLayout, and ids fill slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aadhar_confir_h, 1);
        sViewsWithIds.put(R.id.please_confirm_h, 2);
        sViewsWithIds.put(R.id.bank_terms_lin, 3);
        sViewsWithIds.put(R.id.rec_update_pts, 4);
        sViewsWithIds.put(R.id.cons_apk_downloading, 5);
        sViewsWithIds.put(R.id.progress_bar_download, 6);
        sViewsWithIds.put(R.id.linear_updating_progressbar, 7);
        sViewsWithIds.put(R.id.txt_info_download, 8);
        sViewsWithIds.put(R.id.txt_updating_percent_download, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.btn_update_later, 11);
        sViewsWithIds.put(R.id.btn_update_now, 12);
    }

    public UpdateDialogBinding(View view) {
        // 13 = 12 ids plus the root.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }
    private UpdateDialogBinding(View view, Object[] bindings) {
        // Buttons from slots 11 and 12 lead, then the ConstraintLayouts (5, 10), the ProgressBar
        // (6), the list (4) and the two text views (8, 9).
        super(view
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        // Views with no field here; cast only to check their types.
        TextView aadharConfirH = (TextView) bindings[1];
        LinearLayout bankTermsLin = (LinearLayout) bindings[3];
        LinearLayout linearUpdatingProgressbar = (LinearLayout) bindings[7];
        TextView pleaseConfirmH = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one bit dirty before requestRebind() runs, so hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        // Runs after the flag is set, so the pass sees pending work.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so the pass only resets the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single pending bit, then schedules a pass.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this never asks for a rebind.
        return false;
    }

}
