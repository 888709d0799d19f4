/*
 * Binds a ConstraintLayout-rooted screen with a coming-soon panel and a pots RecyclerView, found
 * by the five ids in viewIds. The View-only constructor maps six slots. The private one gives the
 * RecyclerView in slot 5 to RecyclerBaseBinding2, casts the other views to check their types,
 * registers the binding on the root and requests a rebind. The remaining methods only set, clear
 * and test dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class ComingSoonBinding2 extends RecyclerBaseBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.const_coming_soon, 1);
        viewIds.put(R.id.getting_ready_tv, 2);
        viewIds.put(R.id.coming_soon_tv, 3);
        viewIds.put(R.id.image_coming_soon, 4);
        viewIds.put(R.id.rc_pots, 5);
    }

    public long dirtyFlags = -1L;

    public ComingSoonBinding2(View root) {
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    private ComingSoonBinding2(View root, Object[] bindings) {
        // rc_pots is put at 5 in viewIds, so bindings[5] is the RecyclerView; changing that index
        // in the static block without changing it here makes this cast fail.
        super(root, (RecyclerView) bindings[5]);
        TextView comingSoonText = (TextView) bindings[3];
        ConstraintLayout comingSoonLayout = (ConstraintLayout) bindings[1];
        TextView gettingReadyText = (TextView) bindings[2];
        ImageView comingSoonImage = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
