package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.dratevik.quickludo.R;

/**
 * Binding for a layout with only a root LinearLayout. That is why no viewIds table is passed.
 */
public final class LinearItemBinding extends LayoutBindingBase {

    public long dirtyFlags = -1L;

    public LinearItemBinding(View root) {
        // A size of 1 holds just the root in slot 0. The map argument is null because no child ids
        // are looked up.
        Object[] bindings = e(root, 1, null);
        super(0, root, null);
        ((LinearLayout) bindings[0]).setTag(null);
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
