/*
 * Holds typed references to the 23 views of the contest detail layout, so subclasses and callers
 * can reach them without lookups. The constructor passes no binding component and a local field
 * count of 0 to ViewDataBinding, then stores each argument in the field of the same name. The
 * fields are final, so they are fixed once the constructor returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContestDetailBindingBase extends ViewDataBinding {
   public final AppCompatButton btnJoined;
   public final ConstraintLayout container;
   public final ImageView imgGaurantee;
   public final ImageView imgSolo;
   public final ImageView imgTrophy;
   public final LinearLayout lnrTimer;
   public final LinearLayout lnrPrize;
   public final LinearLayout lnrFee;
   public final ProgressBar prgPot;
   public final TextView potHeading;
   public final TextView pusdcMask;
   public final TextView txtViewall;
   public final TextView txtTimer;
   public final TextView txtStarts;
   public final TextView txtTime1;
   public final TextView txtTime2;
   public final TextView txtprize;
   public final RelativeLayout wtPrize;
   public final TextView txtPrizeTh;
   public final TextView txtFirstPrizeTh;
   public final TextView txtFee;
   public final TextView txtEntryFeeD;
   public final TextView txtEntries;

   /**
    * Arguments are stored without checks, so any of them may be null. The parameter order must
    * match every subclass call: many neighbouring parameters share a type, and a swap would still
    * compile.
    */
   public ContestDetailBindingBase(View _root, AppCompatButton btnJoined, ConstraintLayout container, ImageView imgGaurantee, ImageView imgSolo, ImageView imgTrophy, LinearLayout lnrTimer, LinearLayout lnrPrize, LinearLayout lnrFee, ProgressBar prgPot, TextView potHeading, TextView pusdcMask, TextView txtViewall, TextView txtTimer, TextView txtStarts, TextView txtTime1, TextView txtTime2, TextView txtprize, RelativeLayout wtPrize, TextView txtPrizeTh, TextView txtFirstPrizeTh, TextView txtFee, TextView txtEntryFeeD, TextView txtEntries) {
      // A local field count of 0 means the binding observes no fields, which matches a subclass
      // that returns false from onFieldChange().
      super(null, _root, 0);
      this.btnJoined = btnJoined;
      this.container = container;
      this.imgGaurantee = imgGaurantee;
      this.imgSolo = imgSolo;
      this.imgTrophy = imgTrophy;
      this.lnrTimer = lnrTimer;
      this.lnrPrize = lnrPrize;
      this.lnrFee = lnrFee;
      this.prgPot = prgPot;
      this.potHeading = potHeading;
      this.pusdcMask = pusdcMask;
      this.txtViewall = txtViewall;
      this.txtTimer = txtTimer;
      this.txtStarts = txtStarts;
      this.txtTime1 = txtTime1;
      this.txtTime2 = txtTime2;
      this.txtprize = txtprize;
      this.wtPrize = wtPrize;
      this.txtPrizeTh = txtPrizeTh;
      this.txtFirstPrizeTh = txtFirstPrizeTh;
      this.txtFee = txtFee;
      this.txtEntryFeeD = txtEntryFeeD;
      this.txtEntries = txtEntries;
   }
}
