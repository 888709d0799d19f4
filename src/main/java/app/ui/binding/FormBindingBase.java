/*
 * Holds final references to an email form's button, text views, inputs and layouts, assigned once
 * in the constructor. Six further View fields are neither final nor set here, so they stay null
 * until other code assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {
   public final AppCompatButton btnSave;
   public final TextView editemailtext;
   public final LinearLayout emailText;
   public final TextView emailTextHeading;
   public final EditText editemail;
   public final ImageView imgCross;
   public final LinearLayout lnr;
   public final LinearLayout lnr2;
   public final TextView verifyMask;
   public final TextView verifyText;
   public final EditText etEditOtp;
   public View otpGroup, resendGroup, timerGroup, verifyGroup, sendButton, progressBar;

   /**
    * Several parameters share a type, such as four TextViews, three LinearLayouts and two
    * EditTexts, so the argument order decides which view each field gets; a swap still compiles.
    */
   public FormBindingBase(View _root, AppCompatButton btnSave, TextView editemailtext, LinearLayout emailText, TextView emailTextHeading, EditText editemail, ImageView imgCross, LinearLayout lnr, LinearLayout lnr2, TextView verifyMask, TextView verifyText, EditText etEditOtp) {
      super(null, _root, 0);
      this.btnSave = btnSave;
      this.editemailtext = editemailtext;
      this.emailText = emailText;
      this.emailTextHeading = emailTextHeading;
      this.editemail = editemail;
      this.imgCross = imgCross;
      this.lnr = lnr;
      this.lnr2 = lnr2;
      this.verifyMask = verifyMask;
      this.verifyText = verifyText;
      this.etEditOtp = etEditOtp;
   }
}
