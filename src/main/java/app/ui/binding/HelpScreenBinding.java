/*
 * Maps twelve views under a root view to array slots by id, hands four of them to HelpTabBinding
 * and keeps a flag for pending rebinds. The public constructor collects the views; the private one
 * casts every slot, clears the top ConstraintLayout's tag, stores this binding on the root and
 * requests a rebind. executeBindings() sets the flag to 0 and writes nothing to any view;
 * invalidateAll() sets it to 1 and requests again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class HelpScreenBinding extends HelpTabBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        // Indices 1 to 12 must stay below the array size of 13 passed to ViewDataBinding.mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.lnr_main, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.ht_multi, 5);
        sViewsWithIds.put(R.id.img_htp, 6);
        sViewsWithIds.put(R.id.txt_htp_h, 7);
        sViewsWithIds.put(R.id.ht_tourn, 8);
        sViewsWithIds.put(R.id.img_t_htp, 9);
        sViewsWithIds.put(R.id.txt_htp_t__h, 10);
        sViewsWithIds.put(R.id.rlHTP, 11);
        sViewsWithIds.put(R.id.txt_game_h, 12);
    }

    public long mDirtyFlags = -1;

    public HelpScreenBinding(View root) {
        // Slot 0, which no id maps to, is read back below as the top ConstraintLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private HelpScreenBinding(View root, Object[] bindings) {
        // The base fields receive other ids than their names suggest: ht_multi (slot 5) becomes
        // contactUsHtpTouranament, ht_tourn (8) becomes containerHelpTabId, img_back (2) becomes
        // imgBackHomeId and rlHTP (11) becomes relativeLayout2HelpTabId. A caller must go by these
        // slots, not by the field names.
        super(root, (RelativeLayout) bindings[5], (RelativeLayout) bindings[8], (ImageView) bindings[2], (RelativeLayout) bindings[11]);
        ImageView imageView = (ImageView) bindings[6];
        ImageView imageView1 = (ImageView) bindings[9];
        LinearLayout leftCoinsLayoutContainer = (LinearLayout) bindings[3];
        RelativeLayout rlHeader = (RelativeLayout) bindings[1];
        TextView textView = (TextView) bindings[4];
        TextView textView1 = (TextView) bindings[12];
        TextView textView2 = (TextView) bindings[7];
        TextView textView3 = (TextView) bindings[10];
        // This ConstraintLayout and the base's containerHelpTabId, which holds slot 8, refer to
        // different views.
        ConstraintLayout containerHelpTabId = (ConstraintLayout) bindings[0];
        containerHelpTabId.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags start at 1 and are cleared only by executeBindings().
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
