package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class SimpleLayoutBinding extends LayoutBindingBase {
    public long dirtyFlags = -1L;
    @Override
    public final void b() {
        synchronized (this) {
            // Zero flags mean no pending pass.
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    public SimpleLayoutBinding(View root) {
        // Size 1 holds only the root; no id map is passed because no child views are bound.
        final Object[] bindings = ViewDataBinding.e(root, 1, null);
        super(0, root, null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 marks the binding dirty so f() below runs one pass.
            dirtyFlags = 0x1L;
        }
        f();
    }
}
