package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class FaqItemBinding extends RecyclerBinding {
    public long dirtyFlags = -1L;
    @Override
    public final void b() {
        synchronized (this) {
            // Clearing to zero means nothing is pending, so c() returns false until a flag is set
            // again.
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean c() {
        synchronized (this) {
            // Any set bit means a rebind is pending; reading under the same lock as the writes
            // keeps the check consistent.
            if (dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_tv, 1);
        viewIds.put(R.id.body_tv, 2);
        viewIds.put(R.id.rec_faq_qsns, 3);
    }

    public FaqItemBinding(View root) {
        // Size 4 is the highest index in viewIds (3) plus one for the root at slot 0.
        final Object[] bindings = ViewDataBinding.e(root, 4, viewIds);
        TextView bodyTv = (TextView) bindings[2];
        RecyclerView recFaqQsns = (RecyclerView) bindings[3];
        super(root, bodyTv, (TextView) bindings[1], recFaqQsns);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 makes the binding dirty so f() below performs an initial pass.
            dirtyFlags = 0x1L;
        }
        f();
    }
}
