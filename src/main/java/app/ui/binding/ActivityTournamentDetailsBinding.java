/*
 * Exposes the tournament details views through fields named for the roles the screen uses rather
 * than for the layout ids. The constructor receives each view once and assigns it to one or more
 * fields. Several fields are therefore aliases of the same view, and a change made through one is
 * seen through all of them. The class passes zero local fields to the base, so it observes nothing
 * and only stores views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the tournament details screen under the names the screen, its observer and its
 * listeners read. Some views are read under more than one name (the play button, the status
 * text, the colour title, the compressed-rules row, the ad entry row), so those fields share a
 * view.
 */
public abstract class ActivityTournamentDetailsBinding extends ViewDataBinding {
    /**
     * Holds the LinearLayout passed as lnrRule, not the ImageView passed as imgBack; that one is
     * stored in btnHowToPlay.
     */
    public final LinearLayout imgBack;
    public final ImageView btnHowToPlay;
    /**
     * Despite its name this is an ImageView, and it holds the view passed as imgWallet.
     */
    public final ImageView txtRules;
    public final ImageView imgBonusInfo;
    public final TextView txtViewStanding;
    public final LinearLayout btnShare;
    public final LinearLayout adEntryLayout;
    /**
     * btnPlay, joinButton, primaryButton and btnJoin all refer to the one button passed as
     * btnPlay, so text, visibility or listeners set through any of them apply to all four.
     */
    public final AppCompatButton btnPlay;
    public final AppCompatButton joinButton;
    public final AppCompatButton primaryButton;
    public final AppCompatButton btnJoin;
    public final LinearLayout imgPrizeInfo;
    public final LinearLayout freeEntryInfo;
    public final Switch switchReminder;
    public final TextView txtTimeline;
    /**
     * Typed as the Lottie animation view and taken from animationView.
     */
    public final LottieAnimationView layoutWalkthrough;
    public final RelativeLayout layoutMatchRules;
    public final TextView txtTournamentTime;
    public final ImageView layoutBlastInfo;
    public final ConstraintLayout constraintColorSelection;
    /**
     * layoutCompressed and minPlayersLayout are the same row, lnrRuleForCompressed, so hiding one
     * hides the other.
     */
    public final LinearLayout layoutCompressed;
    public final LinearLayout minPlayersLayout;
    public final TextView minPlayersText;
    public final ImageView layoutBonus;
    public final TextView txtBonus;
    public final LinearLayout layoutTournamentInfo;
    public final ConstraintLayout layoutColorSelection;
    public final ConstraintLayout layoutJoined;
    public final TextView txtEntryTitle;
    public final TextView selectColourText;
    public final TextView txtEntryHint;
    public final TextView entryFeeText;
    public final TextView entryCountText;
    /**
     * txtStatus and statusText are one view, so two writers of the status text overwrite each
     * other and the last write wins.
     */
    public final TextView txtStatus;
    public final TextView statusText;
    public final TextView txtHours;
    public final TextView txtMinutes;
    public final LinearLayout layoutTimer;
    public final RelativeLayout layoutPrizeDistribution;
    public final RecyclerView prizeList;
    public final TextView rulesText;
    public final TextView entriesLabel;
    public final TextView entriesValue;
    public final TextView poolPrizeText;
    public final TextView firstPrizeText;
    public final TextView filledText;
    public final ProgressBar filledProgress;
    public final TextView maxEntriesText;
    public final TextView winnersText;
    /**
     * Holds the LinearLayout passed as lnrReminder.
     */
    public final LinearLayout detailsLayout;

