/*
 * Opens ActivityAadharVerificationNew from ActivityKycNew when clicked. It passes the activity's
 * profile data under "profile_data" and the KYC status captured at construction under
 * "kyc_status_response".
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityAadharVerificationNew;
import com.dratevik.quickludo.activities.ActivityKycNew;
import com.dratevik.quickludo.model.KycStatusResponse;

import app.ui.AppHelper;

public final class AadharVerificationClickListener implements View.OnClickListener {
    public final ActivityKycNew activity;
    public final KycStatusResponse kycStatus;
    public AadharVerificationClickListener(ActivityKycNew activity, KycStatusResponse kycStatus) {
        this.activity=activity;
        this.kycStatus=kycStatus;
    }
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ActivityAadharVerificationNew.class);
        // profileData is read from the activity at click time, not stored here, so whatever value
        // the activity holds when tapped is what gets passed.
        intent.putExtra("profile_data", activity.profileData);
        intent.putExtra("kyc_status_response", kycStatus);
        AppHelper.startActivityWithTransition(activity, intent);
    }
}
