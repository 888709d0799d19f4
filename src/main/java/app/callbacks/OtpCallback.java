package app.callbacks;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivtyOTP;
import com.dratevik.quickludo.model.OtpResponse;

import app.ui.AppHelper;
import app.ui.ToastHelper;
import events.EventCallback;
import events.EventPayload;

public final class OtpCallback implements EventCallback {
    public final AcitivtyOTP activity;

    public OtpCallback(AcitivtyOTP activity) {
        this.activity = activity;
    }

    @Override // events.EventCallback
    public final void onSuccess(EventPayload eventPayload) {
        // runDelayed is called first on both success and error paths.
        AppHelper.getInstance().runDelayed();
        OtpResponse otpResponse = (OtpResponse) eventPayload.data;
        if (otpResponse.isSuccess()) {
            ToastHelper.showToast(this.activity, R.drawable.success_toast_icon, otpResponse.getMessage(), this.activity.getResources().getColor(R.color.success_toast_color));
            // The resend countdown starts only when the OTP response reports success; a failed
            // response leaves the timer untouched.
            this.activity.startResendTimer();
        }
    }

    @Override // events.EventCallback
    public final void onError(Throwable th) {
        AppHelper.getInstance().runDelayed();
    }
}
