/*
 * Holds references to seven views, each set once in the constructor: a proceed button, referral
 * and OTP EditTexts and four TextViews. LoginBinding2 supplies them from its mapped view array,
 * and this class only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBindingBase extends ViewDataBinding {
    public final AppCompatButton proceedButton;
    public final EditText referralInput;
    public final EditText otpInput;
    public final TextView hintText;
    public final TextView loginHeaderText;
    public final TextView referralHeaderText;
    public final TextView resendText;
    
    /**
     * The two EditTexts are adjacent parameters, so swapping referralInput and otpInput in a
     * caller compiles and crosses the two inputs.
     */
    public LoginBindingBase(View root, AppCompatButton proceedButton, EditText referralInput, EditText otpInput, TextView hintText, TextView loginHeaderText, TextView referralHeaderText, TextView resendText) {
        // Always passes null and 0 as the first and third arguments to ViewDataBinding.
        super(null, root, 0);
        this.proceedButton = proceedButton;
        this.referralInput = referralInput;
        this.otpInput = otpInput;
        this.hintText = hintText;
        this.loginHeaderText = loginHeaderText;
        this.referralHeaderText = referralHeaderText;
        this.resendText = resendText;
    }
}
