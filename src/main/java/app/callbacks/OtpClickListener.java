/*
 * Handles clicks on the OTP screen. Action 0 closes it. Any other action shows a progress dialog
 * and asks the API service to resend the code to the activity's stored mobile number, and
 * OtpCallback receives the result asynchronously.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.AcitivtyOTP;

import app.ui.AppHelper;

public final class OtpClickListener implements View.OnClickListener {
    public final int action;
    public final AcitivtyOTP activity;

    public OtpClickListener(AcitivtyOTP acitivtyOTP, int i) {
        this.action = i;
        this.activity = acitivtyOTP;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AcitivtyOTP acitivtyOTP = this.activity;
        switch (i) {
            case 0:
                acitivtyOTP.finish();
                return;
            default:
                acitivtyOTP.getClass();
                AppHelper.getInstance().getClass();
                // The dialog is shown before the request is queued, so it is already up while the
                // request is in flight.
                AppHelper.showProgressDialog(acitivtyOTP);
                acitivtyOTP.apiService.resendOtp(acitivtyOTP.mobile).enqueue(new OtpCallback(acitivtyOTP));
                return;
        }
    }
}
