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
 * titles and the viewPager.
 */
public abstract class MainNavBase extends androidx.databinding.ViewDataBinding {

    // views for binding
    public final BottomNavigationView bottomNavigation;
    public final ImageView infoSecondPointer;
    public final ImageView infoFirstPointer;
    public final LinearLayout infoFirstLayout;
    public final LinearLayout infoSecondLayout;
    public final RelativeLayout walkthroughLayout;
    public final Typewriter typewriterSubtitle;
    public final Typewriter infoSecondText;
    public final TextView txtTitle;
    public final NonSwipeableViewPager viewPager;

    public MainNavBase(View root, BottomNavigationView bottomNavigation
        , ImageView infoSecondPointer
        , ImageView infoFirstPointer
        , LinearLayout infoFirstLayout
        , LinearLayout infoSecondLayout
        , RelativeLayout walkthroughLayout
        , Typewriter typewriterSubtitle
        , Typewriter infoSecondText
        , TextView txtTitle
        , NonSwipeableViewPager viewPager
        ) {
        // Passes null and 0 to the parent, with the root view in between. The fields below are
        // then set once and never change.
        super(null, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.infoSecondPointer = infoSecondPointer;
        this.infoFirstPointer = infoFirstPointer;
        this.infoFirstLayout = infoFirstLayout;
        this.infoSecondLayout = infoSecondLayout;
        this.walkthroughLayout = walkthroughLayout;
        this.typewriterSubtitle = typewriterSubtitle;
        this.infoSecondText = infoSecondText;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }

}
