package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

/**
 * Binding for a challenge list row. It exposes no typed views; it only claims the root view.
 */
public final class ChallengeItemBinding extends LayoutBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.user_img, 1);
        viewIds.put(R.id.txt_name, 2);
        viewIds.put(R.id.txt_winning, 3);
        viewIds.put(R.id.btnchallege, 4);
    }

    /**
     * Starts at -1 (all bits set) until the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ChallengeItemBinding(View root) {
        // The slot count 5 is the highest viewIds index (4) plus one. Slot 0 holds the root
        // ConstraintLayout.
        Object[] bindings = e(root, 5, viewIds);
        AppCompatButton challengeButton = (AppCompatButton) bindings[4];
        TextView nameText = (TextView) bindings[2];
        TextView winningText = (TextView) bindings[3];
        ImageView userImage = (ImageView) bindings[1];
        super(0, root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
