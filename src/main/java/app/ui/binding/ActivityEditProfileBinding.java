/*
 * Binds the profile layout's views to typed fields. The static table maps each view id to an array
 * slot, mapBindings fills an array with the views found under root, and the private constructor
 * casts each slot into a field. The root view is tagged with this binding. mDirtyFlags is the only
 * state; it is read and written under the object's lock, set to 1 to ask for a rebind, and cleared
 * by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the profile editor: photo, name, email, birth date, gender, address, pincode, state
 * and city; it has no variables, so executeBindings only clears the dirty flag.
 */
public final class ActivityEditProfileBinding extends ViewDataBinding {
    /**
     * Keyed by view id and valued by array slot; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor overwrites this initial value with 1 before requesting a rebind.
     */
    public long mDirtyFlags = -1;

    public final ImageView backImage;
    public final CircleImageView profileImage;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText dayInput;
    public final EditText monthInput;
    public final EditText yearInput;
    public final Spinner genderSpinner;
    public final EditText addressInput;
    public final EditText pincodeInput;
    public final Spinner stateSpinner;
    public final Spinner citySpinner;
    public final TextView referText;
    public final AppCompatButton saveButton;

    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.edt_name, 3);
        sViewsWithIds.put(R.id.edt_email, 4);
        sViewsWithIds.put(R.id.txt_day, 5);
        sViewsWithIds.put(R.id.txt_month, 6);
        sViewsWithIds.put(R.id.txt_year, 7);
        sViewsWithIds.put(R.id.spr_gender, 8);
        sViewsWithIds.put(R.id.edt_address, 9);
        sViewsWithIds.put(R.id.edt_pincode, 10);
        sViewsWithIds.put(R.id.spr_state, 11);
        sViewsWithIds.put(R.id.spr_city, 12);
        sViewsWithIds.put(R.id.txt_refer, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }

    public ActivityEditProfileBinding(View root) {
        // The array size 15 is the root at index 0 plus the fourteen ids mapped above as 1 to 14.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private ActivityEditProfileBinding(View root, Object[] bindings) {
        // The last argument is 0 because the layout observes no fields.
        super(null, root, 0);
        // Each cast must match the view type the layout gives that id; a mismatch throws
        // ClassCastException while the binding is built.
        this.backImage = (ImageView) bindings[1];
        this.profileImage = (CircleImageView) bindings[2];
        this.nameInput = (EditText) bindings[3];
        this.emailInput = (EditText) bindings[4];
        this.dayInput = (EditText) bindings[5];
        this.monthInput = (EditText) bindings[6];
        this.yearInput = (EditText) bindings[7];
        this.genderSpinner = (Spinner) bindings[8];
        this.addressInput = (EditText) bindings[9];
        this.pincodeInput = (EditText) bindings[10];
        this.stateSpinner = (Spinner) bindings[11];
        this.citySpinner = (Spinner) bindings[12];
        this.referText = (TextView) bindings[13];
        this.saveButton = (AppCompatButton) bindings[14];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under this tag lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending binding so the rebind below runs.
            this.mDirtyFlags = 1L;
        }
        // Queues executeBindings to run later instead of running it now; that run clears the flag.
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
            // Any non-zero value, the initial -1 included, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the same bit the constructor sets, so one more executeBindings pass follows.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables, so no value is ever
        // accepted.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never causes a rebind.
        return false;
    }
}
