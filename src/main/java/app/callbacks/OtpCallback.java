/*
 * Retrofit callback for an OTP send request. On any response or failure it first calls AppHelper's
 * runDelayed. Only a non-null body that reports success shows a success toast and starts the
 * activity's resend timer.
 */
package app.callbacks;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivtyOTP;
import com.dratevik.quickludo.model.OtpResponse;

import app.ui.AppHelper;
import app.ui.ToastHelper;

public final class OtpCallback implements retrofit2.Callback {
    public final AcitivtyOTP activity;

    public OtpCallback(AcitivtyOTP activity) {
        this.activity = activity;
    }

    @Override // retrofit2.Callback
    public final void onResponse(retrofit2.Call call, retrofit2.Response eventPayload) {
        AppHelper.getInstance().runDelayed();
        OtpResponse otpResponse = (OtpResponse) eventPayload.body();
        // Retrofit's body() is null for unsuccessful HTTP responses, so those responses and bodies
        // that do not report success end without any message.
        if (otpResponse != null && otpResponse.isSuccess()) {
            ToastHelper.showToast(this.activity, R.drawable.success_toast_icon, otpResponse.getMessage(), this.activity.getResources().getColor(R.color.success_toast_color));
            this.activity.startResendTimer();
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(retrofit2.Call call, Throwable th) {
        AppHelper.getInstance().runDelayed();
    }
}
