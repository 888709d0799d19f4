/*
 * Static helpers around the PhonePe intent SDK. initialize records merchant, app and environment
 * settings in ConfigStore, and isSimulator reads the environment flags back. The UPI helpers build
 * upi intents and turn the resolved activities into app info. getObjectFactory hands out the
 * shared ConfigStore and fails until sharedObjectFactory is assigned. sdkType is read inside
 * initialize, so it must be set before that call to change the stored type.
 */
package app.phonepe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.phonepe.intent.sdk.api.PhonePeInitException;
import com.phonepe.intent.sdk.api.UPIApplicationInfo;
import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;
import com.phonepe.intent.sdk.api.models.SDKType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.a0_2;

import app.upi.UpiIntentUris;
import kotlin.jvm.internal.Intrinsics;

public abstract class SdkInstance {
    public static SDKType sdkType = SDKType.NATIVE;
    public static ConfigStore sharedObjectFactory;

    /**
     * True when either the sandbox or the stage simulator flag is stored as true, and a missing
     * flag counts as false. For example, isSimulator unset and isSimulatorStage true gives true.
     */
    public static boolean isSimulator(ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "objectFactory");
        Object value = ConfigStore.getValue("com.phonepe.android.sdk.isSimulator");
        if (value == null) {
            value = Boolean.FALSE;
        }
        if (((Boolean) value).booleanValue()) {
            return true;
        }
        Object value2 = ConfigStore.getValue("com.phonepe.android.sdk.isSimulatorStage");
        if (value2 == null) {
            value2 = Boolean.FALSE;
        }
        return ((Boolean) value2).booleanValue();
    }

    public static ArrayList getUpiApplications(ConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "objectFactory");
        List<ResolveInfo> list = a0_2.C(configStore, new Intent().setData(UpiIntentUris.uri));
        ArrayList arrayList = new ArrayList();
        Context context = ConfigStore.context;
        // A null context or a null list both yield an empty list rather than an exception.
        if (context != null) {
            if (list != null) {
                PackageManager packageManager = context.getPackageManager();
                for (ResolveInfo resolveInfo : list) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    // The label is the app's display name from the package manager, and the
                    // version code comes from a0_2.g for the same package.
                    String label = packageManager.getApplicationLabel(resolveInfo.activityInfo.applicationInfo).toString();
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    long versionCode = a0_2.g(configStore, packageName);
                    arrayList.add(new UPIApplicationInfo(packageName, label, versionCode));
                }
            }
        }
        return arrayList;
    }

    public static ConfigStore getObjectFactory() {
        ConfigStore configStore = sharedObjectFactory;
        if (configStore == null) {
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler. The
            // checked PhonePeInitException escapes without a throws clause.
            throw sneakyThrow(new PhonePeInitException(null, 1, null));
        }
        return configStore;
    }

    public static void initialize(ConfigStore configStore, String merchantId, PhonePeEnvironment phonePeEnvironment, String appId) {
        String flagKey;
        Intrinsics.checkNotNullParameter(configStore, "objectFactory");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(phonePeEnvironment, "environment");
        try {
            // Keeps the checked catch below legal; the calls may throw it undeclared.
            if (false) {
                throw (PhonePeInitException) null;
            }
            // These defaults are written on every path, so isUAT and pre-caching start as false
            // before the switch raises any flag.
            ConfigStore.putValue(merchantId, "com.phonepe.android.sdk.MerchantId");
            Boolean bool = Boolean.FALSE;
            ConfigStore.putValue(bool, "com.phonepe.android.sdk.isUAT");
            ConfigStore.putValue(bool, "manifestIsPreCacheEnabled");
            ConfigStore.putValue(appId, "com.phonepe.android.sdk.AppId");
            SDKType currentType = sdkType;
            // Locale.ROOT keeps the lowercasing independent of the device locale, so NATIVE is
            // always stored as native.
            Locale locale = Locale.ROOT;
            String name = currentType.name();
            String lowerCase = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            ConfigStore.putValue(lowerCase, "sdkType");
            // SANDBOX ends with both isUAT and isSimulator true, STAGE with isUAT true, and
            // STAGE_SIMULATOR with isSimulatorStage true. Any other environment returns here with
            // only the defaults written.
            switch (phonePeEnvironment) {
                case SANDBOX:
                    ConfigStore.putValue(Boolean.TRUE, "com.phonepe.android.sdk.isUAT");
                    flagKey = "com.phonepe.android.sdk.isSimulator";
                    break;
                case STAGE:
                    flagKey = "com.phonepe.android.sdk.isUAT";
                    break;
                case STAGE_SIMULATOR:
                    flagKey = "com.phonepe.android.sdk.isSimulatorStage";
                    break;
                default:
                    return;
            }
            ConfigStore.putValue(Boolean.TRUE, flagKey);
        } catch (PhonePeInitException e) {
            kotlinx.coroutines.internal.a.i(e, "PhonePe", e.getMessage());
        }
    }

    public static boolean isPackageUpiCapable(ConfigStore configStore, String packageName) {
        Intrinsics.checkNotNullParameter(configStore, "objectFactory");
        Intent upiIntent = new Intent();
        Uri uri = Uri.parse("upi://pay");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(\"upi://pay\")");
        upiIntent.setData(uri);
        upiIntent.setPackage(packageName);
        List<ResolveInfo> queryIntentActivities = a0_2.C(configStore, upiIntent);
        return !(queryIntentActivities == null || queryIntentActivities.isEmpty());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the exception is thrown unchanged and the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
