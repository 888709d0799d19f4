/*
 * Receives a BankDetailsResponse from observed lifecycle data on the withdraw screen and turns it
 * into feedback for the user. onChanged casts the value and passes it to handleBankDetails, which
 * behaves the same for every action code. An errorType of 404 goes to the session-expiry handler.
 * A successful reply shows a success toast with the server message and closes the activity, and
 * any other reply shows a warning toast and leaves the screen open. A null value is ignored.
 */
package app.callbacks;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityWithdraw;
import com.dratevik.quickludo.model.BankDetailsResponse;

import app.compat.SessionExpiryHandler;
import app.ui.ToastHelper;

public final class BankDetailsObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the switch branch in both methods; each switch has two branches that run identical
     * code, so every int value behaves the same.
     */
    public final int action;
    public final ActivityWithdraw activity;

    public BankDetailsObserver(ActivityWithdraw activityWithdraw, int i) {
        this.action = i;
        this.activity = activityWithdraw;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException if the observed data holds anything but a
                // BankDetailsResponse; null passes through and is dropped below.
                handleBankDetails((BankDetailsResponse) obj);
                return;
            default:
                handleBankDetails((BankDetailsResponse) obj);
                return;
        }
    }

    public final void handleBankDetails(BankDetailsResponse response) {
        int i = this.action;
        ActivityWithdraw activityWithdraw = this.activity;
        switch (i) {
            case 0:
                if (response != null) {
                    // The 404 check runs before the success flag is read, so a reply with
                    // errorType 404 counts as an expired session even when success is set.
                    if (response.errorType == 404) {
                        SessionExpiryHandler.handleSessionExpired(activityWithdraw);
                        return;
                    } else if (response.success) {
                        ToastHelper.showToast(activityWithdraw, R.drawable.success_toast_icon, response.message, activityWithdraw.getResources().getColor(R.color.success_toast_color));
                        // Only a successful save closes the screen; a failed one stays open so the
                        // details can be corrected.
                        activityWithdraw.finish();
                        return;
                    } else {
                        ToastHelper.showToast(activityWithdraw, R.drawable.warning_toast_icon, response.message, activityWithdraw.getResources().getColor(R.color.warning_color));
                        return;
                    }
                }
                return;
            default:
                if (response != null) {
                    if (response.errorType == 404) {
                        SessionExpiryHandler.handleSessionExpired(activityWithdraw);
                        return;
                    } else if (response.success) {
                        ToastHelper.showToast(activityWithdraw, R.drawable.success_toast_icon, response.message, activityWithdraw.getResources().getColor(R.color.success_toast_color));
                        activityWithdraw.finish();
                        return;
                    } else {
                        ToastHelper.showToast(activityWithdraw, R.drawable.warning_toast_icon, response.message, activityWithdraw.getResources().getColor(R.color.warning_color));
                        return;
                    }
                }
                return;
        }
    }
}
