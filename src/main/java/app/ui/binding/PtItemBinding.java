package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.q_2;

import com.dratevik.quickludo.R;

/**
 * Binding with one id'd TextView at index 1. The root LinearLayout sits at index 0.
 */
public final class PtItemBinding extends TextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pt_tv, 1);
    }

    public long mDirtyFlags = -1;

    public PtItemBinding(View root) {
        // The size 2 covers the root plus the single mapped id.
        this(root, q_2.e(root, 2, sViewsWithIds));
    }
    private PtItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        // The root must be a LinearLayout, or this cast throws.
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags start at 1, so c() is true until b() runs.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

}
