/*
 * Watches the result of a payment-status check for ActivityPay. A "PENDING" status updates the
 * view model and closes the screen at once. A successful payment refreshes the wallet and, only on
 * the first deposit, sends the amount and user id through validateKeys. The first-deposit flag is
 * then cleared so this happens once. Other statuses, and the success path, finish through a posted
 * DelayedFinishRunnable. An unsuccessful response with error type 404 goes to the session-expiry
 * handler.
 */
package app.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityPay;
import com.dratevik.quickludo.model.PaymentStatusResponse;

import app.compat.SessionExpiryHandler;
import app.ui.AppHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentStatusObserver implements Observer {
    public final ActivityPay activity;

    public PaymentStatusObserver(ActivityPay activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object observedValue) {
        PaymentStatusResponse data = (PaymentStatusResponse) observedValue;
        if (data != null) {
            if (data.isSuccess()) {
                // The status is matched as exact, case-sensitive strings; anything other than the
                // two literals takes the last branch.
                if (data.getData().getStatus().equals("PENDING")) {
                    activity.viewModel.updateStatus(1);
                    activity.finish();
                } else if (data.getData().getStatus().equals("SUCCESSFULL")) {
                    activity.walletViewModel.fetchWallet(activity, true, false);
                    AppHelper.getInstance();
                    // A missing preference counts as a first deposit, because the default value is
                    // true.
                    boolean isFirstDeposit = AppHelper.prefs.getBoolean("is_first_deposit", true);

                    if (isFirstDeposit) {
                        JSONObject params = new JSONObject();
                        try {
                            // Reads the amount from the launching intent; if no "amount" extra was
                            // passed, it sends "0".
                            params.put("amount", String.valueOf(activity.getIntent().getIntExtra("amount", 0)));
                            params.put("user_id", AppHelper.getInstance().getStringPref("userId"));
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        AppHelper.getInstance().validateKeys(params);
                        AppHelper.getInstance().saveBoolean("is_first_deposit", false);
                    }

                    // A zero delay still defers the runnable until after onChanged returns,
                    // because it is queued on the current thread's looper.
                    new Handler().postDelayed(new DelayedFinishRunnable(this, 0), 0);
                } else {
                    new Handler().postDelayed(new DelayedFinishRunnable(this, 1), 0);
                }
            } else if (data.getErrorType() == 404) {
                SessionExpiryHandler.handle(activity);
            }
        }
    }

}
