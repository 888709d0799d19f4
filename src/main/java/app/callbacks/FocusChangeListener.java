/*
 * A single focus listener whose action code, fixed at construction, picks both the behaviour and
 * the type the target is cast to. Code and target must be passed as a matching pair, or
 * onFocusChange throws ClassCastException. Code 0 serves AcitivtyOTP's hint, 1 an EditText array
 * sharing one keyboard, 2 a ClearableEditField's icon, and any other code a FocusController.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dratevik.quickludo.activities.AcitivtyOTP;

import androidx.core.content.ContextCompat;
import fields.ClearableEditField;
import fields.FocusController;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int action;
    public final Object target;
    public FocusChangeListener(Object target, int action) {
        this.action=action;
        this.target=target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
		switch (action) {
			case 0:
				AcitivtyOTP otp = (AcitivtyOTP) target;
				// The hint comes back on losing focus only if the OTP field is still empty.
				if (hasFocus) 
					otp.binding.hintText.setVisibility(View.GONE);
				else if (otp.binding.otpInput.getText().length() == 0)
					otp.binding.hintText.setVisibility(View.VISIBLE);
			break;
			case 1:
				EditText[] inputs = (EditText[]) target;
				// If focus has just moved to another field of the group, the keyboard stays up.
				for (EditText editText : inputs) {
					if (editText.hasFocus())
						return;
				}
				Context context = view.getContext();
				InputMethodManager inputManager = ContextCompat.getSystemService(context, InputMethodManager.class);
				if (inputManager != null)
					inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			break;
			case 2:
				ClearableEditField editField = (ClearableEditField) target;
				editField.updateIconVisibility(editField.shouldShowIcon());
			break;
			default:
				FocusController field = (FocusController) target;
				field.focused = hasFocus;
				field.refreshState();
				if (!hasFocus) {
					field.setExpanded(false);
					field.pendingToggle = false;
				}	
		}
    }
}
