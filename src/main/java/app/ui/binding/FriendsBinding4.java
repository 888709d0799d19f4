/*
 * Binds a friends layout from 4 mapped slots. Slot 2 (rc_self) becomes the base's selfList, while
 * slot 3 (rc_friends) and slot 1 (view) are only cast to check their types. The constructor tags
 * the root, sets mDirtyFlags to 1 and requests a rebind. executeBindings() then clears the flag
 * and binds nothing else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class FriendsBinding4 extends FriendsBindingBase {

    public FriendsBinding4(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }

    // Receives the views mapped from the root, indexed as in viewIds
    private FriendsBinding4(View root, Object[] views) {
        // The View overload of the base constructor is chosen, because a RecyclerView argument
        // does not match the LinearLayout one.
        super(root, (RecyclerView) views[2]);
        // Type-checked only; this binding keeps no fields for them
        RecyclerView rcFriends = (RecyclerView) views[3];
        // A plain View cast accepts any widget in slot 1.
        View lineView = (View) views[1];
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind() so the binding starts out pending.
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
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view, 1);
        viewIds.put(R.id.rc_self, 2);
        viewIds.put(R.id.rc_friends, 3);
    }

}
