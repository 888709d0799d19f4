/*
 * Binds an inflated form layout to typed view references without any data variables. The public
 * constructor walks the view tree once with mapBindings(), using viewIds to place each view id
 * into a numbered slot. The private constructor then casts those slots into the base class's
 * fields, registers this binding on the root and schedules a first rebind. A single dirty flag,
 * guarded by the binding's monitor, is the only state: construction and invalidateAll() set it,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class AadhaarBinding extends AccountFormBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as pending from field initialisation until
     * the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // The slot numbers must stay unique and below the count of 19 given to mapBindings().
        viewIds.put(R.id.img_back, 1);
        viewIds.put(R.id.rl_adhaar, 2);
        viewIds.put(R.id.txt_adhaar_h, 3);
        viewIds.put(R.id.txt_adhaar_info, 4);
        viewIds.put(R.id.img_arrow_adhar, 5);
        viewIds.put(R.id.rl_adhar_details, 6);
        viewIds.put(R.id.txt_indicate_adhaar, 7);
        viewIds.put(R.id.txt_name_adhaar, 8);
        viewIds.put(R.id.lnr_adhaar, 9);
        viewIds.put(R.id.txt_adhaar_1, 10);
        viewIds.put(R.id.txt_adhaar_2, 11);
        viewIds.put(R.id.txt_adhaar_3, 12);
        viewIds.put(R.id.lnr_adhaar_upload, 13);
        viewIds.put(R.id.upload_aadhar, 14);
        viewIds.put(R.id.take_aadhar_phot, 15);
        viewIds.put(R.id.lnr_adhaar_img, 16);
        viewIds.put(R.id.txt_no_adhar, 17);
        // No id is mapped to slot 0; the private constructor reads that slot as the root
        // ConstraintLayout.
        viewIds.put(R.id.btn_confirm, 18);
    }

    public AadhaarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private AadhaarBinding(View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in slot order. A
        // slot that mapBindings() left empty arrives as null, and a view of another class throws
        // ClassCastException here.
        super(root,
            (AppCompatButton) bindings[18],
            (ImageView) bindings[5],
            (ImageView) bindings[1],
            (LinearLayout) bindings[16],
            (RelativeLayout) bindings[6],
            (AppCompatButton) bindings[15],
            (EditText) bindings[10],
            (EditText) bindings[11],
            (EditText) bindings[12],
            (EditText) bindings[8],
            (TextView) bindings[17],
            (AppCompatButton) bindings[14]);
        // Views the binding does not keep; the casts still check their types.
        LinearLayout aadhaarLayout = (LinearLayout) bindings[9];
        LinearLayout aadhaarUploadLayout = (LinearLayout) bindings[13];
        RelativeLayout aadhaarHeader = (RelativeLayout) bindings[2];
        TextView aadhaarHeading = (TextView) bindings[3];
        TextView aadhaarInfo = (TextView) bindings[4];
        TextView aadhaarIndicator = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag so it can be found again from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting a dirty bit before requestRebind() makes the first pass run.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the flag, so
            // hasPendingBindings() returns false until invalidateAll() runs.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
