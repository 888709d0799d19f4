/*
 * Binds a tab row with two text labels and a child ViewPager, and keeps no variables, no
 * expressions and no view fields of its own. The constructor maps four id views plus the root into
 * a 5-slot array, casts them only to check their types, tags the root and requests a rebind.
 * dirtyFlags then tracks pending work between invalidateAll() and executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;

public final class FriendsTabBinding extends LayoutBindingBase {

    /**
     * Ids take slots 1 to 4, and slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.txt_friends, 2);
        sViewsWithIds.put(R.id.txt_request, 3);
        sViewsWithIds.put(R.id.childviewpager, 4);
    }

    public FriendsTabBinding(View view) {
        // 5 slots: the root at 0 and ids at 1 to 4. The count must exceed the largest mapped
        // index.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }
    private FriendsTabBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Views with no field here; cast only to check their types.
        ViewPager childviewpager = (ViewPager) bindings[4];
        LinearLayout tablayout = (LinearLayout) bindings[1];
        TextView txtFriends = (TextView) bindings[2];
        TextView txtRequest = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view by the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before requestRebind() runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the constructor's 1 read as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
