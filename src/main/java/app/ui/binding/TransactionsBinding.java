/*
 * Binds a transactions screen from 10 mapped slots. Six views go to ResultListBase's constructor,
 * and slots 2, 3 and 4 are cast only to confirm their types. The constructor then tags the root,
 * sets mDirtyFlags to 1 and calls requestRebind(). executeBindings() resets the flag,
 * invalidateAll() raises it again, and setVariable() and onFieldChange() return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class TransactionsBinding extends ResultListBase {

    public TransactionsBinding(View root) {
        // Ten slots: the root at index 0 plus the nine ids in viewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, viewIds));
    }

    // Receives the views mapped from the root, indexed as in viewIds
    private TransactionsBinding(View root, Object[] views) {
        // Slots go up in the order 5, 1, 6, 7, 8, 9 (amount_balance, img_back, img_filter,
        // rc_transaction, txt_load_more, txt_no_transaction), which follows the base constructor's
        // parameters rather than the viewIds order.
        super(root, (TextView) views[5], (ImageView) views[1], (ImageView) views[6], (RecyclerView) views[7],
                (AppCompatButton) views[8], (TextView) views[9]);
        // Type-checked only; this binding keeps no fields for them
        TextView amountTitle = (TextView) views[4];
        // Throws ClassCastException if rl_balance is a different widget type in the layout.
        RelativeLayout rlBalance = (RelativeLayout) views[3];
        TextView titleText = (TextView) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Pending state of 1 lasts until executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    /**
     * -1 holds only between field initialization and the constructor body, which sets 1.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_back, 1);
        viewIds.put(R.id.textView, 2);
        viewIds.put(R.id.rl_balance, 3);
        viewIds.put(R.id.amount_title, 4);
        viewIds.put(R.id.amount_balance, 5);
        viewIds.put(R.id.img_filter, 6);
        viewIds.put(R.id.rc_transaction, 7);
        // txt_load_more is cast to AppCompatButton in the constructor, so the layout must use a
        // button of that type at this id.
        viewIds.put(R.id.txt_load_more, 8);
        viewIds.put(R.id.txt_no_transaction, 9);
    }

}
