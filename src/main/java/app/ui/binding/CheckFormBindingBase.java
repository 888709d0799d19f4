/*
 * Holds final references to the views of a consent and date-and-location form, so a concrete
 * binding can supply them once through the constructor and callers can read them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Base class for a form with a checkbox, day, month and year inputs, country and state spinners,
 * and a submit button.
 */
public abstract class CheckFormBindingBase extends androidx.databinding.ViewDataBinding {
  public final CheckBox agreeCheckBox;
  
  public final EditText dayInput;
  
  public final EditText monthInput;
  
  public final EditText yearInput;
  
  public final Spinner countrySpinner;
  
  public final Spinner stateSpinner;
  
  public final AppCompatButton submitButton;
  
  public CheckFormBindingBase(View view, CheckBox agreeCheckBox, AppCompatButton submitButton, Spinner countrySpinner, Spinner stateSpinner, EditText dayInput, EditText monthInput, EditText yearInput) {
    // Passes no binding component and zero observed local fields to ViewDataBinding. Each
    // reference below is stored exactly as given, null included, and cannot change afterwards.
    super(null, view, 0);
    this.agreeCheckBox = agreeCheckBox;
    this.submitButton = submitButton;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.dayInput = dayInput;
    this.monthInput = monthInput;
    this.yearInput = yearInput;
  }
}
