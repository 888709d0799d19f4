/*
 * Holds twenty-three views of a KYC form with Aadhaar and PAN sections as public final fields.
 * Each section has an arrow, an image layout, a details layout, take-photo and upload buttons, a
 * no-document text and a name input. Alongside these sit the three Aadhaar number inputs, a PAN
 * number input, day, month and year inputs, an info text and a confirm button. A subclass supplies
 * each view after finding it under one root; the class itself only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class KycDocumentsBase extends androidx.databinding.ViewDataBinding {

  public final AppCompatButton confirmButton;

  public final ImageView aadhaarArrow;

  public final ImageView panArrow;

  public final LinearLayout aadhaarImageLayout;

  public final LinearLayout panImageLayout;

  public final RelativeLayout aadhaarDetailsLayout;

  public final RelativeLayout panDetailsLayout;

  public final AppCompatButton takeAadhaarPhotoButton;

  public final AppCompatButton takePanPhotoButton;

  public final EditText aadhaarNumber1Input;

  public final EditText aadhaarNumber2Input;

  public final EditText aadhaarNumber3Input;

  public final EditText dayInput;

  public final TextView infoText;

  public final EditText monthInput;

  public final EditText aadhaarNameInput;

  public final EditText panNameInput;

  public final TextView noAadhaarText;

  public final TextView noPanText;

  public final EditText panNumberInput;

  public final EditText yearInput;

  public final AppCompatButton uploadAadhaarButton;

  public final AppCompatButton uploadPanButton;

  /**
   * Arguments are stored in parameter order. Many neighbours share a type, such as nine EditText
   * and five AppCompatButton parameters, so a swapped pair still compiles and puts a view in the
   * wrong field.
   */
  public KycDocumentsBase(View root, AppCompatButton confirmButton, ImageView aadhaarArrow,
      ImageView panArrow, LinearLayout aadhaarImageLayout, LinearLayout panImageLayout,
      RelativeLayout aadhaarDetailsLayout, RelativeLayout panDetailsLayout,
      AppCompatButton takeAadhaarPhotoButton, AppCompatButton takePanPhotoButton,
      EditText aadhaarNumber1Input, EditText aadhaarNumber2Input, EditText aadhaarNumber3Input,
      EditText dayInput, TextView infoText, EditText monthInput, EditText aadhaarNameInput,
      EditText panNameInput, TextView noAadhaarText, TextView noPanText, EditText panNumberInput,
      EditText yearInput, AppCompatButton uploadAadhaarButton, AppCompatButton uploadPanButton) {
    // Gives the data binding base no binding component and zero observed local fields.
    super(null, root, 0);
    this.confirmButton = confirmButton;
    this.aadhaarArrow = aadhaarArrow;
    this.panArrow = panArrow;
    this.aadhaarImageLayout = aadhaarImageLayout;
    this.panImageLayout = panImageLayout;
    this.aadhaarDetailsLayout = aadhaarDetailsLayout;
    this.panDetailsLayout = panDetailsLayout;
    this.takeAadhaarPhotoButton = takeAadhaarPhotoButton;
    this.takePanPhotoButton = takePanPhotoButton;
    this.aadhaarNumber1Input = aadhaarNumber1Input;
    this.aadhaarNumber2Input = aadhaarNumber2Input;
    this.aadhaarNumber3Input = aadhaarNumber3Input;
    this.dayInput = dayInput;
    this.infoText = infoText;
    this.monthInput = monthInput;
    this.aadhaarNameInput = aadhaarNameInput;
    this.panNameInput = panNameInput;
    this.noAadhaarText = noAadhaarText;
    this.noPanText = noPanText;
    this.panNumberInput = panNumberInput;
    this.yearInput = yearInput;
    this.uploadAadhaarButton = uploadAadhaarButton;
    this.uploadPanButton = uploadPanButton;
  }
}
