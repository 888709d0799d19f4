// Stand-in for the PhonePe payment SDK's PhonePe entry class (not served by a registry). Its
// implicit intent opens the stand-in B2BPGActivity, which answers unpaid unless a test has called
// setTestPaymentResult(true).
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;
import com.phonepe.intent.sdk.ui.B2BPGActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PhonePe {
    private static Context context;
    private static PhonePeEnvironment environment;
    private static String merchantId;
    private static String appId;
    private static volatile boolean testPaymentPaid;

    public static synchronized void init(Context context, PhonePeEnvironment environment, String merchantId, String appId) {
        PhonePe.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PhonePe.environment = environment;
        PhonePe.merchantId = merchantId;
        PhonePe.appId = appId;
    }

    /** Base64 of the SHA-256 of the app's first signing certificate, or null when it has none. */
    public static String getPackageSignature() throws PhonePeInitException {
        Context context = initializedContext();
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            throw new PhonePeInitException(e.toString());
        }
    }

    /** The intent that carries the request to the payment app given by its package name. */
    public static Intent getImplicitIntent(Context context, B2BPGRequest request, String targetPackage) throws PhonePeInitException {
        initializedContext();
        return new Intent(context, B2BPGActivity.class)
                .putExtra(B2BPGActivity.EXTRA_DATA, request.data)
                .putExtra(B2BPGActivity.EXTRA_CHECKSUM, request.checksum)
                .putExtra(B2BPGActivity.EXTRA_URL, request.url)
                .putExtra(B2BPGActivity.EXTRA_TARGET_PACKAGE, targetPackage)
                .putExtra(B2BPGActivity.EXTRA_MERCHANT_ID, merchantId)
                .putExtra(B2BPGActivity.EXTRA_APP_ID, appId)
                .putExtra(B2BPGActivity.EXTRA_ENVIRONMENT, environment == null ? null : environment.name());
    }

    /** For tests only: whether the next payments report paid. Unpaid until a test says otherwise. */
    public static void setTestPaymentResult(boolean paid) {
        testPaymentPaid = paid;
    }

    /** Read by the stand-in B2BPGActivity. */
    public static boolean isTestPaymentPaid() {
        return testPaymentPaid;
    }

    private static synchronized Context initializedContext() throws PhonePeInitException {
        if (context == null) {
            throw new PhonePeInitException("PhonePe.init has not been called");
        }
        return context;
    }
}
