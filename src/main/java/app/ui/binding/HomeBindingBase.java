package app.ui.binding;

/**
 * Base class for the home screen, holding twenty-five views as final fields.
 */
public abstract class HomeBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView thirdImage;
    public final android.widget.ImageView fourthImage;
    public final com.google.android.material.chip.Chip firstChip;
    public final com.google.android.material.chip.Chip secondChip;
    public final com.google.android.material.chip.Chip thirdChip;
    public final com.google.android.material.chip.Chip fourthChip;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView fifthImage;
    public final android.widget.ImageView sixthImage;
    public final android.widget.ImageView seventhImage;
    public final android.widget.ImageView eighthImage;
    public final android.widget.ImageView ninthImage;
    public final android.widget.ImageView tenthImage;
    public final android.widget.ImageView eleventhImage;
    public final android.widget.ImageView twelfthImage;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.LinearLayout thirdLayout;
    public final android.widget.TextView headerText;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.appcompat.widget.SwitchCompat toggleSwitch;
    public final android.widget.TextView footerText;
    public final com.dratevik.quickludo.utils.NonSwipeableViewPager contentPager;

    /**
     * The parameters are positional, and many share a type: twelve ImageViews, four Chips, three
     * LinearLayouts and two TextViews. A subclass passing them in the wrong order still compiles
     * but binds the wrong views. Keep this order matched exactly with every caller.
     */
    public HomeBindingBase(android.view.View root
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.widget.ImageView fourthImage
        , com.google.android.material.chip.Chip firstChip
        , com.google.android.material.chip.Chip secondChip
        , com.google.android.material.chip.Chip thirdChip
        , com.google.android.material.chip.Chip fourthChip
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView fifthImage
        , android.widget.ImageView sixthImage
        , android.widget.ImageView seventhImage
        , android.widget.ImageView eighthImage
        , android.widget.ImageView ninthImage
        , android.widget.ImageView tenthImage
        , android.widget.ImageView eleventhImage
        , android.widget.ImageView twelfthImage
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.LinearLayout thirdLayout
        , android.widget.TextView headerText
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.SwitchCompat toggleSwitch
        , android.widget.TextView footerText
        , com.dratevik.quickludo.utils.NonSwipeableViewPager contentPager
        ) {
        // Every field below is assigned only after super returns, so code run during the super
        // call sees them as null.
        super(null, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.fourthChip = fourthChip;
        this.rootLayout = rootLayout;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.tenthImage = tenthImage;
        this.eleventhImage = eleventhImage;
        this.twelfthImage = twelfthImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.headerText = headerText;
        this.swipeRefresh = swipeRefresh;
        this.toggleSwitch = toggleSwitch;
        this.footerText = footerText;
        this.contentPager = contentPager;
    }
}
