/*
 * Runs the OTP step of login. It reads the mobile number, login type, social token and new-user
 * flag from the intent, and shows the referral input only to new users. It starts a 90-second
 * resend countdown, then starts the Play services SMS Retriever and registers a receiver for
 * SMS_RETRIEVED_ACTION. The receiver passes the retrieved code to an ApiResponseHandler bound to
 * this activity, and it is unregistered in onDestroy.
 */
package com.dratevik.quickludo.activities;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.j_2;
import androidx.databinding.DataBindingUtil;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.utils.MySMSBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import app.ludo.tasks.ApiResponseHandler;

import app.adapters.ApiClient;
import app.adapters.BaseActivity;
import app.adapters.ClickActionHandler;

import app.callbacks.FocusChangeListener;
import app.callbacks.OtpClickListener;
import app.callbacks.OtpInputWatcher;
import app.callbacks.UiCountdownTimer;

import app.ui.AppHelper;

import app.ui.binding.LoginBindingBase;

public class AcitivtyOTP extends BaseActivity {

    public LoginBindingBase binding;

    /**
     * The "" initializers are overwritten in onCreate by getStringExtra, which returns null for a
     * missing extra.
     */
    public String mobile, loginType = "", socialToken = "";
    /**
     * Activity.RESULT_CANCELED, which is 0.
     */
    public final static int defaultCode = Activity.RESULT_CANCELED;
    public boolean isNewUser;

    public MySMSBroadcastReceiver smsReceiver;
    public ApiInterface apiService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_acitivty_otp);
        mobile = getIntent().getStringExtra("mobile");
        loginType = getIntent().getStringExtra("loginType");
        socialToken = getIntent().getStringExtra("socialToken");
        isNewUser = getIntent().getBooleanExtra("isNewUser", false);

        getApplication();
        apiService = ApiClient.createApiInterface();
        // The number is appended straight after the otp_send_to string with no separator.
        binding.loginHeaderText.setText(getString(R.string.otp_send_to) + mobile);

        if (isNewUser) {
            binding.referralInput.setVisibility(View.VISIBLE);
            binding.referralHeaderText.setVisibility(View.VISIBLE);
            // A stored referral of "" or "0" is shown as empty. Other values prefill referralInput
            // for new users only.
            if (!AppHelper.getInstance().getStringPref("referral").equalsIgnoreCase("")) {
                if (!AppHelper.getInstance().getStringPref("referral").equalsIgnoreCase("0")) {
                    binding.referralInput.setText(AppHelper.getInstance().getStringPref("referral"));
                } else {
                    binding.referralInput.setText("");
                }
            } else {
                binding.referralInput.setText("");
            }
        } else {
            // Returning users have the stored referral cleared and both referral views hidden.
            AppHelper.getInstance().saveString("referral", "");
            binding.referralInput.setVisibility(View.GONE);
            binding.referralHeaderText.setVisibility(View.GONE);
        }

        binding.loginHeaderText.setOnClickListener(new OtpClickListener(this, 0));

        binding.otpInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));

        binding.proceedButton.setOnClickListener(new ClickActionHandler(this, 3));

        binding.otpInput.addTextChangedListener(new OtpInputWatcher(this, 0));


        binding.resendText.setOnClickListener(new OtpClickListener(this, 1));



        // The countdown starts before SMS retrieval, so the resend link is disabled from the
        // moment the screen opens.
        startResendTimer();

        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // The success and failure listeners are attached to the Task returned by
        // startSmsRetriever.
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(new j_2(7));
        task.addOnFailureListener(new j_2(8));


        smsReceiver = new MySMSBroadcastReceiver();
        // Android 13 (TIRAMISU) and later register the receiver as exported, so the broadcasts from
        // Play services reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(smsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), Context.RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(smsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));
        }
        // Handles the code delivered by the SMS retriever
        smsReceiver.activityRef = new ApiResponseHandler(this, 13);


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters only when the receiver was created, pairing with the registerReceiver call
        // in onCreate.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    /**
     * Makes the resend link unclickable, greys its text and sets the "resend in" label, then
     * starts a 90000 ms (90 s) UiCountdownTimer. Nothing in this method turns the link back on.
     */
    public final void startResendTimer() {
        binding.resendText.setClickable(false);
        binding.resendText.setTextColor(getResources().getColor(R.color.text_light_grey));
        binding.resendText.setText(getResources().getString(R.string.resend_otp_in));

        new UiCountdownTimer(this, 90000, 0).start();
    }

}
