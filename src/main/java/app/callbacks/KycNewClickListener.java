/*
 * Routes clicks on the KYC screen by an action code: 0, 1 and 2 open ActivityAadharManualUpload,
 * ActivityPanManualUpload and ActivityBankManualUpload, 3 closes the screen, and any other code
 * expands or collapses a section.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityAadharManualUpload;
import com.dratevik.quickludo.activities.ActivityBankManualUpload;
import com.dratevik.quickludo.activities.ActivityKycNew;
import com.dratevik.quickludo.activities.ActivityPanManualUpload;

import app.ui.AppHelper;

public final class KycNewClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityKycNew activity;

    // Constructor
    public KycNewClickListener(ActivityKycNew activityKycNew, int i) {
        this.action = i;
        this.activity = activityKycNew;
    }

    @Override
    public void onClick(View view) {
        int i = this.action;
        ActivityKycNew activityKycNew = this.activity;
        switch (i) {
            case 0:
                AppHelper.startActivityWithTransition(activityKycNew, new Intent(activityKycNew, (Class<?>) ActivityAadharManualUpload.class));
                return;
            case 1:
                AppHelper.startActivityWithTransition(activityKycNew, new Intent(activityKycNew, (Class<?>) ActivityPanManualUpload.class));
                return;
            case 2:
                AppHelper.startActivityWithTransition(activityKycNew, new Intent(activityKycNew, (Class<?>) ActivityBankManualUpload.class));
                return;
            case 3:
                activityKycNew.finish();
                return;
            default:
                // The toggle first makes firstImage visible, then flips thirdLinearLayout between
                // VISIBLE and GONE; INVISIBLE counts as not visible, so it expands the section.
                activityKycNew.binding.firstImage.setVisibility(View.VISIBLE);
                if (activityKycNew.binding.thirdLinearLayout.getVisibility() == View.VISIBLE) {
                    activityKycNew.binding.thirdLinearLayout.setVisibility(View.GONE);
                    // A rotation of 360 looks the same as 0, so collapsing returns the image to
                    // its resting angle, while expanding turns it 90 degrees.
                    activityKycNew.binding.firstImage.setRotation(360.0f);
                    return;
                } else {
                    activityKycNew.binding.thirdLinearLayout.setVisibility(View.VISIBLE);
                    activityKycNew.binding.firstImage.setRotation(90.0f);
                    return;
                }
        }
    }
}
