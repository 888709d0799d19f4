// Stand-in for the PhonePe payment SDK's B2BPGActivity (not served by a registry), the screen its
// implicit intent opens. No payment app is reached: it finishes at once with RESULT_CANCELED (no
// payment), or RESULT_OK when a test has called PhonePe.setTestPaymentResult(true).
package com.phonepe.intent.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

import com.phonepe.intent.sdk.api.PhonePe;

public class B2BPGActivity extends Activity {
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_CHECKSUM = "checksum";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TARGET_PACKAGE = "target_package";
    public static final String EXTRA_MERCHANT_ID = "merchant_id";
    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_ENVIRONMENT = "environment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(PhonePe.isTestPaymentPaid() ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
