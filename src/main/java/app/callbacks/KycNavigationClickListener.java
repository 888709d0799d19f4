/*
 * Sends the user to the next KYC step when the button is tapped, reading the status held by the
 * Aadhar screen. If the email account is not verified, it opens account verification with both the
 * KYC status and the profile data. Otherwise a panVerified value of "0" (any case) opens PAN
 * verification with the status alone. In every other case the Aadhar screen just closes.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.ui.AppHelper;

import com.dratevik.quickludo.activities.ActivityAadharVerificationNew;
import com.dratevik.quickludo.activities.ActivityAccountVerification;
import com.dratevik.quickludo.activities.ActivityPanVerification;
import com.dratevik.quickludo.model.KycStatusData;

public final class KycNavigationClickListener implements View.OnClickListener {
    public final ActivityAadharVerificationNew activity;

    public KycNavigationClickListener(ActivityAadharVerificationNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // kycStatus and its data must be loaded before the tap, and panVerified must be non-null
        // for equalsIgnoreCase.
        KycStatusData data = activity.kycStatus.data;
        if (!data.emailAccountVerified) {
            Intent intent = new Intent(activity, ActivityAccountVerification.class);
            intent.putExtra("kyc_status_response", activity.kycStatus);
            intent.putExtra("profile_data", activity.profileData);
            // The Aadhar screen finishes right after each start, so pressing back on the next step
            // does not return here.
            AppHelper.startActivityWithTransition(activity, intent);
            activity.finish();
        } else if (data.panVerified.equalsIgnoreCase("0")) {
            Intent intent = new Intent(activity, ActivityPanVerification.class);
            intent.putExtra("kyc_status_response", activity.kycStatus);
            AppHelper.startActivityWithTransition(activity, intent);
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
