/*
 * Binds a LinearLayout-rooted screen with a back image, a LinearLayout, three TextViews and a
 * ViewPager, located through viewIds. Construction maps seven slots and casts the six mapped
 * views, so a type mismatch in the layout fails at once. It then registers the binding on the root
 * and requests a rebind. executeBindings only clears dirtyFlags, so a rebind pass changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;

public final class FriendsBinding3 extends LayoutBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_back, 1);
        viewIds.put(R.id.tablayout, 2);
        viewIds.put(R.id.txt_friends, 3);
        viewIds.put(R.id.txt_request, 4);
        viewIds.put(R.id.txt_my_standings, 5);
        viewIds.put(R.id.childviewpager, 6);
    }

    public long dirtyFlags = -1L;

    public FriendsBinding3(View root) {
        // Seven slots: the root in slot 0 and the six ids from viewIds in slots 1 to 6.
        this(root, mapBindings(null, root, 7, null, viewIds));
    }

    private FriendsBinding3(View root, Object[] bindings) {
        super(0, root, null);
        ViewPager childPager = (ViewPager) bindings[6];
        ImageView backImage = (ImageView) bindings[1];
        LinearLayout tabLayout = (LinearLayout) bindings[2];
        TextView friendsText = (TextView) bindings[3];
        TextView standingsText = (TextView) bindings[5];
        TextView requestText = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
