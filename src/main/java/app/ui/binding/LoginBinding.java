/*
 * Concrete binding for a login form layout with state and city spinners, day, month and year
 * inputs, and a check box. The id table gives each view a slot, mapBindings fills an 18-slot
 * array, and the private constructor hands seven slots to CheckFormBindingBase and casts the rest
 * into locals. Construction tags the root with this binding and requests a rebind; executeBindings
 * only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class LoginBinding extends CheckFormBindingBase {
    /**
     * Slot numbers here must match the indexes read in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; the constructor and invalidateAll set it to 1, and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.img_Top, 1);
        sViewsWithIds.put(R.id.txt_head, 2);
        sViewsWithIds.put(R.id.txt_info, 3);
        sViewsWithIds.put(R.id.txt_state_h, 4);
        sViewsWithIds.put(R.id.spr_state, 5);
        sViewsWithIds.put(R.id.txt_city_h, 6);
        sViewsWithIds.put(R.id.spr_city, 7);
        sViewsWithIds.put(R.id.txt_state_warning, 8);
        sViewsWithIds.put(R.id.txt_dob_h, 9);
        sViewsWithIds.put(R.id.lnr_date, 10);
        sViewsWithIds.put(R.id.txt_day, 11);
        sViewsWithIds.put(R.id.txt_month, 12);
        sViewsWithIds.put(R.id.txt_year, 13);
        sViewsWithIds.put(R.id.txt_dob_warning, 14);
        sViewsWithIds.put(R.id.btn_chk, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.btn_login, 17);
    }

    public LoginBinding(View root) {
        // 18 is the root at slot 0 plus the seventeen mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private LoginBinding(View root, Object[] bindings) {
        // Order is check box btn_chk (15), button btn_login (17), the city spinner (7) before the
        // state spinner (5), then day, month and year (11 to 13).
        super(root, (CheckBox) bindings[15], (AppCompatButton) bindings[17], (Spinner) bindings[7],
                (Spinner) bindings[5], (EditText) bindings[11], (EditText) bindings[12], (EditText) bindings[13]);
        // These casts still check each view's type: a layout view of another class throws
        // ClassCastException here.
        ImageView topImage = (ImageView) bindings[1];
        LinearLayout dateRow = (LinearLayout) bindings[10];
        TextView checkLabelText = (TextView) bindings[16];
        TextView cityHeaderText = (TextView) bindings[6];
        TextView dobHeaderText = (TextView) bindings[9];
        TextView dobWarningText = (TextView) bindings[14];
        TextView headText = (TextView) bindings[2];
        TextView infoText = (TextView) bindings[3];
        TextView stateHeaderText = (TextView) bindings[4];
        TextView stateWarningText = (TextView) bindings[8];
        ((RelativeLayout) bindings[0]).setTag(null);
        // After the slot 0 tag is cleared, the binding is stored under R.id.dataBinding on the
        // root.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
