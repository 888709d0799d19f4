package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratevik.quickludo.R;

public final class PlayerSecondBinding extends RequestTabsBase {

    /**
     * Maps layout ids to slot numbers 1 to 4; no constructor in this class reads it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.txt_player_name_second, 1);
        viewIds.put(R.id.crd_user1, 2);
        viewIds.put(R.id.img_player_second, 3);
        viewIds.put(R.id.txt_entry_amount_second, 4);
    }
    /**
     * Starts at 0 and no shown code here sets it, so hasPendingBindings() reports false until something else
     * assigns it.
     */
    public long mDirtyFlags;

    public PlayerSecondBinding(View root, LinearLayout cardUser, ImageView playerImage, TextView entryAmountText,
            TextView playerNameText) {
        super(root, cardUser, playerImage, entryAmountText, playerNameText);
    }

    public PlayerSecondBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    // Receives the views mapped from the root, indexed as in viewIds
    private PlayerSecondBinding(View root, Object[] bindings) {
        this(root, (LinearLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Reads and writes of mDirtyFlags share this lock, so hasPendingBindings() never sees a partly written
        // value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, whatever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
