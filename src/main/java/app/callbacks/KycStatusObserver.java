/*
 * Applies a fetched KYC status to the KYC screen: it stores the PAN, Aadhaar and bank statuses on
 * the activity, fills each form from the saved values, locks sections, shows or hides the buttons
 * and writes the status line. An int error type of 404 instead hands the activity to
 * SessionExpiryHandler, and an attempt count of exactly 4 locks every section and stops there. The
 * status line is written in stages that overwrite each other, failure reasons first, then the
 * review message, then the completion message, so the last stage that matches wins.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityKyc;
import com.dratevik.quickludo.model.KycResponse;

import app.compat.SessionExpiryHandler;

public final class KycStatusObserver implements Observer {
    public final ActivityKyc activity;

    public KycStatusObserver(ActivityKyc activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        handleResponse(activity, (KycResponse) obj);
    }

    private void handleResponse(ActivityKyc kycActivity, KycResponse kycResponse) {
        if (kycResponse.getErrorType() == 404) {
            SessionExpiryHandler.onSessionExpired(kycActivity);
            return;
        }

        String dob;
        // The statuses are stored before the attempt check, so KycResponseObserver can read
        // selfiePhotoState even after the attempts are used up.
        kycActivity.frontPhotoState = kycResponse.getData().getPanVerified();
        kycActivity.backPhotoState = kycResponse.getData().getAadharVerified();
        kycActivity.selfiePhotoState = kycResponse.getData().getBankVerified();

        if (kycResponse.getData().getAttempt() == 4) {
            kycActivity.disableSecondaryFields();
            kycActivity.disablePanFields();
            kycActivity.disableAadhaarFields();
            kycActivity.aadhaarBinding.confirmButton.setVisibility(View.GONE);
            kycActivity.aadhaarBinding.infoText.setTextColor(kycActivity.getColor(R.color.red));
            kycActivity.aadhaarBinding.infoText.setText("Attempt exceeded.Please contact support.");
            return;
        }

        if (kycResponse.getData().getPanVerified() != 0) {
            kycActivity.aadhaarBinding.panNameInput.setText(kycResponse.getData().getPanName());
            kycActivity.aadhaarBinding.panNumberInput.setText(kycResponse.getData().getPanNumber());
            // The date needs at least three parts separated by "-", taken in day, month, year
            // order; with fewer parts the array lookups throw ArrayIndexOutOfBoundsException.
            if (kycResponse.getData().getDob() != null && !kycResponse.getData().getDob().isEmpty()) {
                dob = kycResponse.getData().getDob();
                String[] dobArr = dob.split("-");
                kycActivity.aadhaarBinding.dayInput.setText(dobArr[0]);
                kycActivity.aadhaarBinding.monthInput.setText(dobArr[1]);
                kycActivity.aadhaarBinding.yearInput.setText(dobArr[2]);
            }
        }
        if (kycResponse.getData().getAadharVerified() != 0) {
            // split the Aadhaar number into three equal parts
            int partLen = kycResponse.getData().getAadharNumber().length() / 3;
            String[] intervals = new String[3];
            int startIdx = 0;
            int j = 0;
            // Each pass takes partLen characters: a 12-character number gives partLen 4 and the
            // pieces 0–4, 4–8 and 8–12. The length must be a positive multiple of three for the
            // loop to stop after exactly three pieces.
            while (startIdx < kycResponse.getData().getAadharNumber().length()) {
                intervals[j++] = kycResponse
                        .getData().getAadharNumber().substring(startIdx, startIdx + partLen);
                startIdx += partLen;
            }
            kycActivity.aadhaarBinding.aadhaarNameInput.setText(kycResponse.getData().getAadharName());
            kycActivity.aadhaarBinding.aadhaarNumber1Input.setText(intervals[0]);
            kycActivity.aadhaarBinding.aadhaarNumber2Input.setText(intervals[1]);
            kycActivity.aadhaarBinding.aadhaarNumber3Input.setText(intervals[2]);
        }
        if (kycResponse.getData().getBankVerified() != 0) {
            kycActivity.secondaryBinding.nameBankInput.setText(kycResponse.getData().getCustomerName());
            kycActivity.secondaryBinding.ifscInput.setText(kycResponse.getData().getBankIfscCode());
            kycActivity.secondaryBinding.accountNumberInput.setText(kycResponse.getData().getBankAccountNumber());
        }
        // Statuses 1, 2 and 5 lock a section, while 0 and 3 leave it as it is.
        if (kycResponse.getData().getPanVerified() == 1 || kycResponse.getData().getPanVerified() == 2 || kycResponse.getData().getPanVerified() == 5) {
            kycActivity.disablePanFields();
        }
        if (kycResponse.getData().getAadharVerified() == 1 || kycResponse.getData().getAadharVerified() == 2 || kycResponse.getData().getAadharVerified() == 5) {
            kycActivity.disableAadhaarFields();
        }
        if (kycResponse.getData().getBankVerified() == 1 || kycResponse.getData().getBankVerified() == 2 || kycResponse.getData().getBankVerified() == 5) {
            kycActivity.disableSecondaryFields();
        }
        // A single confirm button serves both PAN and Aadhaar, so it shows when either of them is
        // at 0 or 3.
        if (kycResponse.getData().getPanVerified() == 0 || kycResponse.getData().getPanVerified() == 3 || kycResponse.getData().getAadharVerified() == 0 || kycResponse.getData().getAadharVerified() == 3) {
            kycActivity.aadhaarBinding.confirmButton.setVisibility(View.VISIBLE);
        } else {
            kycActivity.aadhaarBinding.confirmButton.setVisibility(View.GONE);
        }
        if (kycResponse.getData().getBankVerified() == 0 || kycResponse.getData().getBankVerified() == 3) {
            kycActivity.secondaryBinding.takePhotoButton.setVisibility(View.VISIBLE);
        } else {
            kycActivity.secondaryBinding.takePhotoButton.setVisibility(View.GONE);
        }

        StringBuilder failedReason;
        failedReason = new StringBuilder();
        // Reasons for status 3 are added first for all three sections, then those for status 5.
        // They are joined with no separator, and each match also turns the text red.
        if (kycResponse.getData().getBankVerified() == 3) {
            failedReason.append("");
            failedReason.append(kycResponse.getData().getBankReason());
            kycActivity.aadhaarBinding.infoText.setTextColor(kycActivity.getColor(R.color.red));
        }
        if (kycResponse.getData().getPanVerified() == 3) {
            failedReason.append(kycResponse.getData().getPanReason());
            kycActivity.aadhaarBinding.infoText.setTextColor(kycActivity.getColor(R.color.red));
        }
        if (kycResponse.getData().getAadharVerified() == 3) {
            failedReason.append(kycResponse.getData().getAadharReason());
            kycActivity.aadhaarBinding.infoText.setTextColor(kycActivity.getColor(R.color.red));
        }
        if (kycResponse.getData().getBankVerified() == 5) {
            failedReason.append(kycResponse.getData().getBankReason());
            kycActivity.aadhaarBinding.infoText.setTextColor(kycActivity.getColor(R.color.red));
        }
        if (kycResponse.getData().getPanVerified() == 5) {
            failedReason.append(kycResponse.getData().getPanReason());
            kycActivity.aadhaarBinding.infoText.setTextColor(kycActivity.getColor(R.color.red));
        }
        if (kycResponse.getData().getAadharVerified() == 5) {
            failedReason.append(kycResponse.getData().getAadharReason());
            kycActivity.aadhaarBinding.infoText.setTextColor(kycActivity.getColor(R.color.red));
        }
        // With no section at 3 or 5 the builder is empty, so this clears the status line.
        kycActivity.aadhaarBinding.infoText.setText(failedReason.toString());
        // The review message replaces the reasons only when some section is at 1 and none is at 3;
        // a section at 5 does not stop it.
        if ((kycResponse.getData().getBankVerified() == 1 || kycResponse.getData().getPanVerified() == 1 || kycResponse.getData().getAadharVerified() == 1)
                && kycResponse.getData().getBankVerified() != 3 && kycResponse.getData().getAadharVerified() != 3 && kycResponse.getData().getPanVerified() != 3) {
            kycActivity.aadhaarBinding.infoText.setText("Kyc is in review");
            kycActivity.aadhaarBinding.infoText.setTextColor(kycActivity.getColor(R.color.text_black_light));
        }
        // Only when all three statuses are 2 is completion shown, overriding both earlier messages
        // and locking every section again.
        if (kycResponse.getData().getPanVerified() == 2 && kycResponse.getData().getAadharVerified() == 2 && kycResponse.getData().getBankVerified() == 2) {
            kycActivity.disablePanFields();
            kycActivity.disableAadhaarFields();
            kycActivity.aadhaarBinding.infoText.setText("Kyc is completed");
            kycActivity.aadhaarBinding.infoText.setTextColor(kycActivity.getColor(R.color.green));
            kycActivity.aadhaarBinding.confirmButton.setVisibility(View.GONE);
            kycActivity.disableSecondaryFields();
        }
    }
}
