/*
 * Binds a layout holding a NonSwipeableViewPager, a BottomNavigationView and walkthrough info
 * views. All ten mapped ids go to MainNavBase in that constructor's order. The root FrameLayout's
 * tag is cleared, the binding is stored on the root, and mDirtyFlags is set to 1 before
 * requestRebind(). executeBindings() only resets the flag to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.utils.NonSwipeableViewPager;
import com.dratevik.quickludo.utils.Typewriter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class WalkthroughBinding extends MainNavBase {

    public WalkthroughBinding(View root) {
        // Eleven slots: the root at index 0 plus ten ids, every one of which reaches the base
        // class.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, viewIds));
    }

    // Receives the views mapped from the root, indexed as in viewIds
    private WalkthroughBinding(View root, Object[] views) {
        // Order follows MainNavBase's parameters, not viewIds, so slot 2 (bottom_navigation_main)
        // comes first and slot 1 (viewpager) last. Slots 6 and 8 must be Typewriter views or the
        // cast throws.
        super(root, (BottomNavigationView) views[2], (ImageView) views[10], (ImageView) views[3], (LinearLayout) views[5],
                (LinearLayout) views[7], (RelativeLayout) views[4], (Typewriter) views[6], (Typewriter) views[8],
                (TextView) views[9], (NonSwipeableViewPager) views[1]);
        ((FrameLayout) views[0]).setTag(null);
        // Stored under the dataBinding key so the binding can be found again from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overrides the -1 default with a single pending bit before requestRebind() runs.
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
            // Any nonzero value, including the -1 initializer, counts as pending.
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
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.viewpager, 1);
        viewIds.put(R.id.bottom_navigation_main, 2);
        viewIds.put(R.id.iv_add, 3);
        viewIds.put(R.id.rl_walkthrough, 4);
        viewIds.put(R.id.lnr_first_info, 5);
        viewIds.put(R.id.txt_first_info, 6);
        viewIds.put(R.id.lnr_info_second, 7);
        viewIds.put(R.id.txt_second_info, 8);
        viewIds.put(R.id.txt_tap_to_continue, 9);
        // brand_first takes the last index, 10, which stays below the slot count 11.
        viewIds.put(R.id.brand_first, 10);
    }

}
