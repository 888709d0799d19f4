package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;

/**
 * Binding for the friends layout; it uses ViewDataBinding.mapBindings directly instead of a two-step constructor because
 * no views are passed to the base.
 */
public final class FriendsBinding2 extends LayoutBindingBase {

    // index of each layout view id in the mapped bindings array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.img_back, 1);
        sViewIds.put(R.id.tablayout, 2);
        sViewIds.put(R.id.txt_friends, 3);
        sViewIds.put(R.id.txt_request, 4);
        sViewIds.put(R.id.txt_search, 5);
        sViewIds.put(R.id.childviewpager, 6);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public FriendsBinding2(final View root) {
        // The base is built before the lookup, so none of the views found below reach any field.
        super(0, root, null);
        // 7 covers the root plus six ids.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 7, null, sViewIds);
        ViewPager childviewpager = (ViewPager) bindings[6];
        ImageView imgBack = (ImageView) bindings[1];
        // The tablayout id is cast to LinearLayout here, so the layout element must be a
        // LinearLayout.
        LinearLayout tablayout = (LinearLayout) bindings[2];
        TextView txtFriends = (TextView) bindings[3];
        TextView txtRequest = (TextView) bindings[4];
        TextView txtSearch = (TextView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);

        // Tags the root with this binding, sets the flag under its lock, and then calls requestRebind(), in
        // the same order as the other bindings.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag.
        synchronized(this) { mDirtyFlags = 0x0L; }
    }

    @Override
    public boolean hasPendingBindings() { synchronized(this) { if (mDirtyFlags != 0x0L) return true; } return false; }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
