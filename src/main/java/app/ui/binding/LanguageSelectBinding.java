/*
 * Wraps a dialog layout of eleven identified views plus the root, with no data variables, and
 * passes nine of them to DialogButtonsBinding. It registers itself on the root and schedules a
 * first pass. dirtyFlags is guarded by this object's monitor: the constructor and invalidateAll()
 * set it to 0x1 before requestRebind(), and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class LanguageSelectBinding extends DialogButtonsBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zero means nothing pending; hasPendingBindings() reports false until the flags change.
            dirtyFlags = 0L;
        }

    }

    /**
     * Written as an early false return: zero means nothing is pending, and any other value, the
     * starting all-ones value included, counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
     * Eleven ids fill slots 1 to 11; slot 0 is the root, which is why mapBindings is told to
     * allocate 12.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageView2, 1);
        viewIds.put(R.id.img_logo, 2);
        viewIds.put(R.id.txt_select_l_h, 3);
        viewIds.put(R.id.lnr_eng, 4);
        viewIds.put(R.id.txt_eng, 5);
        viewIds.put(R.id.txt_sel_eng, 6);
        viewIds.put(R.id.lnr_hindi, 7);
        viewIds.put(R.id.txt_hindi, 8);
        viewIds.put(R.id.txt_sel_hin, 9);
        viewIds.put(R.id.change_later_tv, 10);
        viewIds.put(R.id.btn_ok, 11);
    }

    public LanguageSelectBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIds));
    }

    private LanguageSelectBinding(View root, final Object[] bindings) {
        // Slots 5 and 8, from txt_eng and txt_hindi, are cast to AppCompatButton, and btn_ok (slot
        // 11) comes first; the layout's view types must match these casts or construction throws
        // ClassCastException.
        super(root, (AppCompatButton) bindings[11], (TextView) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[7],
                (AppCompatButton) bindings[5], (AppCompatButton) bindings[8], (TextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[3]);
        // Both are cast to ImageView, so the layout must declare imageView2 and img_logo as
        // ImageView or a subclass.
        ImageView imageView2 = (ImageView) bindings[1];
        ImageView imgLogo = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 forces one binding pass in the call to requestRebind() below.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
