/*
 * Concrete binding for the home screen layout. A static table gives each view id a slot,
 * mapBindings fills an array of those views, and the private constructor casts the slots into
 * HomeContentBinding's typed fields. Construction tags the root with this binding and requests a
 * rebind, which executeBindings completes by clearing the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class HomeBinding extends HomeContentBinding {
    /**
     * The private constructor reads slots by these numbers, so a change here must be matched
     * there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; the constructor and invalidateAll set 1, and
     * executeBindings sets 0.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.crd_head, 2);
        sViewsWithIds.put(R.id.multiplayer_rules, 3);
        sViewsWithIds.put(R.id.cons_toolbar, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.img_notification, 6);
        sViewsWithIds.put(R.id.img_wallet, 7);
        sViewsWithIds.put(R.id.lnr_power_up_banner, 8);
        sViewsWithIds.put(R.id.lnr_power_up_close, 9);
        sViewsWithIds.put(R.id.lnr_header, 10);
        sViewsWithIds.put(R.id.txt_head, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.swipe_refresh, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
        sViewsWithIds.put(R.id.rlv_mode, 15);
    }

    public HomeBinding(View root) {
        // The array size 16 is the root at index 0 plus the fifteen ids mapped above as 1 to 15.
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private HomeBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: img_back (5) becomes
        // headerLeftIcon and multiplayer_rules (3) becomes rulesText.
        super(root, (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (LinearLayout) bindings[10], (LinearLayout) bindings[8], (ImageView) bindings[9],
                (TextView) bindings[3], (SwipeRefreshLayout) bindings[13], (TabLayout) bindings[12],
                (ViewPager) bindings[14]);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[4];
        CardView headCard = (CardView) bindings[2];
        TextView headText = (TextView) bindings[11];
        // modesList is not a base constructor argument, so it is set after super returns, from
        // rlv_mode (15).
        modesList = (ViewGroup) bindings[15];
        ((RelativeLayout) bindings[0]).setTag(null);
        // After slot 0's tag is cleared, the root stores this binding under R.id.dataBinding for
        // later lookup.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag; only executeBindings sets it to 0.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