    /**
     * The parameters follow the layout ids in alphabetical order, as the subclass passes them.
     */
    public ActivityTournamentDetailsBinding(View root, LottieAnimationView animationView,
            LinearLayout btnAdVideo,
            AppCompatButton btnPlay,
            ConstraintLayout consColor,
            ConstraintLayout consColorJoined,
            ConstraintLayout consDynamic,
            TextView countToCompleteRule,
            ImageView imgBack,
            ImageView imgBonus,
            ImageView imgGaurantee,
            ImageView imgNotification,
            ImageView imgSolo,
            ImageView imgWallet,
            LinearLayout infoLinear,
            LinearLayout lnrReminder,
            LinearLayout lnrRule,
            LinearLayout lnrRuleAd,
            LinearLayout lnrRuleForCompressed,
            LinearLayout lnrTimer,
            ProgressBar prgPot,
            RecyclerView rcPrize,
            RelativeLayout rlPrize,
            RelativeLayout rlRules,
            Switch switchRem,
            TextView tournInfo,
            TextView txtAll,
            TextView txtBonusText,
            TextView txtDate,
            TextView txtEndTime,
            TextView txtEntry,
            TextView txtEntryCount,
            TextView txtEntryInfoJoined,
            TextView txtFirstPrize,
            TextView txtHead,
            TextView txtMaxTry,
            TextView txtPlayed,
            TextView txtPlayedH,
            TextView txtPrize,
            TextView txtProgrStats,
            TextView txtStatus,
            TextView txtTime1,
            TextView txtTime2,
            TextView txtWinnerPerc) {
        // Passes no binding component and zero local fields, so this base observes nothing and the
        // views are only stored.
        super(null, root, 0);
        this.imgBack = lnrRule;
        this.btnHowToPlay = imgBack;
        this.txtRules = imgWallet;
        this.imgBonusInfo = imgNotification;
        this.txtViewStanding = txtAll;
        // btnShare and adEntryLayout both take btnAdVideo, so the ad entry row can be reached
        // under either name.
        this.btnShare = btnAdVideo;
        this.adEntryLayout = btnAdVideo;
        this.btnPlay = btnPlay;
        this.joinButton = btnPlay;
        this.primaryButton = btnPlay;
        this.btnJoin = btnPlay;
        // imgPrizeInfo and freeEntryInfo are both lnrRuleAd.
        this.imgPrizeInfo = lnrRuleAd;
        this.freeEntryInfo = lnrRuleAd;
        this.switchReminder = switchRem;
        this.txtTimeline = txtEndTime;
        this.layoutWalkthrough = animationView;
        this.layoutMatchRules = rlRules;
        this.txtTournamentTime = txtDate;
        // layoutBlastInfo is the ImageView passed as imgSolo.
        this.layoutBlastInfo = imgSolo;
        // constraintColorSelection holds consDynamic, while layoutColorSelection and layoutJoined
        // hold consColor and consColorJoined.
        this.constraintColorSelection = consDynamic;
        this.layoutCompressed = lnrRuleForCompressed;
        this.minPlayersLayout = lnrRuleForCompressed;
        this.minPlayersText = countToCompleteRule;
        // layoutBonus is the ImageView imgBonus, while its text lives in txtBonus, taken from
        // txtBonusText.
        this.layoutBonus = imgBonus;
        this.txtBonus = txtBonusText;
        this.layoutTournamentInfo = infoLinear;
        this.layoutColorSelection = consColor;
        this.layoutJoined = consColorJoined;
        // txtEntry serves as both the entry title and the colour selection prompt, so whichever
        // text is set last is the one shown.
        this.txtEntryTitle = txtEntry;
        this.selectColourText = txtEntry;
        this.txtEntryHint = txtHead;
        this.entryFeeText = txtEntryInfoJoined;
        this.entryCountText = txtEntryCount;
        this.txtStatus = txtStatus;
        this.statusText = txtStatus;
        // txtTime1 and txtTime2 become the hours and minutes texts of the timer row.
        this.txtHours = txtTime1;
        this.txtMinutes = txtTime2;
        this.layoutTimer = lnrTimer;
        this.layoutPrizeDistribution = rlPrize;
        this.prizeList = rcPrize;
        this.rulesText = tournInfo;
        this.entriesLabel = txtPlayedH;
        this.entriesValue = txtPlayed;
        this.poolPrizeText = txtPrize;
        this.firstPrizeText = txtFirstPrize;
        this.filledText = txtProgrStats;
        this.filledProgress = prgPot;
        this.maxEntriesText = txtMaxTry;
        this.winnersText = txtWinnerPerc;
        this.detailsLayout = lnrReminder;
    }
}
