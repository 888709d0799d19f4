/*
 * Holds final references to the 26 views of a wallet layout, so callers reach them without
 * lookups. The constructor passes no binding component and a local field count of 0 to
 * ViewDataBinding, then stores each argument in the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WalletBindingBase extends ViewDataBinding {
   public final ConstraintLayout mboundView0;
   public final TextView walletHeading;
   public final RelativeLayout footer;
   public final RelativeLayout rlBalance;
   public final ImageView rlCashDeposit;
   public final ImageView rlKyc;
   public final ImageView rlKycVerify;
   public final RelativeLayout rlMain;
   public final RelativeLayout rlMore;
   public final RelativeLayout rlRefund;
   public final RelativeLayout rlWithdraw;
   public final ProgressBar rlkycProg;
   public final ProgressBar txtKycProgress;
   public final RelativeLayout txtRefundRl;
   public final RelativeLayout txtWithdrawRl;
   public final RelativeLayout rlItem1;
   public final RelativeLayout rlItem2;
   public final RelativeLayout rlItem3;
   public final TextView winningsDate;
   public final TextView kycMask;
   public final TextView kycText;
   public final TextView txtManageKyc;
   public final TextView txtResume;
   public final TextView txtSecond;
   public final TextView txtInfo1;
   public final TextView txtInfo2;

   /**
    * The argument order must match the field list. Many neighbours share a type, for example the
    * RelativeLayouts from rlMain through rlWithdraw and the three rlItem views, so a swap compiles
    * but binds the wrong view.
    */
   public WalletBindingBase(View _root, ConstraintLayout mboundView0, TextView walletHeading, RelativeLayout footer, RelativeLayout rlBalance, ImageView rlCashDeposit, ImageView rlKyc, ImageView rlKycVerify, RelativeLayout rlMain, RelativeLayout rlMore, RelativeLayout rlRefund, RelativeLayout rlWithdraw, ProgressBar rlkycProg, ProgressBar txtKycProgress, RelativeLayout txtRefundRl, RelativeLayout txtWithdrawRl, RelativeLayout rlItem1, RelativeLayout rlItem2, RelativeLayout rlItem3, TextView winningsDate, TextView kycMask, TextView kycText, TextView txtManageKyc, TextView txtResume, TextView txtSecond, TextView txtInfo1, TextView txtInfo2) {
      // With no component and zero local fields, this base class registers no listeners for data
      // changes.
      super(null, _root, 0);
      // Each argument is stored as given, so a null argument leaves its field null for the life of
      // the binding, since final fields cannot be reassigned.
      this.mboundView0 = mboundView0;
      this.walletHeading = walletHeading;
      this.footer = footer;
      this.rlBalance = rlBalance;
      this.rlCashDeposit = rlCashDeposit;
      this.rlKyc = rlKyc;
      this.rlKycVerify = rlKycVerify;
      this.rlMain = rlMain;
      this.rlMore = rlMore;
      this.rlRefund = rlRefund;
      this.rlWithdraw = rlWithdraw;
      this.rlkycProg = rlkycProg;
      this.txtKycProgress = txtKycProgress;
      this.txtRefundRl = txtRefundRl;
      this.txtWithdrawRl = txtWithdrawRl;
      this.rlItem1 = rlItem1;
      this.rlItem2 = rlItem2;
      this.rlItem3 = rlItem3;
      this.winningsDate = winningsDate;
      this.kycMask = kycMask;
      this.kycText = kycText;
      this.txtManageKyc = txtManageKyc;
      this.txtResume = txtResume;
      this.txtSecond = txtSecond;
      this.txtInfo1 = txtInfo1;
      this.txtInfo2 = txtInfo2;
   }
}
