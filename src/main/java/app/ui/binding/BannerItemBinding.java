/*
 * Binds a layout whose root is a LinearLayout and whose banner_img_style and close_btn views land
 * in slots 1 and 2 through viewIds. The View-only constructor maps the view tree into a three-slot
 * array. The private constructor then passes slot 0 to the base, registers the binding on the root
 * and marks it dirty. executeBindings, hasPendingBindings and invalidateAll share dirtyFlags under
 * the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dratevik.quickludo.R;

public final class BannerItemBinding extends FriendsBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.banner_img_style, 1);
        viewIds.put(R.id.close_btn, 2);
    }

    /**
     * Never set in the constructor, so it keeps Java's default of 0. hasPendingBindings() therefore returns false
     * until something sets it.
     */
    public long dirtyFlags;

    public BannerItemBinding(View root, LinearLayout linearLayout) {
        super(root, linearLayout);
    }

    public BannerItemBinding(View root) {
        // Three slots: the root in slot 0 and the two ids from viewIds in slots 1 and 2.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    // Receives the views mapped from the root, indexed as in viewIds
    private BannerItemBinding(View root, Object[] bindings) {
        this(root, (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding under the dataBinding key so DataBindingUtil.getBinding(root) can
        // return this instance later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag and updates no view, so hasPendingBindings() turns false after
            // each pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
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
