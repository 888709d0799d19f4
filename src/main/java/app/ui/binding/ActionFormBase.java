/*
 * Holds nine view references for a form screen as public final fields, which a concrete binding
 * subclass supplies after finding the views under one root. The class only stores them and adds no
 * behavior of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ActionFormBase extends androidx.databinding.ViewDataBinding {

  public final AppCompatButton actionButton;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final AppCompatButton secondaryButton;

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final TextView statusText;

  public final AppCompatButton backButton;

  public ActionFormBase(View root, AppCompatButton actionButton, ImageView iconImage,
      LinearLayout contentLayout, AppCompatButton secondaryButton, EditText firstInput,
      EditText secondInput, EditText thirdInput, TextView statusText, AppCompatButton backButton) {
    // Passes no binding component and zero observable local fields, so the data binding base never
    // watches any field of this form.
    super(null, root, 0);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.secondaryButton = secondaryButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.statusText = statusText;
    this.backButton = backButton;
  }
}
