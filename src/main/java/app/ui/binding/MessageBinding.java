/*
 * Gives access to a layout with a ConstraintLayout root and one text view, tv_message. mapBindings
 * fills a two-slot array, that view goes to SingleTextBinding, the root is tagged with this
 * binding, and a first rebind is requested. Rebind passes only reset dirtyFlags because no
 * variable is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class MessageBinding extends SingleTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.tv_message, 1);
    }

    public MessageBinding(final View view) {
        // Two slots: the root at 0 and tv_message at 1, the only index in VIEW_IDS.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, VIEW_IDS));
    }

    private MessageBinding(final View view, Object[] os) {
        super(view, (TextView) os[1]);
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a pass that ends in executeBindings, which turns hasPendingBindings false.
        requestRebind();
    }

    //////////////////
    // databinding methods
    //////////////////
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
