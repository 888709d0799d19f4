/*
 * Observes payment status results for the PhonePe payment screen and acts on the status string in
 * data. PENDING records status 1 on the view model and closes the screen. SUCCESSFULL refreshes
 * the wallet and then runs DelayedFinishRunnable2 mode 0, and any other status runs mode 1. A
 * failed response with errorType 404 goes to SessionExpiryHandler. Other failures and null values
 * get no reaction.
 */
package app.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.compat.SessionExpiryHandler;

import com.dratevik.quickludo.activities.ActivityPhonepeSDK;
import com.dratevik.quickludo.model.PaymentStatusResponse;

public final class PaymentStatusObserver3 implements Observer {
    public final ActivityPhonepeSDK activity;

    public PaymentStatusObserver3(ActivityPhonepeSDK activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        PaymentStatusResponse response = (PaymentStatusResponse) object;

        if (response != null) {
            if (response.isSuccess()) {
                // Statuses are compared case-sensitively and must match exactly, including the
                // spelling SUCCESSFULL; a null data or status throws.
                if (response.getData().getStatus().equals("PENDING")) {
                    activity.viewModel.updateStatus(1);
                    activity.finish();
                } else if (response.getData().getStatus().equals("SUCCESSFULL")) {
                    activity.walletViewModel.refreshWallet(activity, true, false);

                    // A zero delay still defers the runnable to a later turn of the looper, after
                    // this onChanged and the wallet refresh call have returned.
                    new Handler().postDelayed(new DelayedFinishRunnable2(this, 0), 0);
                } else {
                    new Handler().postDelayed(new DelayedFinishRunnable2(this, 1), 0);
                }
            } else {
                if (response.getErrorType() == 404)
                    SessionExpiryHandler.handle(activity);
            }
        }
    }
}
