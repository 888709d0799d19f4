/*
 * Reacts to Aadhaar OTP responses for the account verification screen, with kind choosing the
 * step: kind 0 handles the OTP request and any other kind handles OTP verification. A successful
 * request reveals the OTP entry, resend, timer and verify groups and starts a countdown. A
 * successful verification opens a success bottom sheet that leads on to PAN verification. In both
 * steps, a failure with errorType 404 goes to the session-expiry handler, and any other failure
 * shows the server message in an error toast. A null response changes nothing.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAccountVerification;
import com.dratevik.quickludo.model.AadharOTPResponse;

import app.ui.binding.LottieConfirmBaseBinding;
import app.compat.SessionExpiryHandler;
import app.ui.DismissibleBottomSheet;
import app.ui.ToastHelper;

/**
 * Observer for Aadhaar OTP responses.
 */
public final class AadharOtpObserver implements Observer<AadharOTPResponse> {

    public final ActivityAccountVerification activity;
    public final int kind;

    public AadharOtpObserver(ActivityAccountVerification activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Forwards every value LiveData emits, including null, to handleResponse.
     */
    @Override
    public void onChanged(AadharOTPResponse resp) {
        handleResponse(resp);
    }

    public void handleResponse(AadharOTPResponse resp) {
        switch (this.kind) {

            case 0:

                if (resp != null) {


                    if (resp.success) {
                        ToastHelper.showToast(activity, R.drawable.success_toast_icon, resp.message, activity.getResources().getColor(R.color.success_toast_color));

                        activity.binding.otpGroup.setVisibility(View.VISIBLE);
                        activity.binding.resendGroup.setVisibility(View.VISIBLE);
                        activity.binding.timerGroup.setVisibility(View.VISIBLE);

                        activity.binding.btnSave.setText("Submit");


                        // Send stays disabled once an OTP has gone out, so this button cannot
                        // start another request.
                        activity.binding.sendButton.setEnabled(false);
                        activity.binding.verifyGroup.setVisibility(View.VISIBLE);

                        // The countdown is built with 30 * 1000 = 30000 and kind 2 and starts
                        // right after the OTP fields appear.
                        UiCountdownTimer timer = new UiCountdownTimer(activity, 30 * 1000, 2);
                        timer.start();

                    } else {

                        // errorType 404 counts as an expired session rather than an ordinary
                        // failure, so no toast is shown in that case.
                        if (resp.errorType == 404) {
                            SessionExpiryHandler.onSessionExpired(activity);

                        } else {
                            ToastHelper.showToast(activity, R.drawable.destructive__toast_icon, resp.message, activity.getResources().getColor(R.color.destructive_color));

                        }
                    }
                }

                break;
            default:

                if (resp != null) {


                    if (resp.success) {

                        int AuCheck = ActivityAccountVerification.requestCode;
                        // The success layout is inflated through DataBindingUtil with no parent.
                        // It is then set as the DismissibleBottomSheet's content before the sheet
                        // is shown.
                        final LottieConfirmBaseBinding NotasAttandedBinding = (LottieConfirmBaseBinding) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.aadhar_verification_success_bottomsheet, null, false);

                        final DismissibleBottomSheet bottomSheetsss = new DismissibleBottomSheet(activity, R.style.AppBottomSheetDialogTheme);
                        bottomSheetsss.setContentView(NotasAttandedBinding.getRoot());

                        NotasAttandedBinding.animationView.setAnimation(R.raw.tr_success);


                        bottomSheetsss.show();

                        AppCompatButton secondButton = NotasAttandedBinding.secondButton;
                        secondButton.setText("Verify PAN");
                        // The second button goes on to PAN verification through
                        // AccountVerificationClickListener2 kind 5. The first button gets
                        // ChatClickListener kind 3, which is also given the sheet.
                        secondButton.setOnClickListener(new AccountVerificationClickListener2(activity, 5));
                        NotasAttandedBinding.firstButton.setOnClickListener(new app.common.ChatClickListener(3, activity, bottomSheetsss));


                    } else {

                        if (resp.errorType == 404) {
                            SessionExpiryHandler.onSessionExpired(activity);

                        } else {
                            ToastHelper.showToast(activity, R.drawable.destructive__toast_icon, resp.message, activity.getResources().getColor(R.color.destructive_color));

                        }
                    }
                }

                break;
        }
    }

}
