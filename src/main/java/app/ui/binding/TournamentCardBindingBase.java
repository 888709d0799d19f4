/*
 * Holds final references to the views of a tournament card so TournamentCardBinding can supply
 * them once and callers can read them directly. The views are banner, guarantee and trophy images,
 * entry, fee and timer rows, a pot ProgressBar, prize, fee and time texts, and a joined button.
 * Apart from the state ViewDataBinding sets up, these 18 view references are its only state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TournamentCardBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView bannerImage;
  
  public final AppCompatButton btnJoinedButton;
  
  public final ImageView imgGaurantee;
  
  public final ImageView imgTrophy;
  
  public final LinearLayout lnrEntry;
  
  public final LinearLayout lnrFee;
  
  public final LinearLayout lnrTimer;
  
  public final ProgressBar prgPot;
  
  public final ConstraintLayout tournamentCardConst;
  
  public final TextView txtEntryFee;
  
  public final TextView txtEntryFeeD;
  
  public final TextView txtFirstPrize;
  
  public final TextView txtFirstPrizeH;
  
  public final TextView txtPrize;
  
  public final TextView txtPrizeH;
  
  public final TextView txtStarts;
  
  public final TextView txtTime1;
  
  public final TextView txtTime2;
  
  /**
   * Eighteen view parameters follow the root, and all are assigned in declaration order. Nine
   * TextView parameters sit side by side, so a caller that swaps two of them still compiles and
   * binds the wrong text.
   */
  public TournamentCardBindingBase(View view, ImageView bannerImage, AppCompatButton btnJoinedButton, ImageView imgGaurantee, ImageView imgTrophy, LinearLayout lnrEntry, LinearLayout lnrFee, LinearLayout lnrTimer, ProgressBar prgPot, ConstraintLayout tournamentCardConst, TextView txtEntryFee, TextView txtEntryFeeD, TextView txtFirstPrize, TextView txtFirstPrizeH, TextView txtPrize, TextView txtPrizeH, TextView txtStarts, TextView txtTime1, TextView txtTime2) {
    // A null first argument and a 0 last argument are passed to ViewDataBinding unchanged, as in every binding
    // base here.
    super(null, view, 0);
    // Null arguments are stored as is. Nothing here checks them, so a missing view surfaces only
    // when a caller dereferences the field.
    this.bannerImage = bannerImage;
    this.btnJoinedButton = btnJoinedButton;
    this.imgGaurantee = imgGaurantee;
    this.imgTrophy = imgTrophy;
    this.lnrEntry = lnrEntry;
    this.lnrFee = lnrFee;
    this.lnrTimer = lnrTimer;
    this.prgPot = prgPot;
    this.tournamentCardConst = tournamentCardConst;
    this.txtEntryFee = txtEntryFee;
    this.txtEntryFeeD = txtEntryFeeD;
    this.txtFirstPrize = txtFirstPrize;
    this.txtFirstPrizeH = txtFirstPrizeH;
    this.txtPrize = txtPrize;
    this.txtPrizeH = txtPrizeH;
    this.txtStarts = txtStarts;
    this.txtTime1 = txtTime1;
    this.txtTime2 = txtTime2;
  }
}
