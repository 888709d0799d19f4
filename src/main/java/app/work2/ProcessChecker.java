/*
 * Decides whether the code is running in the application's main process by finding the current
 * process name and comparing it with ApplicationInfo.processName. The name is looked up in order:
 * Application.getProcessName on Android P and later, otherwise reflection on
 * ActivityThread.currentProcessName, and finally a scan of running processes for this pid. Every
 * lookup failure is logged through o_2 and falls through to the next step.
 */
package app.work2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.b_2;
import androidx.work.o_2;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ProcessChecker {

    public static final String TAG = o_2.e("ProcessUtils");

    /**
     * Returns false whenever no name is found, because TextUtils.equals(null, "com.x") is false.
     */
    public static boolean isMainProcess(Context context, b_2 configuration) {
        String i = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            i = Application.getProcessName();
        } else {
            Class<?> cls = null;
            try {
                // initialize is false so the class is only loaded, not initialized. If the load
                // fails, cls stays null and the reflection step is skipped.
                cls = Class.forName("android.app.ActivityThread", false, ProcessChecker.class.getClassLoader());
            } catch (Throwable th) {
                o_2.c().a(TAG, "Unable to check ActivityThread for processName", th);
            }
            if (cls != null) {
                try {
                    Method method = cls.getDeclaredMethod("currentProcessName");
                    // currentProcessName is static, so invoke takes a null receiver. A result that
                    // is not a String leaves the name null.
                    method.setAccessible(true);

                    Object invoke = method.invoke(null);
                    if (invoke instanceof String) {
                        i = (String) invoke;
                    }
                } catch (Throwable th) {
                    o_2.c().a(TAG, "Unable to check ActivityThread for processName", th);
                }
            }
            // Last resort: matches this process's pid in getRunningAppProcesses. A missing
            // ActivityManager or an empty or null list leaves the name null.
            if (i == null) {
                int myPid = android.os.Process.myPid();
                ActivityManager activityManager =
                        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processes = null;
                if (activityManager != null) {
                    processes = activityManager.getRunningAppProcesses();
                }
                if (processes != null && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        if (process.pid == myPid) {
                            i = process.processName;
                            break;
                        }
                    }
                }
            }

        }
        // No default process name is set, so the application's own process name is compared
        String str = null;

        if (!TextUtils.isEmpty(str)) {
            return TextUtils.equals(i, str);
        }
        // ApplicationInfo.processName equals the package name unless the manifest declares another
        // process name for the application.
        String packageName = context.getApplicationInfo().processName;
        return TextUtils.equals(i, packageName);
    }


}
