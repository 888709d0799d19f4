/*
 * Looks up the device's advertising ID and stores it in the login activity's referralCode field;
 * it is a Runnable meant to run off the main thread, where the advertising ID client may block.
 */
package app.callbacks;

import android.util.Log;

import com.dratevik.quickludo.activities.ActivityLogin;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdFetcher implements Runnable {
    public final ActivityLogin activity;

    public AdvertisingIdFetcher(ActivityLogin activityLogin) {
        this.activity = activityLogin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityLogin activityLogin = this.activity;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(activityLogin);
            // A null info object stores null rather than keeping an earlier value; any exception
            // leaves the field as it was.
            activityLogin.referralCode = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
            Log.i("GAID", activityLogin.referralCode);
        } catch (Exception unused) {
        }
    }
}
