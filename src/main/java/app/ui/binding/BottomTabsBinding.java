/*
 * Maps six views under a root view to array slots by id and keeps one flag that tells the data
 * binding runtime whether a rebind is pending. The public constructor collects the views; the
 * private one casts each slot to its expected widget type, clears the top layout's tag, records
 * this binding on the root, sets the flag to 1 and requests a rebind. executeBindings() clears the
 * flag and sets nothing on any view, and invalidateAll() raises it again with a new request.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;

public final class BottomTabsBinding extends LayoutBindingBase {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        // Indices 1 to 6 must stay below the size of 7 passed to ViewDataBinding.mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.tab_layout_bottom, 3);
        sViewsWithIds.put(R.id.txt_new_tax_policy, 4);
        sViewsWithIds.put(R.id.txt_faqs_new, 5);
        sViewsWithIds.put(R.id.view_pager_bottom, 6);
    }

    public long mDirtyFlags = -1;

    public BottomTabsBinding(View root) {
        // mapBindings fills a 7-slot array: slot 0 is the top FrameLayout read below, and slots 1
        // to 6 follow the id map, so view_pager_bottom lands in slot 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private BottomTabsBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast checks a slot's type at construction, so a layout that turns, say,
        // tab_layout_bottom into something other than a LinearLayout fails here with
        // ClassCastException.
        TextView textView = (TextView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        TextView textView1 = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[4];
        View view2 = (View) bindings[1];
        ViewPager viewPager = (ViewPager) bindings[6];
        FrameLayout bottomSheetLayout = (FrameLayout) bindings[0];
        bottomSheetLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flags are set to 1 before requestRebind() and cleared only by executeBindings().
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
