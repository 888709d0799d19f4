/*
 * Observes the response to a KYC submission and updates the KYC screen; mode 0 handles the main
 * identity submission and any other mode handles the secondary details. On success it locks the
 * submitted fields, and on an error type of "404" it hands the activity to SessionExpiryHandler;
 * any other failure leaves the screen as it was.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityKyc;
import com.dratevik.quickludo.model.GeneralResponse;

import app.compat.SessionExpiryHandler;

public final class KycResponseObserver implements Observer {
    public final int mode;
    public final ActivityKyc activity;

    public KycResponseObserver(ActivityKyc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // Both branches call the same method, and handleResponse checks the mode again to choose
        // what it does.
        switch (mode) {
            case 0:
                handleResponse((GeneralResponse) obj);
                return;
            default:
                handleResponse((GeneralResponse) obj);
                return;
        }
    }

    public void handleResponse(GeneralResponse generalResponse) {
        ActivityKyc kycAct = activity;
        switch (mode) {
            case 0:
                if (generalResponse.isSuccess()) {
                    kycAct.aadhaarBinding.infoText.setText("Kyc is in review.");
                    kycAct.disablePanFields();
                    kycAct.disableAadhaarFields();
                    kycAct.aadhaarBinding.confirmButton.setVisibility(View.GONE);
                    // selfiePhotoState holds the bank status that KycStatusObserver stored; at 0
                    // or 3 the pager moves to page 1, and at any other value it stays where it is.
                    if (kycAct.selfiePhotoState == 0 || kycAct.selfiePhotoState == 3) {
                        kycAct.binding.idViewPager.setCurrentItem(1);
                    }
                    return;
                } else {
                    // The error type here is a string, compared ignoring case.
                    if (generalResponse.getErrorType().equalsIgnoreCase("404")) {
                        SessionExpiryHandler.onSessionExpired(kycAct);
                    }
                    return;
                }
            default:
                if (generalResponse.isSuccess()) {
                    this.activity.disableSecondaryFields();
                } else if (generalResponse.getErrorType().equalsIgnoreCase("404")) {
                    SessionExpiryHandler.onSessionExpired(activity);
                }
        }
    }
}
