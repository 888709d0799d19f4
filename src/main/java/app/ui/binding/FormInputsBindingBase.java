/*
 * Keeps final references to every view of a long entry form so a concrete binding can supply them
 * in one constructor call. The views are text inputs, document and photo ImageViews, country,
 * state and generic pickers, status texts and a submit button. Beyond these references it holds no
 * state of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;

public abstract class FormInputsBindingBase extends androidx.databinding.ViewDataBinding {
  public final EditText accountInput;
  
  public final ImageView backImage;
  
  public final EditText codeInput;
  
  public final EditText confirmInput;
  
  public final Spinner countrySpinner;
  
  public final EditText emailInput;
  
  public final TextView errorText;
  
  public final ImageView frontImage;
  
  public final TextView hintText;
  
  public final EditText ifscInput;
  
  public final TextView labelText;
  
  public final EditText nameInput;
  
  public final ImageView panImage;
  
  public final EditText phoneInput;
  
  public final ImageView selfieImage;
  
  public final ImageView signatureImage;
  
  public final TextView statusText;
  
  /**
   * Declared as AppCompatSpinner, unlike the two Spinner fields, so a subclass must pass that
   * narrower type in this position.
   */
  public final AppCompatSpinner stateSpinner;
  
  public final Spinner spinner;
  
  public final AppCompatButton submitButton;
  
  public final EditText addressInput;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  /**
   * Parameter order differs from field declaration order, with submitButton first and titleText
   * last, so a subclass must match it position by position. Swapping two EditText or two TextView
   * arguments still compiles and silently stores the wrong view.
   */
  public FormInputsBindingBase(View view, AppCompatButton submitButton, EditText accountInput, EditText codeInput, EditText confirmInput, EditText emailInput, TextView errorText, TextView hintText, ImageView backImage, ImageView frontImage, ImageView panImage, ImageView selfieImage, ImageView signatureImage, Spinner countrySpinner, AppCompatSpinner stateSpinner, Spinner spinner, EditText ifscInput, TextView labelText, TextView statusText, TextView subtitleText, EditText nameInput, EditText phoneInput, EditText addressInput, TextView titleText) {
    // No binding component and zero observed local fields are handed to ViewDataBinding.
    super(null, view, 0);
    this.submitButton = submitButton;
    this.accountInput = accountInput;
    this.codeInput = codeInput;
    this.confirmInput = confirmInput;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.hintText = hintText;
    this.backImage = backImage;
    this.frontImage = frontImage;
    this.panImage = panImage;
    this.selfieImage = selfieImage;
    this.signatureImage = signatureImage;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.spinner = spinner;
    this.ifscInput = ifscInput;
    this.labelText = labelText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.titleText = titleText;
  }
}
