/*
 * Holds references to sixteen views fixed once by the constructor, among them a pots RecyclerView,
 * two AppCompatButtons and several TextViews. Six further view fields are not final and are not
 * set here, so they stay null until other code assigns them. Subclasses supply the views, and this
 * class adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBindingBase2 extends ViewDataBinding {
    public final ImageView backImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatButton actionButton;
    public final ImageView filterImage;
    public final RecyclerView potsList;
    public final RelativeLayout headerLayout;
    public final TextView txtColor;
    public final TextView subtitleText;
    public final TextView prizeText;
    public final TextView feesText;
    public final AppCompatButton joinButton;
    public final TextView contestantText;
    public final TextView titleText;
    public final TextView walletText;
    public final TextView rulesText;
    public final TextView notificationText;
    public View lnrCode, lnrSearching, tournamentView;
    public TextView txtUserName, txtEntryFee;
    public ImageView imgUser;
    
    /**
     * Parameters map one to one, in order, onto the sixteen final fields; a caller that swaps two
     * views of the same type still compiles but wires the wrong view.
     */
    public HomeBindingBase2(View root, ImageView backImage, ConstraintLayout rootLayout, AppCompatButton actionButton, ImageView filterImage, RecyclerView potsList, RelativeLayout headerLayout, TextView txtColor, TextView subtitleText, TextView prizeText, TextView feesText, AppCompatButton joinButton, TextView contestantText, TextView titleText, TextView walletText, TextView rulesText, TextView notificationText) {
        // Always passes null and 0 as the first and third arguments to ViewDataBinding.
        super(null, root, 0);
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.filterImage = filterImage;
        this.potsList = potsList;
        this.headerLayout = headerLayout;
        this.txtColor = txtColor;
        this.subtitleText = subtitleText;
        this.prizeText = prizeText;
        this.feesText = feesText;
        this.joinButton = joinButton;
        this.contestantText = contestantText;
        this.titleText = titleText;
        this.walletText = walletText;
        this.rulesText = rulesText;
        this.notificationText = notificationText;
    }
}
