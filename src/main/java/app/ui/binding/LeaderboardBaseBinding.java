/*
 * Holds leaderboard-style views and carries no data or binding logic of its own. The constructor
 * passes the root to ViewDataBinding with no binding component and zero observed fields, then
 * stores 19 views in final fields. The parameters are positional and ten of them are TextViews, so
 * a caller that swaps two still compiles but stores the wrong view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LeaderboardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout consSelf;
    public final ConstraintLayout consUpcoming;
    public final ImageView imgGaurantee;
    public final ImageView imgInfo;
    /**
     * Typed as CircleImageView from the hdodenhof library, so the caller must pass that view type
     * rather than a plain ImageView.
     */
    public final CircleImageView imgMe;
    public final ImageView imgStatusArrow;
    public final ProgressBar prgPot;
    public final RecyclerView rcEntries;
    public final RecyclerView rcLb;
    public final TextView txtFirstPrize;
    public final TextView txtMatches;
    public final TextView txtPoints;
    public final TextView txtPosVal;
    public final TextView txtPrize;
    public final TextView txtPrizeSelf;
    public final TextView txtPrizeSelfH;
    public final TextView txtProgrStats;
    public final TextView txtViewall;
    public final TextView txtWinnerPerc;
    /**
     * The parameters follow the order the fields are declared in; nothing is checked, so a null
     * argument is stored as given.
     */
    public LeaderboardBaseBinding(View root, ConstraintLayout consSelf, ConstraintLayout consUpcoming, ImageView imgGaurantee, ImageView imgInfo, CircleImageView imgMe, ImageView imgStatusArrow, ProgressBar prgPot, RecyclerView rcEntries, RecyclerView rcLb, TextView txtFirstPrize, TextView txtMatches, TextView txtPoints, TextView txtPosVal, TextView txtPrize, TextView txtPrizeSelf, TextView txtPrizeSelfH, TextView txtProgrStats, TextView txtViewall, TextView txtWinnerPerc) {
        // A local field count of 0 means this base registers no observable fields.
        super(null, root, 0);
        this.consSelf     = consSelf;
        this.consUpcoming     = consUpcoming;
        this.imgGaurantee     = imgGaurantee;
        this.imgInfo     = imgInfo;
        this.imgMe     = imgMe;
        this.imgStatusArrow     = imgStatusArrow;
        this.prgPot     = prgPot;
        this.rcEntries     = rcEntries;
        this.rcLb     = rcLb;
        this.txtFirstPrize     = txtFirstPrize;
        this.txtMatches     = txtMatches;
        this.txtPoints     = txtPoints;
        this.txtPosVal     = txtPosVal;
        this.txtPrize     = txtPrize;
        this.txtPrizeSelf     = txtPrizeSelf;
        this.txtPrizeSelfH     = txtPrizeSelfH;
        this.txtProgrStats     = txtProgrStats;
        this.txtViewall     = txtViewall;
        this.txtWinnerPerc     = txtWinnerPerc;
    }
}
