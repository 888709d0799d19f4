/*
 * Wraps a fixed set of views that carry no data variables. The public constructor finds each view
 * by id through viewIds and mapBindings, then passes the views to FormBinding in that
 * constructor's order. It then registers itself on the root and schedules a first pass. dirtyFlags
 * is the only state and is guarded by this object's monitor: the constructor and invalidateAll()
 * set it to 0x1 before calling requestRebind(), and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class AadharUploadBinding extends FormBinding {
    /**
     * Begins with every bit set, but the constructor body replaces it with 0x1 before the first
     * rebind; from then on only 0 and 0x1 are written.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zero flags mean no pending rebind; hasPendingBindings() returns false afterwards.
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean pending work; the lock matches the writes in executeBindings() and the
            // constructor.
            if (dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
     * Gives each layout id its slot in the array from mapBindings; slot 0 is kept for the root, so
     * the ids take 1 to 8.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_email, 1);
        viewIds.put(R.id.transaction_id_h, 2);
        viewIds.put(R.id.transaction_id_et, 3);
        viewIds.put(R.id.txt_Desc_entered, 4);
        viewIds.put(R.id.upload_aadhar, 5);
        viewIds.put(R.id.lnr_adhaar_img, 6);
        viewIds.put(R.id.txt_no_adhar, 7);
        viewIds.put(R.id.btn_confirm, 8);
    }

    public AadharUploadBinding(View root) {
        // Nine slots are the root plus the eight ids in viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIds));
    }

    private AadharUploadBinding(View root, final Object[] bindings) {
        // Example: R.id.btn_confirm maps to 8, so bindings[8] is cast to AppCompatButton and
        // passed as the first view; a layout whose view types differ from these casts throws
        // ClassCastException here.
        super(root, (AppCompatButton) bindings[8], (LinearLayout) bindings[6], (EditText) bindings[3],
                (TextView) bindings[2], (EditText) bindings[4], (EditText) bindings[1], (TextView) bindings[7],
                (LinearLayout) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so requestRebind() below runs an initial binding pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
