package app.callbacks;

import android.accounts.Account;
import android.text.TextUtils;
import android.view.View;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAccountVerification;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import app.network.callback.ApiCallback;
import repository.ApiRepository;
import app.ui.AppHelper;
import viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * One click listener shared by several buttons on the account verification screen; the action code
 * passed at construction picks which branch onClick runs.
 */
public final class AccountVerificationClickListener2 implements View.OnClickListener {
    public final int action;
    public final ActivityAccountVerification activity;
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
            // Builds Google sign-in options that carry this app's server client id, starting from
            // the library's default options and keeping their other settings.
            case 3: {
                    String clientId = a.getResources().getString(R.string.google_server_client_id);
                    GoogleSignInOptions serverOptions = GoogleSignInOptions.x;
                    new HashSet<>();
                    new HashMap<>();
                    util.ActivityUtils.checkNotNull(serverOptions);
                    HashSet<Scope> scopes = new HashSet<Scope>(serverOptions.b);
                    boolean forceRefresh = serverOptions.e;
                    boolean serverAuth = serverOptions.f;
                    String prevClientId = serverOptions.g;
                    Account account = serverOptions.c;
                    String domain = serverOptions.p;
                    HashMap extMap = GoogleSignInOptions.n(serverOptions.v);
                    String logSession = serverOptions.w;
                    util.ActivityUtils.checkNotEmpty(clientId);
                    // Rejects a base configuration that already names a different server client
                    // id, since the merged options can carry only one.
                    util.ActivityUtils.checkArgument("two different server client ids provided", prevClientId == null || prevClientId.equals(clientId));
                    scopes.add(GoogleSignInOptions.y);
                    if (scopes.contains(GoogleSignInOptions.J)) {
                        Scope fitness = GoogleSignInOptions.I;
                        if (scopes.contains(fitness)) scopes.remove(fitness);
                    }
                    // A further scope is added whenever there is no account or the scope set is
                    // not empty, and the set is never empty after the add above.
                    if (account == null || !scopes.isEmpty()) scopes.add(GoogleSignInOptions.z);
                    GoogleSignInOptions merged = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, true, forceRefresh, serverAuth, clientId, domain, extMap, logSession);
                    a.loadingState = signin.Checks.getClient(a.getApplicationContext(), merged);
                    // Signing out first makes the sign-in intent show the account chooser again
                    // instead of silently reusing the last account.
                    a.loadingState.signOut();
                    // Request code 3 must match the code the activity checks when the sign-in
                    // result comes back.
                    a.startActivityForResult(a.loadingState.getSignInIntent(), 3);
                }
                break;
            case 4: errorForm(a); break;
            default: panVerificationStatus(a); break;
        }
    }
    /**
     * The same button either sends an OTP or submits it, and which one it does depends only on its
     * current label compared case-insensitively, so renaming the label changes the behaviour.
     */
    private static void errorForm(final ActivityAccountVerification a) {
        if (a.binding.otpActionButton.getText().toString().equalsIgnoreCase("get otp")) {
            if (!TextUtils.isEmpty(a.binding.emailInput.getText())) {
                String email = a.binding.emailInput.getText().toString();
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    app.ui.ToastHelper.showToast(a, R.drawable.warning_toast_icon, "Please enter valid email address", a.getResources().getColor(R.color.warning_color));
                } else {
                    ActivityAccountVerification.sendEmailOtp(a);
                }
            } else {
                app.ui.ToastHelper.showToast(a, R.drawable.warning_toast_icon, "Please enter valid email address", a.getResources().getColor(R.color.warning_color));
            }
        } else if (a.binding.otpActionButton.getText().toString().equalsIgnoreCase("submit")) {
            if (!TextUtils.isEmpty(a.binding.otpInput.getText())) {
                AppViewModel kycViewModel = a.kycViewModel;
                String otp = a.binding.otpInput.getText().toString();
                ApiRepository repo = kycViewModel.repository;
                AppHelper.getInstance();
                AppHelper.showProgressDialog(a);
                // The observer is attached after the request is enqueued; the result holder keeps
                // the value, so a quick response still reaches the observer.
                androidx.lifecycle.e0_2 result = new androidx.lifecycle.e0_2();
                ((ApiInterface) repo.apiService).verifyEmailOtp(ApiRepository.token, ApiRepository.userId, otp).enqueue(new ApiCallback(repo, result, 19));
                result.e(a, new AadharOtpObserver(a, 1));
            } else {
                app.ui.ToastHelper.showToast(a, R.drawable.warning_toast_icon, "Please enter OTP", a.getResources().getColor(R.color.warning_color));
            }
        }
    }
    private static void panVerificationStatus(ActivityAccountVerification a) {
        // Only "0" sends the user on to PAN verification, and every other value just closes this
        // screen. A null field would throw here.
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
