/*
 * Restyles a screen's submit button as the user types, and is shared by two screens. With action 0
 * the host must be the OTP activity: a six-character entry makes the proceed button black with
 * white text, and any other length makes it grey with black text. With any other action the host
 * must be the login activity: the submit button turns black only when the entry has ten characters
 * and the consent box is checked, and is grey otherwise. Only afterTextChanged does any work.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivtyOTP;
import com.dratevik.quickludo.activities.ActivityLogin;

import app.adapters.BaseActivity;

public final class OtpInputWatcher implements TextWatcher {
    public final int action;
    /**
     * Held as the common base type and cast on each change, so a host that does not match the
     * action throws ClassCastException on the first edit.
     */
    public final BaseActivity host;

    public OtpInputWatcher(BaseActivity baseActivity, int i) {
        this.action = i;
        this.host = baseActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.action;
        BaseActivity baseActivity = this.host;
        switch (i) {
            case 0:
                // Requires exactly six characters: a fifth digit leaves the button grey, a sixth
                // turns it black, and a seventh would turn it grey again.
                if (editable.length() == 6) {
                    AcitivtyOTP acitivtyOTP = (AcitivtyOTP) baseActivity;
                    acitivtyOTP.binding.proceedButton.setBackgroundResource(R.drawable.background_button_half_curved_black);
                    acitivtyOTP.binding.proceedButton.setTextColor(acitivtyOTP.getColor(R.color.white));
                    return;
                } else {
                    AcitivtyOTP acitivtyOTP = (AcitivtyOTP) baseActivity;
                    acitivtyOTP.binding.proceedButton.setBackgroundResource(R.drawable.background_dark_grey_curved);
                    acitivtyOTP.binding.proceedButton.setTextColor(acitivtyOTP.getColor(R.color.black));
                    return;
                }
            default:
                // Any length other than ten, eleven included, keeps the button grey without
                // reading the consent box.
                if (editable.length() != 10) {
                    ActivityLogin activityLogin = (ActivityLogin) baseActivity;
                    activityLogin.binding.submitButton.setBackgroundResource(R.drawable.background_dark_grey_curved);
                    activityLogin.binding.submitButton.setTextColor(activityLogin.getColor(R.color.white));
                    return;
                } else if (((ActivityLogin) baseActivity).binding.consentCheckBox.isChecked()) {
                    ActivityLogin activityLogin = (ActivityLogin) baseActivity;
                    activityLogin.binding.submitButton.setBackgroundResource(R.drawable.background_button_half_curved_black);
                    activityLogin.binding.submitButton.setTextColor(activityLogin.getColor(R.color.white));
                    return;
                } else {
                    // Both grey login branches pair grey with white text, while the OTP branch
                    // pairs grey with black text.
                    ActivityLogin activityLogin = (ActivityLogin) baseActivity;
                    activityLogin.binding.submitButton.setBackgroundResource(R.drawable.background_dark_grey_curved);
                    activityLogin.binding.submitButton.setTextColor(activityLogin.getColor(R.color.white));
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
