/*
 * Binds a form layout's views, a back image, four edit texts, an image strip, a no-image label and
 * three buttons, to typed references, with no variables or expressions to apply. The public
 * constructor maps the view tree by id into a 14-slot array, and the private one casts the slots
 * into the parent's fields, tags the root and requests a rebind. dirtyFlags holds the only state:
 * the constructor and invalidateAll() set it to 1, executeBindings() clears it and
 * hasPendingBindings() reads it, each under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class BankDetailsBinding2 extends AccountFormBinding2 {

    /**
     * Gives each view id its slot in the array that mapBindings returns; slot 0 is kept for the
     * root layout, so the ids use 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_pan_h, 2);
        sViewsWithIds.put(R.id.txt_pan_info, 3);
        sViewsWithIds.put(R.id.txt_indicate_adhaar, 4);
        sViewsWithIds.put(R.id.txt_name_bank, 5);
        sViewsWithIds.put(R.id.txt_bank_name, 6);
        sViewsWithIds.put(R.id.txt_bank_ifsc, 7);
        sViewsWithIds.put(R.id.txt_bank_account, 8);
        sViewsWithIds.put(R.id.upload_bank, 9);
        sViewsWithIds.put(R.id.take_bank_photo, 10);
        sViewsWithIds.put(R.id.lnr_bank_img, 11);
        sViewsWithIds.put(R.id.txt_no_image, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }

    public BankDetailsBinding2(View view) {
        // 14 is the slot count, 13 ids plus the root at 0, and it must stay at least one more than
        // the largest index in sViewsWithIds so that every mapped slot fits.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }
    private BankDetailsBinding2(View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 13, btn_confirm,
        // goes first and slot 1, the back image, second.
        super(view
            , (AppCompatButton) bindings[13]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[11]
            , (AppCompatButton) bindings[10]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (TextView) bindings[12]
            , (AppCompatButton) bindings[9]
            );
        // Views with no field here; cast only to check their types.
        EditText txtBankName = (EditText) bindings[6];
        TextView txtIndicateAdhaar = (TextView) bindings[4];
        TextView txtPanH = (TextView) bindings[2];
        TextView txtPanInfo = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag key, so it can be found from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets one pending bit; requestRebind() follows, and hasPendingBindings() reports true until executeBindings() runs.
            dirtyFlags = 1L;
        }
        // Runs after the flag is set, so the pass it schedules sees pending work.
        requestRebind();
    }

    /**
     * Nothing is bound, so the whole pass is clearing the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a flag set by invalidateAll() is seen
        // here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Repeats the constructor's last steps: mark dirty, then request a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts no variable and returns false for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable field is watched, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
