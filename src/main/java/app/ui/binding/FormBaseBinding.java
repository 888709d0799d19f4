/*
 * Holds the views of a form layout in final fields set once by the constructor: five text views,
 * five input fields, three images, a container, two buttons and a root layout. A second group of
 * fields, starting at formContainer, is non-final and is not set by the constructor. Those fields
 * stay null until something assigns them, so code that reads them must check for null or assign
 * them first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
    public final TextView titleText, subtitleText, hintText, labelOne, labelTwo;
    public final EditText inputFieldOne, inputFieldTwo, inputFieldThree, inputFieldFour, inputFieldFive;
    public final ImageView closeImage, iconLeft;
    public final ImageView iconRight;
    public final LinearLayout containerLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout rootLayout;
    /**
     * These fields are not final and are not set in the constructor, so each starts as null.
     */
    public View formContainer, successContainer, otpLayout, otpPrompt, introLayout, captchaRow;
    public EditText aadharInput;
    public TextView aadharHint, resendOtpButton;
    public View resendProgress;

    /**
     * Parameters are matched by position only, so a subclass must pass the views in exactly this
     * order.
     */
    public FormBaseBinding(View _root,
                              AppCompatButton primaryButton, AppCompatButton secondaryButton,
                              ImageView closeImage,
                              ConstraintLayout rootLayout, TextView titleText, LinearLayout containerLayout, TextView subtitleText,
                              EditText inputFieldOne, ImageView iconLeft, ImageView iconRight, TextView hintText,
                              EditText inputFieldTwo, EditText inputFieldThree, EditText inputFieldFour, EditText inputFieldFive,
                              TextView labelOne, TextView labelTwo) {

        // Passes no binding component and declares zero locally observed fields to the base class.
        super(null, _root, 0);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;

        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
        this.inputFieldOne = inputFieldOne;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;

        this.hintText = hintText;
        this.inputFieldTwo = inputFieldTwo;
        this.inputFieldThree = inputFieldThree;
        this.inputFieldFour = inputFieldFour;

        this.inputFieldFive = inputFieldFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;

    }



}
