package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

/**
 * Binding for the friends list: a top bar and a RecyclerView under a RelativeLayout root.
 */
public final class FriendsListBinding extends LayoutBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lnr_top, 1);
        viewIds.put(R.id.rc_friends, 2);
    }

    /**
     * Starts at -1 until the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public FriendsListBinding(View root) {
        // The slot count 3 is the highest index (2) plus one. Slot 0 must be a RelativeLayout.
        Object[] bindings = e(root, 3, viewIds);
        LinearLayout topLayout = (LinearLayout) bindings[1];
        RecyclerView friendsList = (RecyclerView) bindings[2];
        super(0, root, null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        // True while any dirty bit is set.
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }
}
