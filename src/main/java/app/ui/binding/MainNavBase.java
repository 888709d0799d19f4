package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratevik.quickludo.utils.NonSwipeableViewPager;
import com.dratevik.quickludo.utils.Typewriter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main navigation views: the bottom bar, the header parts, the tabs, the two Typewriter
 * titles and the pager.
 */
public abstract class MainNavBase extends androidx.databinding.ViewDataBinding {

    // views for binding
    public final BottomNavigationView bottomNav;
    public final ImageView imgLeft;
    public final ImageView imgRight;
    public final LinearLayout leftTab;
    public final LinearLayout rightTab;
    public final RelativeLayout headerLayout;
    public final Typewriter typewriterSubtitle;
    public final Typewriter typewriterTitle;
    public final TextView txtTitle;
    public final NonSwipeableViewPager pager;

    public MainNavBase(View root, BottomNavigationView bottomNav
        , ImageView imgLeft
        , ImageView imgRight
        , LinearLayout leftTab
        , LinearLayout rightTab
        , RelativeLayout headerLayout
        , Typewriter typewriterSubtitle
        , Typewriter typewriterTitle
        , TextView txtTitle
        , NonSwipeableViewPager pager
        ) {
        // Passes null and 0 to the parent, with the root view in between. The fields below are
        // then set once and never change.
        super(null, root, 0);
        this.bottomNav = bottomNav;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.headerLayout = headerLayout;
        this.typewriterSubtitle = typewriterSubtitle;
        this.typewriterTitle = typewriterTitle;
        this.txtTitle = txtTitle;
        this.pager = pager;
    }

}
