/*
 * Turns one app component on or off through PackageManager and writes the outcome to the o_2
 * logger under TAG. Any Exception thrown while changing the setting is caught and logged together
 * with the class name, so it does not reach the caller.
 */
package app.work2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.o_2;

public abstract class ComponentToggler {

    public static final String TAG = o_2.e("PackageManagerHelper");

    /**
     * z2 true maps to COMPONENT_ENABLED_STATE_ENABLED and false to
     * COMPONENT_ENABLED_STATE_DISABLED; DONT_KILL_APP asks the system to keep the app's running
     * process alive while the setting changes.
     */
    public static void setComponentEnabled(Context context, Class<?> cls, boolean z2) {
        // The log word starts as "disabled" and becomes "enabled" only when z2 is true, so a
        // success line reads, for example, "com.x.Foo enabled" and a failure line reads "com.x.Foo
        // could not be enabled".
        String str = "disabled";
        String str2 = TAG;

        try {
            PackageManager packageManager = context.getPackageManager();

            ComponentName componentName = new ComponentName(context, cls.getName());

            // The branch below always overwrites this starting value.
            int i = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

            if (z2) {
                i = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            } else {
                i = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            }

            packageManager.setComponentEnabledSetting(componentName, i, PackageManager.DONT_KILL_APP);
            o_2 outC = o_2.c();

            String className = cls.getName();
            Object[] objArr = new Object[2];
            objArr[0] = className;
            if (z2) {
                str = "enabled";
            }
            objArr[1] = str;

            outC.a(str2, String.format("%s %s", objArr));


        } catch (Exception e) {
            o_2 outC = o_2.c();

            String className = cls.getName();
            Object[] objArr = new Object[2];
            objArr[0] = className;
            if (z2) {
                str = "enabled";
            }
            objArr[1] = str;

            outC.a(str2, String.format("%s could not be %s", objArr), e);
        }
    }
}
