/*
 * Wraps a tabbed layout with a RelativeLayout root, looking up five views by id and passing four
 * of them (a ViewPager, an ImageView and two TextViews) to the parent constructor. Dirty-flag
 * handling matches the other single-flag bindings here: the constructor and invalidateAll set bit
 * 1 and request a rebind, executeBindings only clears it, and no variables or observable fields
 * are accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dratevik.quickludo.R;

public final class KycTabBinding extends AbstractViewPagerBinding {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.txt_kyc, 3);
        sViewsWithIds.put(R.id.txt_bank, 4);
        sViewsWithIds.put(R.id.childviewpager, 5);
    }

    public KycTabBinding(View root) {
        // Six slots: the root at 0 plus the five ids at 1 through 5; a larger index value in
        // sViewsWithIds needs this count raised.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private KycTabBinding(View root, Object[] bindings) {
        // Arguments are positional: slot 5 is R.id.childviewpager, slot 1 R.id.img_back, slot 4
        // R.id.txt_bank and slot 3 R.id.txt_kyc.
        super(root
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );
        // the tab layout is only type-checked, it is not kept
        android.widget.LinearLayout tabLayout = (android.widget.LinearLayout) bindings[2];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
