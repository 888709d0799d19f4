/*
 * Reports whether the device has an active network that is connected or connecting, using the
 * application instance held by ApplicationMain. The class is abstract and offers only this static
 * check.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dratevik.quickludo.ApplicationMain;

public abstract class ConnectivityReceiver extends BroadcastReceiver {
    public static boolean isNetworkAvailable() {
        Context context;
        // The context is read inside a block synchronized on ApplicationMain.sdkVersion, so the
        // read is ordered with other code that holds that same lock.
        synchronized(ApplicationMain.sdkVersion){context=ApplicationMain.instance;}
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network at all gives false.
        return (activeNetwork!=null && (activeNetwork.isConnectedOrConnecting()));
    }

}
