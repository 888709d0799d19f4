/*
 * Holds the views of a consent form (a check box, a submit button, an input, two side layouts,
 * three texts and two dividers) as final fields set once by the constructor. Five further social
 * views are plain mutable fields that the constructor does not touch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ConsentFormBase extends androidx.databinding.ViewDataBinding {

  public final CheckBox consentCheckBox;

  public final AppCompatButton submitButton;

  public final EditText inputField;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Not set by the constructor, so each stays null until some caller assigns it.
   */
  public View socialLoginLayout, socialDivider, socialTitle, socialSubtitle, socialFooter;

  public ConsentFormBase(View root, CheckBox consentCheckBox, AppCompatButton submitButton,
      EditText inputField, LinearLayout leftLayout, LinearLayout rightLayout, TextView titleText,
      TextView subtitleText, TextView footerText, View topDivider, View bottomDivider) {
    // Gives the data binding base no binding component and zero observed local fields.
    super(null, root, 0);
    this.consentCheckBox = consentCheckBox;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
