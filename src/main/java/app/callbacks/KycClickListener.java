/*
 * Routes taps on the KYC screen by an action code fixed at construction. Codes 0 and 1 open the
 * PAN verification and bank details screens and pass the current status response along. Code 2,
 * code 3 and any other code open a rejection sheet built from the matching attempt count and
 * reason in the response data. One listener class serves several buttons, so the code given to the
 * constructor decides what a tap does.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityBankDetails;
import com.dratevik.quickludo.activities.ActivityKycNew;
import com.dratevik.quickludo.activities.ActivityPanVerification;
import com.dratevik.quickludo.model.KycStatusData;
import com.dratevik.quickludo.model.KycStatusResponse;

import app.ui.AppHelper;

public final class KycClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 3 falls through to the bank rejection
     * sheet.
     */
    public final int action;
    public final ActivityKycNew activity;
    public final KycStatusResponse response;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KycStatusResponse kycStatusResponse = this.response;
        ActivityKycNew activityKycNew = this.activity;
        switch (this.action) {
            case 0:
                Intent intent = new Intent(activityKycNew, ActivityPanVerification.class);
                // The whole status response travels under the "kyc_status_response" extra, so its
                // type must be one an Intent extra accepts.
                intent.putExtra("kyc_status_response", kycStatusResponse);
                AppHelper.startActivityWithTransition(activityKycNew, intent);
                return;
            case 1:
                Intent intent2 = new Intent(activityKycNew, ActivityBankDetails.class);
                intent2.putExtra("kyc_status_response", kycStatusResponse);
                AppHelper.startActivityWithTransition(activityKycNew, intent2);
                return;
            case 2:
                // Only the rejection branches read data, so for these codes both the response and
                // its data must be non-null when the tap arrives.
                KycStatusData kycStatusData = kycStatusResponse.data;
                ActivityKycNew.showRejectionSheet(activityKycNew, kycStatusData.aadharAttempt, kycStatusData.aadharReason, "Aadhar Verification Failed");
                return;
            case 3:
                KycStatusData kycStatusData2 = kycStatusResponse.data;
                // Same call shape as the branch above, with the PAN attempt count, reason and
                // title in place of the identity ones.
                ActivityKycNew.showRejectionSheet(activityKycNew, kycStatusData2.panAttempt, kycStatusData2.panReason, "PAN Verification Failed");
                return;
            default:
                KycStatusData kycStatusData3 = kycStatusResponse.data;
                ActivityKycNew.showRejectionSheet(activityKycNew, kycStatusData3.bankAttempt, kycStatusData3.bankReason, "Bank Verification Failed");
                return;
        }
    }

    public KycClickListener(ActivityKycNew activityKycNew, KycStatusResponse kycStatusResponse, int action) {
        this.action = action;
        this.activity = activityKycNew;
        this.response = kycStatusResponse;
    }
}
