/*
 * Gives typed access to a layout with a CardView root and two TextViews. mapBindings fills a
 * three-slot array from VIEW_IDS, and both views become TdsInfoBaseBinding fields. The root is
 * tagged with this binding before a first rebind. Nothing is bound, so executeBindings only resets
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class TdsInfoBinding extends TdsInfoBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.txt_withdraw_info, 1);
        VIEW_IDS.put(R.id.txt_tds_free_tc, 2);
    }

    public TdsInfoBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_IDS));
    }

    private TdsInfoBinding(final View view, Object[] os) {
        // Parameter order is the reverse of slot order: txt_tds_free_tc from os[2] becomes
        // tdsFreeTc and txt_withdraw_info from os[1] becomes withdrawInfo. Both are TextViews, so
        // a swap would not fail a cast.
        super(view, (TextView) os[2], (TextView) os[1]);
        ((CardView) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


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
