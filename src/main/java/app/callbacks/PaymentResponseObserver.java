/*
 * Handles the server's reply to a payment request. On success it stores the transaction id on the
 * activity as orderId and opens the returned URL in the UPI app whose package was given at
 * construction, expecting a result under request code 777. An errorType of 404 goes to session
 * expiry, and any other failure shows an error toast and closes the screen.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityPay;
import com.dratevik.quickludo.model.PaymentResponse;

import app.compat.SessionExpiryHandler;
import app.ui.ToastHelper;

public final class PaymentResponseObserver implements androidx.lifecycle.Observer {
    public final ActivityPay activity;
    public final String packageName;

    public PaymentResponseObserver(ActivityPay activityPay, String str) {
        this.activity = activityPay;
        this.packageName = str;
    }

    @Override
    public final void onChanged(Object response) {
        // No null check comes before isSuccess, so a null value throws NullPointerException there.
        PaymentResponse paymentResponse = (PaymentResponse) response;
        boolean success = paymentResponse.isSuccess();
        ActivityPay activityPay = this.activity;
        if (success) {
            // orderId is set before the UPI app is launched, so it is already in place when the
            // result for request 777 arrives.
            activityPay.orderId = paymentResponse.getData().getTransactionId();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(paymentResponse.getData().getUrl()));
            // Restricting the intent to one package sends it straight to the chosen app instead of
            // offering a chooser.
            intent.setPackage(this.packageName);
            activityPay.startActivityForResult(intent, 777);
            return;
        }
        if (paymentResponse.getErrorType() == 404) {
            SessionExpiryHandler.handleSessionExpired(activityPay);
            return;
        }
        ToastHelper.showToast(activityPay, R.drawable.destructive__toast_icon, paymentResponse.getMessage(), activityPay.getResources().getColor(R.color.destructive_color));
        activityPay.finish();
    }
}
