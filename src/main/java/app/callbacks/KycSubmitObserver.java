/*
 * Waits for a first KYC step to succeed and then, when shouldSubmit is set, sends the KYC details
 * built from firstField, secondField and the activity's image, watching the result with
 * KycResponseObserver in mode 0. A failure with error type "404" ends the session, and other
 * failures or a success without shouldSubmit do nothing more.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityKyc;
import com.dratevik.quickludo.model.GeneralResponse;

import app.compat.SessionExpiryHandler;
import viewmodel.AppViewModel;

public final class KycSubmitObserver implements Observer {
    public final ActivityKyc activity;
    public final boolean shouldSubmit;
    public final String firstField;
    public final String secondField;

    public KycSubmitObserver(ActivityKyc activity, boolean shouldSubmit, String firstField, String secondField) {
        this.activity = activity;
        this.shouldSubmit = shouldSubmit;
        this.firstField = firstField;
        this.secondField = secondField;
    }

    @Override
    public void onChanged(Object obj) {
        GeneralResponse generalResponse = (GeneralResponse) obj;
        if (generalResponse.isSuccess()) {
            if (shouldSubmit) {
                AppViewModel viewModel = activity.kycViewModel;
                // The PAN picture is read when the response arrives, not when this observer is
                // created.
                String imageBase64 = this.activity.backImageBase64;

                // Each successful response starts a new submission, whose result is observed for
                // as long as the activity's lifecycle allows.
                viewModel.submitKycDetails(activity, firstField, secondField, imageBase64)
                        .observe(activity, new KycResponseObserver(activity, 0));
            }
            return;
        }
        if (generalResponse.getErrorType().equalsIgnoreCase("404")) {
            SessionExpiryHandler.onSessionExpired(activity);
        }
    }
}
