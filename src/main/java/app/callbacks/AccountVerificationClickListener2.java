/*
 * Routes taps on the account verification screen to an action chosen by an integer code fixed at
 * construction. The actions are closing, sending an email OTP, starting Google sign-in, stepping
 * through the email OTP form, or leaving through the PAN check. The form step reads the button's
 * label to tell whether it is collecting an email or an OTP. The OTP check goes through the view
 * model's repository, which pushes the network reply into a LiveData that an observer on the
 * activity consumes.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAccountVerification;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.network.callback.ApiCallback;
import repository.ApiRepository;
import app.ui.AppHelper;
import viewmodel.AppViewModel;


public final class AccountVerificationClickListener2 implements View.OnClickListener {
    public final int action;
    public final ActivityAccountVerification activity;
    /**
     * The listener keeps only these two values, so each button gets its own instance with its own
     * code; any code above 4 goes to the PAN check.
     */
    public AccountVerificationClickListener2(ActivityAccountVerification a, int act) {
        activity = a;
        action = act;
    }
    @Override public void onClick(View view) {
        ActivityAccountVerification a = activity;
        switch (action) { 
            case 0: a.finish(); break;
            case 1: ActivityAccountVerification.sendEmailOtp(a); break;
            case 2:
                // no action for this button
                break;
            case 3: {
                    String clientId = a.getResources().getString(R.string.google_server_client_id);
                    GoogleSignInOptions merged = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(clientId).requestEmail().build();
                    a.loadingState = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(a.getApplicationContext(), merged);
                    // Signing the new client out first clears any cached Google account, so the
                    // account chooser is shown again instead of reusing the last one.
                    a.loadingState.signOut();
                    // The sign-in result returns to the activity under request code 3.
                    a.startActivityForResult(a.loadingState.getSignInIntent(), 3);
                }
                break;
            case 4: errorForm(a); break;
            default: panVerificationStatus(a); break;
        }
    }
    /**
     * With the label "get otp", the etEditOtp field must hold text matching Android's email
     * pattern, and an empty or non-matching value shows the same warning toast. With "submit", the
     * editemail field holds the OTP that is sent for checking. Labels are compared
     * case-insensitively, and any other label makes the tap do nothing.
     */
    private static void errorForm(final ActivityAccountVerification a) {
        if (a.binding.btnSave.getText().toString().equalsIgnoreCase("get otp")) {
            if (!TextUtils.isEmpty(a.binding.etEditOtp.getText())) {
                String email = a.binding.etEditOtp.getText().toString();
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    app.ui.ToastHelper.showToast(a, R.drawable.warning_toast_icon, "Please enter valid email address", a.getResources().getColor(R.color.warning_color));
                } else {
                    ActivityAccountVerification.sendEmailOtp(a);
                }
            } else {
                app.ui.ToastHelper.showToast(a, R.drawable.warning_toast_icon, "Please enter valid email address", a.getResources().getColor(R.color.warning_color));
            }
        } else if (a.binding.btnSave.getText().toString().equalsIgnoreCase("submit")) {
            if (!TextUtils.isEmpty(a.binding.editemail.getText())) {
                AppViewModel kycViewModel = a.kycViewModel;
                String otp = a.binding.editemail.getText().toString();
                ApiRepository repo = kycViewModel.repository;
                AppHelper.getInstance();
                // The progress dialog opens before the request is queued, so it covers the whole
                // round trip.
                AppHelper.showProgressDialog(a);
                // ApiCallback, given code 19, writes the reply into this LiveData, and observing
                // it with the activity as lifecycle owner hands the value to AadharOtpObserver
                // only while the screen is active.
                androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData();
                ((ApiInterface) repo.apiService).verifyEmailOtp(ApiRepository.token, ApiRepository.userId, otp).enqueue(new ApiCallback(repo, result, 19));
                result.observe(a, new AadharOtpObserver(a, 1));
            } else {
                app.ui.ToastHelper.showToast(a, R.drawable.warning_toast_icon, "Please enter OTP", a.getResources().getColor(R.color.warning_color));
            }
        }
    }
    /**
     * Both branches finish this screen. Only a panVerified value of "0" first opens PAN
     * verification and passes the current KYC status along as an extra.
     */
    private static void panVerificationStatus(ActivityAccountVerification a) {
        if (a.kycStatus.data.panVerified.equalsIgnoreCase("0")) {
            android.content.Intent i = new android.content.Intent(a, com.dratevik.quickludo.activities.ActivityPanVerification.class);
            i.putExtra("kyc_status_response", a.kycStatus);
            AppHelper.startActivityWithTransition(a, i);
            a.finish();
        } else {
            a.finish();
        }
    }
}
