/*
 * Turns each payment status result for the payment web view into a stored status code and the end
 * of the screen. A PENDING status stores 1 and finishes at once. SUCCESSFULL refreshes the wallet
 * and ends through PaymentFinishRunnable with status 2, and any other status ends with status 3.
 * An unsuccessful reply with error type 404 opens a session expired dialog; other failures and
 * null values change nothing.
 */
package app.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityPaymentWebView;
import com.dratevik.quickludo.model.PaymentStatusResponse;

import app.adapters.SessionExpiredDialog;
import app.ui.AppHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentStatusObserver2 implements Observer {

    public final ActivityPaymentWebView activity;

    public PaymentStatusObserver2(ActivityPaymentWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        PaymentStatusResponse paymentStatusResponse = (PaymentStatusResponse) obj;
        if (paymentStatusResponse != null) {
            if (paymentStatusResponse.isSuccess()) {
                // Status strings are compared case-sensitively, so a status differing only in case
                // falls to the final branch and stores status 3.
                if (paymentStatusResponse.getData().getStatus().equals("PENDING")) {
                    this.activity.viewModel.setPaymentStatus(1);
                    this.activity.finish();
                    return;
                } else if (paymentStatusResponse.getData().getStatus().equals("SUCCESSFULL")) {
                    this.activity.walletViewModel.refreshBalance(this.activity, true, false);
                    AppHelper.getInstance().getClass();
                    // The preference defaults to true, so a device with no stored value counts as
                    // a first deposit; saving false at the end keeps the block to one run.
                    if (AppHelper.prefs.getBoolean("is_first_deposit", true)) {
                        JSONObject jSONObject = new JSONObject();
                        try {
                            jSONObject.put("amount", String.valueOf(this.activity.amount));
                            AppHelper.getInstance().getClass();
                            jSONObject.put("user_id", AppHelper.getStringPref("userId"));
                        } catch (JSONException e2) {
                            throw new RuntimeException(e2);
                        }
                        AppHelper.getInstance().getClass();
                        AppHelper.validateKeys(jSONObject);
                        AppHelper.getInstance().getClass();
                        AppHelper.saveBoolean("is_first_deposit", false);
                    }
                    // A zero delay still queues the finish on the current thread's looper, so it
                    // runs after this onChanged call returns.
                    new Handler().postDelayed(new PaymentFinishRunnable(this, 0), 0);
                } else {
                    new Handler().postDelayed(new PaymentFinishRunnable(this, 1), 0);
                }
            } else if (paymentStatusResponse.getErrorType() == 404) {
                SessionExpiredDialog sessionExpiredDialog = new SessionExpiredDialog(this.activity, this.activity);
                sessionExpiredDialog.show();
                sessionExpiredDialog.setCancelable(false);
            }
        }
    }
}
