// Stand-in for the PhonePe payment SDK's B2BPGActivity (not served by a registry), the screen its
// implicit intent opens. No payment app is reached: it finishes at once with RESULT_CANCELED (no
// payment), or RESULT_OK when a test has called PhonePe.setTestPaymentResult(true).
package com.phonepe.intent.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.phonepe.intent.sdk.api.PhonePe;

import payment.B2BPGViewModel;

public class B2BPGActivity extends Activity {
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_CHECKSUM = "checksum";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TARGET_PACKAGE = "target_package";
    public static final String EXTRA_MERCHANT_ID = "merchant_id";
    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_ENVIRONMENT = "environment";
    // Members the SDK's own payment-state observer reads (app.callbacks.TaggedObserver's last kind).
    public static int I;
    public Object e;
    public WebView d;
    public B2BPGViewModel y;
    public boolean z;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(PhonePe.isTestPaymentPaid() ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    /** Opens a payment page in the screen's web view. */
    public void v(String url) {
        if (d != null) {
            d.loadUrl(url);
        }
    }

    /** Ends the screen with the given result. */
    public void w(Intent data, int resultCode) {
        setResult(resultCode, data);
        finish();
    }

    /** Ends the screen as failed, with an error code and message. */
    public void x(String errorCode, String message) {
        Intent data = new Intent();
        data.putExtra("key_error_result", errorCode);
        data.putExtra("key_error_message", message);
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
