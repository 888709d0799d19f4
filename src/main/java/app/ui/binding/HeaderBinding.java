package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.q_2;

import com.dratevik.quickludo.R;

/**
 * Binding with one header TextView at index 1 and a LinearLayout root at index 0.
 */
public final class HeaderBinding extends TextOnlyBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        // The single index 1 requires an array size of at least 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_header, 1);
    }

    public long mDirtyFlags = -1;

    public HeaderBinding(View root) {
        // The size 2 is the root slot plus one mapped id.
        this(root, q_2.e(root, 2, sViewsWithIds));
    }
    private HeaderBinding(View root, Object[] bindings) {
        // The text view in slot 1 is the only view kept by the base class.
        super(root, (TextView) bindings[1]);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags start at 1 and return to 0 only through b().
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
