/*
 * Gives typed access to a layout with a RelativeLayout root. mapBindings fills an 8-slot array
 * from VIEW_IDS, and six of its views become the final fields of FriendsBaseBinding. The root is
 * tagged with this binding before a first rebind is requested. Because no variable is accepted,
 * each executeBindings pass only resets dirtyFlags, which hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;

public final class FriendsBinding extends FriendsBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.img_back, 1);
        VIEW_IDS.put(R.id.tablayout, 2);
        VIEW_IDS.put(R.id.txt_friends, 3);
        VIEW_IDS.put(R.id.txt_request, 4);
        VIEW_IDS.put(R.id.txt_search, 5);
        VIEW_IDS.put(R.id.swipe_refresh, 6);
        VIEW_IDS.put(R.id.childviewpager, 7);
    }

    public FriendsBinding(final View view) {
        // Size 8 is the top VIEW_IDS index, 7, plus one for the root at slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, VIEW_IDS));
    }

    private FriendsBinding(final View view, Object[] os) {
        // Slots map to FriendsBaseBinding parameters out of order: childviewpager os[7] to
        // viewPager, img_back os[1] to imageBack, swipe_refresh os[6] to swipeRefresh, then os[3]
        // to os[5] to the three TextViews.
        super(view, (ViewPager) os[7], (ImageView) os[1], (SwipeRefreshLayout) os[6], (TextView) os[3], (TextView) os[4], (TextView) os[5]);
        LinearLayout tabLayout = (LinearLayout) os[2];
        ((RelativeLayout) os[0]).setTag(null);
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
