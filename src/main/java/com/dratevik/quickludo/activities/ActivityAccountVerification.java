/*
 * Runs the email and Google account step of KYC verification. onCreate reads the profile and KYC
 * status from the intent, shows the mobile number, builds its own API interface and wires five
 * views to numbered listener cases. A Google sign-in result comes back through onActivityResult
 * under request code 3. Its id token is then sent to the server with the device id and the stored
 * user id. sendEmailOtp uses the view-model repository instead, enqueuing a request that feeds a
 * fresh LiveData observed by this activity.
 */
package com.dratevik.quickludo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.KycStatusResponse;
import com.dratevik.quickludo.model.ProfileResponse;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.adapters.ApiClient;
import app.adapters.BaseActivity;

import app.callbacks.AadharOtpObserver;
import app.callbacks.AccountVerificationClickListener2;

import app.ui.AppHelper;

import app.ui.binding.FormBindingBase;

import app.network.callback.ApiCallback;
import repository.ApiRepository;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import network.SocialLoginCallback;

import viewmodel.AppViewModel;

public class ActivityAccountVerification extends BaseActivity{
    public FormBindingBase binding;
    public AppViewModel kycViewModel;
    /**
     * Built in onCreate and used only for the Google social login; the email OTP request goes
     * through kycViewModel's repository instead.
     */
    public ApiInterface apiInterface;
    public static final int requestCode = 0;
    public KycStatusResponse kycStatus;
    public ProfileResponse.Data profileData;
    public GoogleSignInClient loadingState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_verification);
        kycViewModel = new ViewModelProvider(this).get(AppViewModel.class);

        profileData = (ProfileResponse.Data) getIntent().getSerializableExtra("profile_data");
        kycStatus = (KycStatusResponse) getIntent().getSerializableExtra("kyc_status_response");

        // profileData must be present in the intent, because its mobile number is shown in
        // verifyMask straight away.
        binding.verifyMask.setText(profileData.getMobile());
        getApplication();
        apiInterface = ApiClient.createApiInterface();

        // The close icon, email edit text, two rows and save button share one listener class, told
        // apart by cases 0 to 4.
        binding.imgCross.setOnClickListener(new AccountVerificationClickListener2(this, 0));
        binding.editemailtext.setOnClickListener(new AccountVerificationClickListener2(this, 1));
        binding.lnr.setOnClickListener(new AccountVerificationClickListener2(this, 2));
        binding.lnr2.setOnClickListener(new AccountVerificationClickListener2(this, 3));
        binding.btnSave.setOnClickListener(new AccountVerificationClickListener2(this, 4));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 marks the Google sign-in result; any other code only reaches the superclass.
        if (requestCode == 3){

            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Server
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Objects.requireNonNull(account.getDisplayName());
                // The id token is what the server receives as the "google" credential; Google
                // Sign-In returns it only when the sign-in options requested one.
                String accessToken = account.getIdToken();
                // ANDROID_ID identifies this device to the server alongside the token.
                String deviceId = android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

                AppHelper.getInstance().showProgressDialog(this);
                // Provider name, token, device id, a true flag and the stored userId preference
                // make up the request; SocialLoginCallback case 17 receives the reply.
                apiInterface.socialAccountLogin("google", accessToken, deviceId, true,
                        AppHelper.getInstance().getStringPref("userId"))
                        .enqueue(new SocialLoginCallback(this, 17));
            } catch (ApiException e) {
                // Google Sign In failed
                e.toString();
            }
        }
    }


    /**
     * Requests an email OTP for the address typed in etEditOtp. ApiCallback tagged 18 is given the
     * LiveData, and AadharOtpObserver case 0 receives its value on the main thread.
     */
    public static void sendEmailOtp(ActivityAccountVerification activity) {
        AppViewModel kycViewModel = activity.kycViewModel;
        String email = activity.binding.etEditOtp.getText().toString();
        ApiRepository repository = kycViewModel.repository;
        AppHelper.getInstance().showProgressDialog(activity);
        MutableLiveData otpLiveData = new MutableLiveData();
        ((ApiInterface) repository.apiService).getEmailOtp(ApiRepository.token, ApiRepository.userId, email)
                .enqueue(new ApiCallback(repository, otpLiveData, 18));
        otpLiveData.observe(activity, new AadharOtpObserver(activity, 0));
    }
}
