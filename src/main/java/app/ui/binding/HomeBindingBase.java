/*
 * Stores each constructor argument into the final field of the same name, in declaration order,
 * and otherwise only keeps references; nothing here reads or changes a view. The call to super
 * passes no binding component and zero observable fields, so ViewDataBinding sets up no local
 * field observers.
 */
package app.ui.binding;

/**
 * Base class for the combined pots screen, holding twenty-five views as final fields.
 */
public abstract class HomeBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * The four ascending ImageViews here pair by suffix with the four descending ones declared
     * after headerBackground. The constructor keeps the same split, so the arguments for the two
     * groups sit nine positions apart.
     */
    public final android.widget.ImageView ascendingContestant;
    public final android.widget.ImageView ascendingFees;
    public final android.widget.ImageView ascendingPrize;
    public final android.widget.ImageView ascendingWinner;
    /**
     * Four Chip fields in a row; as with the ImageViews, same-typed neighbours can be swapped at
     * the call site without a compile error.
     */
    public final com.google.android.material.chip.Chip btnAll;
    public final com.google.android.material.chip.Chip btnClassic;
    public final com.google.android.material.chip.Chip btnQuick;
    public final com.google.android.material.chip.Chip btnTournament;
    public final androidx.constraintlayout.widget.ConstraintLayout headerBackground;
    public final android.widget.ImageView descendingContestant;
    public final android.widget.ImageView descendingFees;
    public final android.widget.ImageView descendingPrize;
    public final android.widget.ImageView descendingWinner;
    /**
     * filterButton, historyButton, trophyImage and infoButton are also ImageViews, giving twelve
     * ImageView parameters in total, the largest same-type group.
     */
    public final android.widget.ImageView filterButton;
    public final android.widget.ImageView historyButton;
    public final android.widget.ImageView trophyImage;
    public final android.widget.ImageView infoButton;
    /**
     * Three LinearLayouts follow; contentLayout, filterBar and sortBar differ only in position.
     */
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout filterBar;
    public final android.widget.LinearLayout sortBar;
    public final android.widget.TextView subtitleText;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.appcompat.widget.SwitchCompat switchNotification;
    public final android.widget.TextView titleText;
    public final com.dratevik.quickludo.utils.NonSwipeableViewPager viewPager;

    /**
     * Twenty-six parameters: root first, then one view per field in exactly the field order, so
     * the position of an argument, not its name, decides which field it fills.
     */
    public HomeBindingBase(android.view.View root
        , android.widget.ImageView ascendingContestant
        , android.widget.ImageView ascendingFees
        , android.widget.ImageView ascendingPrize
        , android.widget.ImageView ascendingWinner
        , com.google.android.material.chip.Chip btnAll
        , com.google.android.material.chip.Chip btnClassic
        , com.google.android.material.chip.Chip btnQuick
        , com.google.android.material.chip.Chip btnTournament
        , androidx.constraintlayout.widget.ConstraintLayout headerBackground
        , android.widget.ImageView descendingContestant
        , android.widget.ImageView descendingFees
        , android.widget.ImageView descendingPrize
        , android.widget.ImageView descendingWinner
        , android.widget.ImageView filterButton
        , android.widget.ImageView historyButton
        , android.widget.ImageView trophyImage
        , android.widget.ImageView infoButton
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout filterBar
        , android.widget.LinearLayout sortBar
        , android.widget.TextView subtitleText
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.SwitchCompat switchNotification
        , android.widget.TextView titleText
        , com.dratevik.quickludo.utils.NonSwipeableViewPager viewPager
        ) {
        super(null, root, 0);
        // Each assignment copies only the reference; with no null checks, a null argument leaves
        // that final field null for good.
        this.ascendingContestant = ascendingContestant;
        this.ascendingFees = ascendingFees;
        this.ascendingPrize = ascendingPrize;
        this.ascendingWinner = ascendingWinner;
        this.btnAll = btnAll;
        this.btnClassic = btnClassic;
        this.btnQuick = btnQuick;
        this.btnTournament = btnTournament;
        this.headerBackground = headerBackground;
        this.descendingContestant = descendingContestant;
        this.descendingFees = descendingFees;
        this.descendingPrize = descendingPrize;
        this.descendingWinner = descendingWinner;
        this.filterButton = filterButton;
        this.historyButton = historyButton;
        this.trophyImage = trophyImage;
        this.infoButton = infoButton;
        this.contentLayout = contentLayout;
        this.filterBar = filterBar;
        this.sortBar = sortBar;
        this.subtitleText = subtitleText;
        this.swipeRefresh = swipeRefresh;
        this.switchNotification = switchNotification;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
