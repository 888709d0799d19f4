/*
 * Binds a ConstraintLayout-rooted item with a user image, name and winning texts and a challenge
 * button, located by the four ids in viewIds. Construction maps five slots and checks each view's
 * type by casting. It then registers the binding on the root and schedules a rebind. After that,
 * the dirty-flag methods only track whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class ChallengeItemBinding extends LayoutBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.user_img, 1);
        viewIds.put(R.id.txt_name, 2);
        viewIds.put(R.id.txt_winning, 3);
        viewIds.put(R.id.btnchallege, 4);
    }

    /**
     * Starts at -1 with all bits set and is narrowed to 0x1 by the constructor; 0 means nothing is
     * pending.
     */
    public long dirtyFlags = -1L;

    public ChallengeItemBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private ChallengeItemBinding(View root, Object[] bindings) {
        // A null component and zero local fields go to ViewDataBinding, so no observable field is
        // registered, matching onFieldChange, which returns false.
        super(0, root, null);
        // Each cast checks a view's type when the binding is built; a layout with a different
        // widget type at that id throws ClassCastException here.
        AppCompatButton challengeButton = (AppCompatButton) bindings[4];
        TextView nameText = (TextView) bindings[2];
        TextView winningText = (TextView) bindings[3];
        ImageView userImage = (ImageView) bindings[1];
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
