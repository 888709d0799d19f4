/*
 * Holds typed references to the contest details views as public final fields, so callers reach
 * each widget directly instead of looking it up. The constructor takes the root and 23 views and
 * assigns each one to the field of the same name. It passes no binding component and zero observed
 * fields to ViewDataBinding. The subclass decides which mapped view goes into each parameter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ContestDetailsBindingBase extends androidx.databinding.ViewDataBinding {
    
    /**
     * Parameters are matched purely by position, so a caller that swaps two arguments of the same
     * type still compiles but stores the wrong view.
     */
    public ContestDetailsBindingBase(View root, ImageView imgBonus, ImageView imgGuarantee, LinearLayout feeLayout, LinearLayout joinedLayout, LinearLayout timerLayout, TextView potHeading, TextView bonusText, TextView discountedText, TextView entryFeeText, TextView entryFeeDiscountedText, TextView onlineCountText, TextView playersText, TextView prizePoolText, TextView playerCountText, TextView prizeHeadingText, TextView startsText, TextView timeOneText, TextView timeTwoText, TextView viewAllText, TextView winningBifurcationText, TextView winningPoolText, View viewOne, View viewTwo) {
        // The null component and the count 0 mean ViewDataBinding sets up no observed local fields
        // for this binding.
        super(null, root, 0);
        this.imgBonus = imgBonus;
        this.imgGuarantee = imgGuarantee;
        this.feeLayout = feeLayout;
        this.joinedLayout = joinedLayout;
        this.timerLayout = timerLayout;
        this.potHeading = potHeading;
        this.bonusText = bonusText;
        this.discountedText = discountedText;
        this.entryFeeText = entryFeeText;
        this.entryFeeDiscountedText = entryFeeDiscountedText;
        this.onlineCountText = onlineCountText;
        this.playersText = playersText;
        this.prizePoolText = prizePoolText;
        this.playerCountText = playerCountText;
        this.prizeHeadingText = prizeHeadingText;
        this.startsText = startsText;
        this.timeOneText = timeOneText;
        this.timeTwoText = timeTwoText;
        this.viewAllText = viewAllText;
        this.winningBifurcationText = winningBifurcationText;
        this.winningPoolText = winningPoolText;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }
    /**
     * Every field is final and set once in the constructor, so a null view passed in stays null
     * for the binding's lifetime.
     */
    public final TextView bonusText;
    public final TextView discountedText;
    public final TextView entryFeeDiscountedText;
    public final TextView playerCountText;
    public final TextView potHeading;
    public final TextView playersText;
    public final TextView startsText;
    public final TextView timeTwoText;
    public final TextView viewAllText;
    public final TextView winningBifurcationText;
    public final TextView winningPoolText;
    public final LinearLayout feeLayout;
    public final LinearLayout joinedLayout;
    public final LinearLayout timerLayout;
    public final ImageView imgBonus;
    public final ImageView imgGuarantee;
    public final TextView entryFeeText;
    public final TextView onlineCountText;
    public final TextView prizePoolText;
    public final TextView prizeHeadingText;
    public final TextView timeOneText;
    public final View viewOne;
    public final View viewTwo;
}
