/*
 * Handles SMS Retriever broadcasts. On a success status it takes the message text, finds its first
 * run of six digits, writes it into the OTP input of the screen held by activityRef and presses
 * the proceed button. With no such run the input is cleared and proceed is pressed anyway. A
 * different action, missing extras, status or message, or a null activityRef ends it silently.
 */
package com.dratevik.quickludo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.dratevik.quickludo.activities.AcitivtyOTP;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.ludo.tasks.ApiResponseHandler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MySMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set by the owner before an SMS arrives; its activity is cast to AcitivtyOTP, so it must hold
     * that screen.
     */
    public ApiResponseHandler activityRef;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    String smsMessage = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    if (smsMessage != null) {
                        // Unanchored, so in "Code 1234567" the first match, group(0), is "123456".
                        Pattern pattern = Pattern.compile("(\\d{6})");
                        Matcher matcher = pattern.matcher(smsMessage);
                        if (matcher.find()) {
                            String otp = matcher.group(0);
                            if(activityRef!=null){
                                AcitivtyOTP activity = (AcitivtyOTP) activityRef.activity;
                                activity.binding.otpInput.setText(otp);
                                activity.binding.proceedButton.performClick();
                            }
                        } else {
                            if(activityRef!=null){
                                AcitivtyOTP activity = (AcitivtyOTP) activityRef.activity;
                                activity.binding.otpInput.setText(null);
                                activity.binding.proceedButton.performClick();
                            }
                        }

                    }
                }
            }
        }
    }
}
