package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class TransactionItemBinding extends TwoImageBinding {
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to zero means no binding is pending, so hasPendingBindings() reports false until something
            // marks the binding dirty again.
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending; the lock keeps this read consistent
            // with writes made in executeBindings() and the constructor.
            if (dirtyFlags != 0L) {
                return true;
            }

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

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_transaction, 1);
        viewIds.put(R.id.tr_title, 2);
        viewIds.put(R.id.img_tr, 3);
        viewIds.put(R.id.tr_description, 4);
        viewIds.put(R.id.tr_amount, 5);
        viewIds.put(R.id.tr_date, 6);
        viewIds.put(R.id.img_arrow, 7);
    }

    public TransactionItemBinding(View root) {
        // The count 8 must be one more than the highest index in viewIds (7), since slot 0 holds
        // the root layout.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIds));
    }

    private TransactionItemBinding(View root, final Object[] bindings) {
        // Argument order must match the super constructor; bindings[7] is read into imgArrow but
        // not passed on.
        super(root, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[2]);
        ImageView imgArrow = (ImageView) bindings[7];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 0 marks the binding dirty so the call to requestRebind() below runs at least one
            // binding pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
