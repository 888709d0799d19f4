// Stand-in for the PhonePe SDK's internal store of the merchant app's context (the SDK is not
// served by a registry): the application context and the merchant package's signature.
package config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ConfigStore {
    public static Context appContext;

    public static String getPackageSignature() {
        if (appContext == null) {
            return null;
        }
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            return info.signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
