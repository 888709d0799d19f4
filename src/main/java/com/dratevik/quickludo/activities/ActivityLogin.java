/*
 * Handles sign-in. onCreate builds the API service, stores a notification flag, fetches an
 * advertising id off the main thread, and wires the submit button, two layout rows, input watcher
 * and consent checkbox. Phone login runs through submitLogin, which validates the number and
 * consent, then posts them with stored attribution values and the referral code. Google login
 * returns through onActivityResult and posts the account's id token to the social-login endpoint.
 * Both requests run asynchronously after a progress dialog is shown, and their callbacks handle
 * the responses.
 */
package com.dratevik.quickludo.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;

import androidx.databinding.DataBindingUtil;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import app.adapters.ApiClient;
import app.adapters.BaseActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import app.ui.binding.ConsentFormBase;
import app.callbacks.AdvertisingIdFetcher;
import app.callbacks.LoginClickListener;
import app.callbacks.LoginVerifyCallback;
import app.callbacks.OtpInputWatcher;
import app.callbacks.SocialLoginCallback;
import app.ludo.tasks.ClickHandler;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import app.ui.AppHelper;
import app.ui.ToastHelper;

public class ActivityLogin extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    public ConsentFormBase binding;
    public ApiInterface apiService;
    public String loginType = "";
    public String socialId = "";
    public String referralCode = "";
    public GoogleSignInClient googleClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getApplication();
        apiService = ApiClient.createApiInterface();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // This is written on every creation, so the flag is reset to true each time the screen
        // opens.
        AppHelper.getInstance().saveBoolean("isNotificationOn", true);
        // AsyncTask.execute runs the fetcher on a background thread, which keeps the lookup off
        // the UI thread.
        AsyncTask.execute(new AdvertisingIdFetcher(this));

        String footerText = getResources().getString(R.string.terms_text);
        binding.footerText.setText(Html.fromHtml(footerText, Html.FROM_HTML_MODE_COMPACT));

        binding.submitButton.setOnClickListener(new LoginClickListener(this, 0));

        binding.leftLayout.setOnClickListener(new LoginClickListener(this, 1));

        binding.rightLayout.setOnClickListener(new LoginClickListener(this, 2));

        binding.inputField.addTextChangedListener(new OtpInputWatcher(this, 1));

        binding.consentCheckBox.setOnClickListener(new ClickHandler(this, 11));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 3 is handled here; results for any other code are left to super.
        if (requestCode == 3) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when sign-in failed. In that case the catch block
                // is reached and no login request is sent.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                account.getDisplayName().toString();
                loginType = "google";
                socialId = account.getIdToken();
                AppHelper.getInstance();
                String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
                AppHelper.getInstance().showProgressDialog(this);

                // socialId holds the account's id token. referralCode is still the empty string
                // unless something set it after construction.
                apiService.socialLogin(loginType, socialId, androidId, referralCode)
                        .enqueue(new SocialLoginCallback(this));
            } catch (ApiException e) {
                e.toString();
            }
        }
    }

    /**
     * The socialId and loginType parameters shadow the fields, and the parameter values are what
     * get sent. A number shorter than 10 characters, e.g. "98765", is rejected with a toast and
     * nothing is sent. Consent is checked only after the number passes.
     */
    public final void submitLogin(String id, String socialId, String loginType) {
        if (id == null || id == "0" || id == "" || id.length() < 10) {
            ToastHelper.showToast(this, R.drawable.warning_toast_icon,
                    "Please enter a valid mobile number", getResources().getColor(R.color.warning_color));

            return;
        } else if (!binding.consentCheckBox.isChecked()) {
            ToastHelper.showToast(this, R.drawable.warning_toast_icon,
                    "Please accept terms.", getResources().getColor(R.color.warning_color));

            return;
        }

        AppHelper.getInstance().showProgressDialog(this);
        ApiInterface apiService = this.apiService;
        // Attribution values come from stored preferences under these keys. Any key that was never
        // saved passes on whatever getStringPref returns for a missing key.
        String af = AppHelper.getInstance().getStringPref("utm_af_Group");
        String adId = AppHelper.getInstance().getStringPref("utm_ad_id");
        String campaign = AppHelper.getInstance().getStringPref("campaign");
        String creative = AppHelper.getInstance().getStringPref("creative");
        String network = AppHelper.getInstance().getStringPref("network");
        String trackerName = AppHelper.getInstance().getStringPref("trackerName");
        String trackerToken = AppHelper.getInstance().getStringPref("trackerToken");

        apiService.loginUser(id, socialId, loginType, af,
                adId, campaign, creative, network,
                trackerName, trackerToken, referralCode
        ).enqueue(new LoginVerifyCallback(this, id, loginType));
    }
}
