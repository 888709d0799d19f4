/*
 * Binds the PAN details form to DetailsFormBindingBase and keeps a one-value dirty flag for the
 * data-binding runtime. The constructor maps 13 view ids to slots, passes seven of them up, tags
 * the root with this binding and requests the first rebind. executeBindings() completes that
 * rebind by clearing the flag; nothing else is bound because no variables or observable fields
 * exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class PanDetailsBinding2 extends DetailsFormBindingBase {

    /**
     * Slots 1 to 13 come from this table and slot 0 is cast to ConstraintLayout below, so
     * mapBindings is asked for 14.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    public long dirtyFlags = -1;

    static {

        viewIdIndexes.put(R.id.img_back, 1);
        viewIdIndexes.put(R.id.rl_pan, 2);
        viewIdIndexes.put(R.id.txt_pan_h, 3);
        viewIdIndexes.put(R.id.txt_pan_info, 4);
        viewIdIndexes.put(R.id.rl_pan_detail, 5);
        viewIdIndexes.put(R.id.txt_indicate_pan, 6);
        viewIdIndexes.put(R.id.txt_number_pan, 7);
        viewIdIndexes.put(R.id.txt_name_PAN, 8);
        viewIdIndexes.put(R.id.lnr_date, 9);
        viewIdIndexes.put(R.id.txt_day, 10);
        viewIdIndexes.put(R.id.txt_month, 11);
        viewIdIndexes.put(R.id.txt_year, 12);
        viewIdIndexes.put(R.id.btn_confirm, 13);
    }

    public PanDetailsBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, viewIdIndexes));
    }
    private PanDetailsBinding2(View root, Object[] bindingComponents) {

        // Slots 13, 1, 10, 11, 8, 7 and 12 go up in that order, with the name, number and date
        // views cast to EditText; slots 2 to 6 and 9 are mapped but not passed on.
        super(root, (AppCompatButton)bindingComponents[13], (ImageView)bindingComponents[1]
                , (EditText)bindingComponents[10], (EditText)bindingComponents[11]
                , (EditText)bindingComponents[8], (EditText)bindingComponents[7]
                , (EditText)bindingComponents[12]);

        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        // Lets the data-binding library find this binding from the root view's R.id.dataBinding
        // tag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marked dirty before requestRebind() so the first pass has something to bind.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() writes them with.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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
