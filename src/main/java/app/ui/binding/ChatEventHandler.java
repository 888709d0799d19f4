/*
 * Keeps the views of the tournament list screen in final fields. These are the back, filter,
 * notification and wallet icons; ascending and descending arrows for the contestant, fees, prize
 * and winner sort rows; two lists; a pull-to-refresh wrapper; a reminder switch; and a pager. The
 * constructor only copies each argument into the field of the same name and registers no
 * variables. Filling these views and reacting to them is left to the code that holds the binding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of the tournament list screen: header, sort rows, filters, lists and the rules update card.
 */
public abstract class ChatEventHandler extends ViewDataBinding {
    public final ImageView ascendingContestant;
    public final ImageView ascendingFees;
    public final ImageView ascendingPrize;
    public final ImageView ascendingWinner;
    /**
     * Typed as a plain View, so only View methods such as setOnClickListener or setVisibility are
     * available without a cast.
     */
    public final View closeRulesBtn;
    public final ImageView descendingContestant;
    public final ImageView descendingFees;
    public final ImageView descendingPrize;
    public final ImageView descendingWinner;
    public final ImageView imgBack;
    public final ImageView imgFilter;
    public final ImageView imgNotification;
    public final ImageView imgWallet;
    public final LinearLayout lnrContestant;
    public final LinearLayout lnrEntry;
    public final LinearLayout lnrNotify;
    public final LinearLayout lnrPrize;
    public final LinearLayout lnrWinner;
    public final RecyclerView rcPots;
    public final RecyclerView rcSoloPots;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwitchCompat switchRem;
    public final TextView tournamentRules;
    public final TextView txtNoData;
    /**
     * A LinearLayout despite the txt prefix, so it has no setText.
     */
    public final LinearLayout txtSoloH;
    /**
     * Also a plain View, like closeRulesBtn.
     */
    public final View updateRulesBtn;
    public final ConstraintLayout updateRulesCons;
    public final ViewPager viewPager;

    /**
     * Each parameter goes to the field of the same name, so arguments must be given in exactly
     * this order. Many neighbouring parameters share a type, so a swap would still compile but
     * bind the wrong view.
     */
    public ChatEventHandler(View root, ImageView ascendingContestant, ImageView ascendingFees, ImageView ascendingPrize, ImageView ascendingWinner, View closeRulesBtn, ImageView descendingContestant, ImageView descendingFees, ImageView descendingPrize, ImageView descendingWinner, ImageView imgBack, ImageView imgFilter, ImageView imgNotification, ImageView imgWallet, LinearLayout lnrContestant, LinearLayout lnrEntry, LinearLayout lnrNotify, LinearLayout lnrPrize, LinearLayout lnrWinner, RecyclerView rcPots, RecyclerView rcSoloPots, SwipeRefreshLayout swipeRefresh, SwitchCompat switchRem, TextView tournamentRules, TextView txtNoData, LinearLayout txtSoloH, View updateRulesBtn, ConstraintLayout updateRulesCons, ViewPager viewPager) {
        // Registers no binding component and no local fields.
        super(null, root, 0);
        this.ascendingContestant = ascendingContestant;
        this.ascendingFees = ascendingFees;
        this.ascendingPrize = ascendingPrize;
        this.ascendingWinner = ascendingWinner;
        this.closeRulesBtn = closeRulesBtn;
        this.descendingContestant = descendingContestant;
        this.descendingFees = descendingFees;
        this.descendingPrize = descendingPrize;
        this.descendingWinner = descendingWinner;
        this.imgBack = imgBack;
        this.imgFilter = imgFilter;
        this.imgNotification = imgNotification;
        this.imgWallet = imgWallet;
        this.lnrContestant = lnrContestant;
        this.lnrEntry = lnrEntry;
        this.lnrNotify = lnrNotify;
        this.lnrPrize = lnrPrize;
        this.lnrWinner = lnrWinner;
        this.rcPots = rcPots;
        this.rcSoloPots = rcSoloPots;
        this.swipeRefresh = swipeRefresh;
        this.switchRem = switchRem;
        this.tournamentRules = tournamentRules;
        this.txtNoData = txtNoData;
        this.txtSoloH = txtSoloH;
        this.updateRulesBtn = updateRulesBtn;
        this.updateRulesCons = updateRulesCons;
        this.viewPager = viewPager;
    }
}
