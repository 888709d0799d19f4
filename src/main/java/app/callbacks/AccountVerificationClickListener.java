/*
 * Opens the account verification screen when clicked, handing it the hosting KYC activity's
 * profile data and the KYC status captured when the listener was built.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityAccountVerification;
import com.dratevik.quickludo.activities.ActivityKycNew;
import com.dratevik.quickludo.model.KycStatusResponse;

import app.ui.AppHelper;

public final class AccountVerificationClickListener implements View.OnClickListener {
    public final ActivityKycNew activity;
    public final KycStatusResponse kycStatus;

    // Constructor
    public AccountVerificationClickListener(ActivityKycNew activityKycNew, KycStatusResponse kycStatusResponse) {
        this.activity = activityKycNew;
        this.kycStatus = kycStatusResponse;
    }

    @Override
    public void onClick(View view) {
        ActivityKycNew activity = this.activity;
        Intent intent = new Intent(activity, (Class<?>) ActivityAccountVerification.class);
        // profileData is read from the activity at click time, so it reflects whatever the
        // activity holds at that moment.
        intent.putExtra("profile_data", activity.profileData);
        // The status is the object given to the constructor, so a newer status needs a new
        // listener.
        intent.putExtra("kyc_status_response", this.kycStatus);
        AppHelper.startActivityWithTransition(this.activity, intent);
    }
}
