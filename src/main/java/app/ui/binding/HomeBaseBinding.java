/*
 * Holds view references for a screen with images, lists, a refresh layout, a switch, labels and a
 * pager, and binds no data itself. Its one constructor takes the root and 28 views. It passes the
 * root to ViewDataBinding with no binding component and no observed fields, then stores each view
 * in the final field of the same name. Many parameters share a type, so callers must keep the
 * parameter order: a swap still compiles but stores the wrong view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

public abstract class HomeBaseBinding extends ViewDataBinding {
    /**
     * Twelve image fields, with dividerView declared among them; each is set once in the
     * constructor and holds whatever the caller passed, null included.
     */
    public final ImageView ivPrimary;
    public final ImageView ivSecondary;
    public final ImageView ivTertiary;
    public final ImageView ivQuaternary;
    public final View dividerView;
    public final ImageView ivFive;
    public final ImageView ivSix;
    public final ImageView ivSeven;
    public final ImageView ivEight;
    public final ImageView ivNine;
    public final ImageView ivTen;
    public final ImageView ivEleven;
    public final ImageView ivTwelve;
    /**
     * Five LinearLayout containers, filled from the parameters in the same order as declared here.
     */
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final RecyclerView listPrimary;
    public final RecyclerView listSecondary;
    public final SwipeRefreshLayout refreshLayout;
    public final SwitchCompat switchToggle;
    public final TextView labelPrimary;
    public final TextView labelSecondary;
    public final LinearLayout layoutBottom;
    public final View dividerBottom;
    public final ConstraintLayout rootLayout;
    public final ViewPager pager;
    /**
     * Unlike the fields above, these two are not final and the constructor never assigns them, so
     * they stay null until set from outside.
     */
    public View noDataView, walkthroughAnchor;
    public HomeBaseBinding(View root, ImageView ivPrimary, ImageView ivSecondary, ImageView ivTertiary, ImageView ivQuaternary, View dividerView, ImageView ivFive, ImageView ivSix, ImageView ivSeven, ImageView ivEight, ImageView ivNine, ImageView ivTen, ImageView ivEleven, ImageView ivTwelve, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth, RecyclerView listPrimary, RecyclerView listSecondary, SwipeRefreshLayout refreshLayout, SwitchCompat switchToggle, TextView labelPrimary, TextView labelSecondary, LinearLayout layoutBottom, View dividerBottom, ConstraintLayout rootLayout, ViewPager pager) {
        // Passes no binding component and a local field count of 0, so this binding tracks no
        // observable fields.
        super(null, root, 0);
        // Each line copies the parameter of the same name; the order of these lines has no effect,
        // and only the argument order at the call site matters.
        this.ivPrimary     = ivPrimary;
        this.ivSecondary     = ivSecondary;
        this.ivTertiary     = ivTertiary;
        this.ivQuaternary     = ivQuaternary;
        this.dividerView     = dividerView;
        this.ivFive     = ivFive;
        this.ivSix     = ivSix;
        this.ivSeven     = ivSeven;
        this.ivEight     = ivEight;
        this.ivNine     = ivNine;
        this.ivTen     = ivTen;
        this.ivEleven     = ivEleven;
        this.ivTwelve     = ivTwelve;
        this.layoutFirst     = layoutFirst;
        this.layoutSecond     = layoutSecond;
        this.layoutThird     = layoutThird;
        this.layoutFourth     = layoutFourth;
        this.layoutFifth     = layoutFifth;
        this.listPrimary     = listPrimary;
        this.listSecondary     = listSecondary;
        this.refreshLayout     = refreshLayout;
        this.switchToggle     = switchToggle;
        this.labelPrimary     = labelPrimary;
        this.labelSecondary     = labelSecondary;
        this.layoutBottom     = layoutBottom;
        this.dividerBottom     = dividerBottom;
        this.rootLayout     = rootLayout;
        this.pager     = pager;
    }
}
