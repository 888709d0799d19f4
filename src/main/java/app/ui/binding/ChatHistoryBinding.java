/*
 * Maps seven views under a root view to array slots by id, gives two of the images to
 * ImagePairBaseBinding and tracks whether a rebind is pending. The public constructor collects the
 * views, and the private one casts every slot, clears the top layout's tag, stores this binding on
 * the root and requests a rebind. The single long flag is the only state: 1 after construction or
 * invalidateAll(), and 0 after executeBindings(), which changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;

public final class ChatHistoryBinding extends ImagePairBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        // Each value here is an index into the array passed to the private constructor. Every
        // index must stay below the size given to ViewDataBinding.mapBindings, which is 8 here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.chat_histiory, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.txt_help_support, 4);
        sViewsWithIds.put(R.id.txt_faqs, 5);
        sViewsWithIds.put(R.id.childviewpager, 6);
        sViewsWithIds.put(R.id.fragment_container_const, 7);
    }

    public long mDirtyFlags = -1;

    public ChatHistoryBinding(View root) {
        // Slot 0, which no id maps to, is read back below as the top ConstraintLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private ChatHistoryBinding(View root, Object[] bindings) {
        // The superclass gets slot 2 (chat_histiory) before slot 1 (img_back), so the argument
        // order, not the map order, decides which image lands in which field.
        super(root, (ImageView) bindings[2], (ImageView) bindings[1]);
        ViewPager viewpager = (ViewPager) bindings[6];
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        LinearLayout tablayout = (LinearLayout) bindings[3];
        TextView textView = (TextView) bindings[5];
        TextView textView1 = (TextView) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial -1 is always replaced by 1 before requestRebind() runs, so hasPendingBindings() reports true until executeBindings()
        // clears it.
        synchronized (this) {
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
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Raising the flag before requestRebind() matters, because the base's pending pass calls
     * executeBindings() only while hasPendingBindings() returns true.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
