/*
 * LiveData observer for a payment request. On success it loads the returned payment URL into the
 * activity's web view and keeps the transaction id on the activity. Error type 404 hands the
 * activity to SessionExpiryHandler, and any other failure shows an error toast and closes the
 * screen.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityPaymentWebView;
import com.dratevik.quickludo.model.PaymentResponse;

import app.compat.SessionExpiryHandler;
import app.ui.ToastHelper;

public final class PaymentResultObserver implements Observer {
    public final ActivityPaymentWebView activity;

    public PaymentResultObserver(ActivityPaymentWebView activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast assumes only PaymentResponse values are posted; a null value fails at
        // isSuccess().
        PaymentResponse paymentResponse = (PaymentResponse) obj;
        if (paymentResponse.isSuccess()) {
            String url = paymentResponse.getData().getUrl();
            this.activity.binding.webView.loadUrl(url);
            this.activity.transactionId = paymentResponse.getData().getTransactionId();
        } else if (paymentResponse.getErrorType() == 404) {
            SessionExpiryHandler.handleSessionExpired(this.activity);
        } else {
            ToastHelper.showToast(this.activity, R.drawable.destructive__toast_icon, paymentResponse.getMessage(), this.activity.getResources().getColor(R.color.destructive_color));
            this.activity.finish();
        }
    }
}
