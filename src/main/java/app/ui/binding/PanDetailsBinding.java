/*
 * Maps nineteen views under a root view to array slots by id, passes eleven of them to
 * PanFormBaseBinding and keeps one flag for pending rebinds. The public constructor collects the
 * views; the private one casts every slot, clears the top ConstraintLayout's tag, records this
 * binding on the root and requests a rebind. executeBindings() clears the flag without writing to
 * any view, and invalidateAll() sets it and requests again.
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

public final class PanDetailsBinding extends PanFormBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        // Values 1 to 19 must stay below the size of 20 passed to mapBindings, so a new id needs
        // both a new index and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.rl_pan, 2);
        sViewsWithIds.put(R.id.txt_pan_h, 3);
        sViewsWithIds.put(R.id.txt_pan_info, 4);
        sViewsWithIds.put(R.id.img_arrow_pan, 5);
        sViewsWithIds.put(R.id.rl_pan_detail, 6);
        sViewsWithIds.put(R.id.txt_indicate_pan, 7);
        sViewsWithIds.put(R.id.txt_name_PAN, 8);
        sViewsWithIds.put(R.id.txt_number_pan, 9);
        sViewsWithIds.put(R.id.lnr_date, 10);
        sViewsWithIds.put(R.id.txt_day, 11);
        sViewsWithIds.put(R.id.txt_month, 12);
        sViewsWithIds.put(R.id.txt_year, 13);
        sViewsWithIds.put(R.id.lnr_pan_upload, 14);
        sViewsWithIds.put(R.id.upload_pan, 15);
        sViewsWithIds.put(R.id.take_pan_photo, 16);
        sViewsWithIds.put(R.id.lnr_pan_img, 17);
        sViewsWithIds.put(R.id.txt_no_pan, 18);
        sViewsWithIds.put(R.id.btn_confirm, 19);
    }

    public long mDirtyFlags = -1;

    public PanDetailsBinding(View root) {
        // Slot 0, which no id maps to, is read back below as the top ConstraintLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 20, null, sViewsWithIds));
    }
    private PanDetailsBinding(View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: btn_confirm (19),
        // img_back (1), lnr_pan_img (17) as lnrDate, take_pan_photo (16), txt_day (11), txt_month
        // (12), txt_name_PAN (8), txt_no_pan (18), txt_number_pan (9), txt_year (13) and
        // upload_pan (15).
        super(root, (AppCompatButton) bindings[19], (ImageView) bindings[1], (LinearLayout) bindings[17], (AppCompatButton) bindings[16], (EditText) bindings[11], (EditText) bindings[12], (EditText) bindings[8], (TextView) bindings[18], (EditText) bindings[9], (EditText) bindings[13], (AppCompatButton) bindings[15]);
        ImageView imageView = (ImageView) bindings[5];
        LinearLayout linearLayout = (LinearLayout) bindings[10];
        LinearLayout linearLayout1 = (LinearLayout) bindings[14];
        RelativeLayout rlPan = (RelativeLayout) bindings[2];
        RelativeLayout rlPanDetail = (RelativeLayout) bindings[6];
        TextView textView = (TextView) bindings[7];
        TextView textView1 = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[4];
        ConstraintLayout bottomSheetLayout = (ConstraintLayout) bindings[0];
        bottomSheetLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags are set to 1 before requestRebind() and cleared only by executeBindings().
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

    /**
     * Returns false for every id because no binding variables are declared, so a caller that sets
     * one gets false and nothing changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
