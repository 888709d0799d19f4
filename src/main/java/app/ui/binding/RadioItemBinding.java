package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratevik.quickludo.R;

/**
 * Binding for a single radio option row: a radio button in slot 1 and a name label in slot 2.
 */
public final class RadioItemBinding extends RadioOptionBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.radio, 1);
        viewIds.put(R.id.txt_name, 2);
    }

    public long dirtyFlags = -1L;

    public RadioItemBinding(View root) {
        // The slot count 3 covers the root in slot 0 plus indexes 1 and 2.
        Object[] bindings = e(root, 3, viewIds);
        super(root, (RadioButton) bindings[1], (TextView) bindings[2]);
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
