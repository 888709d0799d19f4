/*
 * Binds a user-score row to AbstractUserScoreBinding and keeps a dirty flag for the data-binding
 * runtime. mapBindings fills six slots, three of them reach the parent's fields, the root is
 * tagged with this binding and the first rebind is requested. No variables or observable fields
 * exist, so a bind only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class UserScoreBinding extends AbstractUserScoreBinding {

    /**
     * Slots 3 and 5, the score container and its heading, are mapped but not passed on.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.img_user, 1);
        viewIdIndexes.put(R.id.txt_user, 2);
        viewIdIndexes.put(R.id.lnr_score, 3);
        viewIdIndexes.put(R.id.txt_score, 4);
        viewIdIndexes.put(R.id.txt_score_h, 5);
    }

    public UserScoreBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdIndexes));
    }


    private UserScoreBinding(final View root, Object[] bindingComponents) {

        // Through the parent's parameter order, firstTextView receives slot 4 (txt_score) and
        // secondTextView receives slot 2 (txt_user), while imageView gets slot 1.
        super(root, (ImageView)bindingComponents[1], ( TextView)bindingComponents[4]
                ,  (TextView)bindingComponents[2]);

        ((LinearLayout) bindingComponents[0]).setTag(null);
        // Registers the binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Marked dirty so that requestRebind() performs the initial bind.
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checked under the lock that executeBindings() uses for writes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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
