/*
 * Binds a RelativeLayout-rooted view holding a LinearLayout and a RecyclerView, found by the ids
 * lnr_top and rc_friends. The View-only constructor maps three slots. The private one type-checks
 * those views by casting, stores this binding on the root and schedules a rebind. No variables or
 * observable fields are accepted, so dirtyFlags is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class FriendsListBinding extends LayoutBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lnr_top, 1);
        viewIds.put(R.id.rc_friends, 2);
    }

    public long dirtyFlags = -1L;

    public FriendsListBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    private FriendsListBinding(View root, Object[] bindings) {
        super(0, root, null);
        LinearLayout topLayout = (LinearLayout) bindings[1];
        RecyclerView friendsList = (RecyclerView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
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
}
