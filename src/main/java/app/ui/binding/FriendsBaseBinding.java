/*
 * Holds six view references (a ViewPager, an ImageView, a SwipeRefreshLayout and three TextViews)
 * as final fields that a subclass constructor sets once from its mapped slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

public abstract class FriendsBaseBinding extends ViewDataBinding {

    public final ViewPager viewPager;

    public final ImageView imageBack;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView txtFriends;

    public final TextView txtRequest;

    public final TextView txtSearch;

    public FriendsBaseBinding(View root,
            ViewPager viewPager, ImageView imageBack, SwipeRefreshLayout swipeRefresh,
            TextView txtFriends, TextView txtRequest, TextView txtSearch) {
        // No binding component and zero observed fields are passed, matching FriendsBinding, whose
        // onFieldChange returns false for every field.
        super(null, root, 0);
        this.viewPager = viewPager;
        this.imageBack = imageBack;
        this.swipeRefresh = swipeRefresh;
        this.txtFriends = txtFriends;
        this.txtRequest = txtRequest;
        this.txtSearch = txtSearch;
    }
}
