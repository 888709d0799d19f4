/*
 * Holds every view of a home screen layout: a banner card and list, several game frames, prize and
 * entry texts, a pot progress bar, a swipe-refresh layout and a view pager. The constructor takes
 * the located views in a fixed positional order and stores each in a final field. The subclass
 * decides which view goes to which position. One more field, onlineMultiplayerButton, is not final
 * and this constructor leaves it null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Abstract, so a concrete subclass supplies executeBindings and the other binding hooks.
 */
public abstract class HomeBaseBinding2 extends ViewDataBinding {
    public final CardView bannerCard;
    public final RecyclerView bannerRecycler;
    public final FrameLayout aviatorFrame, fantasyFrame, trumpFrame;
    public final TextView bonusText;
    public final TextView discountText;
    public final TextView entriesText;
    public final TextView entryFeeText;
    public final TextView firstPrizeText;
    public final CardView grandPotCard;
    public final ConstraintLayout mainLayout;
    public final LinearLayout entryLayout;

    public final LinearLayout feeLayout;
    public final LinearLayout headLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout mainLinear;
    public final ImageView notificationImage;
    public final ImageView offerImage;
    public final TextView playText, playTournText, progressStatsText;
    public final LinearLayout playLayout;
    public final ProgressBar potProgress;
    public final LinearLayout headerLinear;
    public final RelativeLayout tournRelative;
    public final TextView statusText;
    public final LinearLayout tournLayout;
    public final ImageView soloImage;
    public final TextView prizeText, progressText_1, progressText_2;
    public final AppCompatButton joinButton;
    public final ImageView walletImage;
    public final SwipeRefreshLayout refreshLayout;
    public final ViewPager viewPager;
    public final TextView winnerPercText;
    /**
     * Non-final and not set by this constructor, so it is null until assigned.
     */
    public View onlineMultiplayerButton;

    /**
     * The 37 views after _root are matched by position only. Several are stored under different
     * names: join goes to joinButton, relative to tournRelative and totalPrizeText to prizeText.
     */
    public HomeBaseBinding2(View _root, AppCompatButton join, CardView bannerCard, ConstraintLayout mainLayout, LinearLayout infoLayout,
                               LinearLayout feeLayout, FrameLayout fantasyFrame, CardView grandPotCard, FrameLayout trumpFrame,
                               ImageView offerImage, ImageView notificationImage, ImageView walletImage, ImageView soloImage, LinearLayout playLayout, LinearLayout headLayout, LinearLayout entryLayout,
                               LinearLayout tournLayout, ProgressBar potProgress, RecyclerView bannerRecycler, LinearLayout headerLinear, RelativeLayout relative, LinearLayout mainLinear, FrameLayout aviatorFrame, SwipeRefreshLayout refreshLayout, TextView progressText_1,
                               TextView progressText_2, TextView totalPrizeText, TextView firstPrizeText, TextView statusText, TextView entriesText, TextView entryFeeText, TextView discountText, TextView bonusText, TextView playText,
                               TextView winnerPercText, TextView progressStatsText, TextView playTournText, ViewPager viewPager) {
        // Passes no binding component and declares zero locally observed fields to the base class.
        super(null, _root, 0);

        // Assignments here do not follow the field declaration order. Only the pairing of each
        // parameter with its field matters, because every final field must be assigned exactly
        // once.
        this.joinButton = join;
        this.bannerCard = bannerCard;
        this.mainLayout = mainLayout;
        this.infoLayout = infoLayout;

        this.feeLayout = feeLayout;
        this.fantasyFrame = fantasyFrame;
        this.grandPotCard = grandPotCard;
        this.trumpFrame = trumpFrame;

        this.offerImage = offerImage;
        this.notificationImage = notificationImage;
        this.walletImage = walletImage;
        this.soloImage = soloImage;
        this.playLayout = playLayout;
        this.headLayout = headLayout;

        this.entryLayout = entryLayout;
        this.tournLayout = tournLayout;

        this.potProgress = potProgress;
        this.bannerRecycler = bannerRecycler;
        this.headerLinear = headerLinear;
        // The relative parameter is stored under the name tournRelative.
        this.tournRelative = relative;
        this.mainLinear = mainLinear;
        this.aviatorFrame = aviatorFrame;
        this.refreshLayout = refreshLayout;

        this.progressText_1 = progressText_1;
        this.progressText_2 = progressText_2;
        // totalPrizeText is stored as prizeText, while progressText_1 and progressText_2 keep
        // their names.
        this.prizeText = totalPrizeText;
        this.firstPrizeText = firstPrizeText;
        this.statusText = statusText;

        this.entriesText = entriesText;
        this.entryFeeText = entryFeeText;
        this.discountText = discountText;
        this.bonusText = bonusText;

        this.playText = playText;
        this.winnerPercText = winnerPercText;
        this.progressStatsText = progressStatsText;
        this.playTournText = playTournText;
        // The view pager is the last parameter, so a subclass passes it last.
        this.viewPager = viewPager;

    }

}
