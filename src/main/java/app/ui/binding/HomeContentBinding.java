/*
 * Abstract holder of the home screen's typed views: header icons and a header row, a banner row
 * and its close icon, a rules text, a refresh layout, tabs and a pager. The constructor stores the
 * views it is given, in parameter order. modesList is left for a subclass to set after this
 * constructor returns.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeContentBinding extends ViewDataBinding {
    public final ImageView headerLeftIcon;
    public final ImageView notificationIcon;
    public final ImageView headerRightIcon;
    public final LinearLayout headerRow;
    public final LinearLayout bannerRow;
    public final ImageView bannerCloseIcon;
    public final TextView rulesText;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    /**
     * Not final and not a constructor argument: it stays null until a subclass assigns it, as
     * HomeBinding does from its mapped views.
     */
    public ViewGroup modesList;

    public HomeContentBinding(View view, ImageView headerLeftIcon, ImageView notificationIcon, ImageView headerRightIcon,
                              LinearLayout headerRow, LinearLayout bannerRow, ImageView bannerCloseIcon,
                              TextView rulesText, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(null, view, 0);
        this.headerLeftIcon = headerLeftIcon;
        this.notificationIcon = notificationIcon;
        this.headerRightIcon = headerRightIcon;
        this.headerRow = headerRow;
        this.bannerRow = bannerRow;
        this.bannerCloseIcon = bannerCloseIcon;
        this.rulesText = rulesText;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
