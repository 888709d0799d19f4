/*
 * Reacts to a payment response on the PhonePe SDK screen. On failure, error type 404 goes to
 * session-expiry handling, and any other error shows a red toast and closes the screen. On
 * success, the transaction id is saved as orderToken. If the response has a URL, the payment web
 * view opens. Otherwise a PhonePe B2B request is built from the base64 body, checksum and
 * endpoint, and the PhonePe app intent is started for a result.
 */
package app.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityPaymentWebView;
import com.dratevik.quickludo.activities.ActivityPhonepeSDK;
import com.dratevik.quickludo.model.PaymentResponse;
import com.phonepe.intent.sdk.api.B2BPGRequest;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.PhonePeInitException;

import app.compat.SessionExpiryHandler;
import app.ui.ToastHelper;

public final class PaymentResultObserver2 implements Observer {
    public final ActivityPhonepeSDK activity;

    public PaymentResultObserver2(ActivityPhonepeSDK activityPhonepeSDK) {
        this.activity = activityPhonepeSDK;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PaymentResponse paymentResponse = (PaymentResponse) obj;
        boolean z = paymentResponse.isSuccess();
        ActivityPhonepeSDK activityPhonepeSDK = this.activity;
        if (!z) {
            // 404 is handled as an expired session; this screen is left to SessionExpiryHandler
            // and is not finished here.
            if (paymentResponse.getErrorType() == 404) {
                SessionExpiryHandler.handleSessionExpired(activityPhonepeSDK);
                return;
            } else {
                ToastHelper.showToast(activityPhonepeSDK, R.drawable.destructive__toast_icon, paymentResponse.getMessage(), activityPhonepeSDK.getResources().getColor(R.color.destructive_color));
                activityPhonepeSDK.finish();
                return;
            }
        }
        // Saved before branching; the web-view intent below reads it back as its transactionId
        // extra.
        activityPhonepeSDK.orderToken = paymentResponse.getData().getTransactionId();
        // A null URL and an empty URL both fall through to the SDK route.
        if (paymentResponse.getData().getUrl() != null && !paymentResponse.getData().getUrl().isEmpty()) {
            Intent intent = new Intent(activityPhonepeSDK, ActivityPaymentWebView.class);
            intent.putExtra("gstAmout", (String) null);
            intent.putExtra("isFromSdk", true);
            intent.putExtra("transactionId", activityPhonepeSDK.orderToken);
            intent.putExtra("url", paymentResponse.getData().getUrl());
            intent.putExtra("addMoneyWithoutGst", (String) null);
            // The amount extra this screen received is passed on unchanged; the two GST-related
            // extras are set to null.
            intent.putExtra("amount", activityPhonepeSDK.getIntent().getStringExtra("amount"));
            activityPhonepeSDK.startActivity(intent);
            // Finishing takes this screen off the back stack, so leaving the web view does not
            // return here.
            activityPhonepeSDK.finish();
            return;
        }
        String base64Body = paymentResponse.getData().getBase64Body();
        String checksum = paymentResponse.getData().getChecksum();
        String apiEndPoint = paymentResponse.getData().getApiEndPoint();
        B2BPGRequest build = new B2BPGRequestBuilder().setData(base64Body).setChecksum(checksum).setUrl(apiEndPoint).build();
        try {
            // The result returns to this activity's onActivityResult under request code 777.
            activityPhonepeSDK.startActivityForResult(PhonePe.getImplicitIntent(activityPhonepeSDK, build, "com.phonepe.app"), 777);
        } catch (PhonePeInitException e) {
            // An init failure is caught and only turned into a string, so nothing opens and the
            // screen stays as it is.
            e.toString();
        }
    }
}
