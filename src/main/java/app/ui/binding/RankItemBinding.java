/*
 * Gives typed access to a three-text row with a LinearLayout root. mapBindings fills a four-slot
 * array from VIEW_IDS, and the three TextViews become RankBaseBinding's fields. The root is tagged
 * with this binding before a first rebind. No variable is accepted, so rebind passes only reset
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class RankItemBinding extends RankBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.txtRank, 1);
        VIEW_IDS.put(R.id.txtPrize, 2);
        VIEW_IDS.put(R.id.txt_perc, 3);
    }

    public RankItemBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, VIEW_IDS));
    }

    private RankItemBinding(final View view, Object[] os) {
        // Slot order is reversed against parameter order: txt_perc os[3] becomes percent, txtPrize
        // os[2] becomes prize and txtRank os[1] becomes rank. All three are TextViews, so a swap
        // would compile and run without a cast error.
        super(view, (TextView) os[3], (TextView) os[2], (TextView) os[1]);
        ((LinearLayout) os[0]).setTag(null);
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
