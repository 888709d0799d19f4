package app.security;

import android.os.Build;

/**
 * Holds only a static int; 1 << 25 is 0x02000000, the PendingIntent.FLAG_MUTABLE value.
 */
public abstract class PendingIntentCompat {

    // PendingIntent.FLAG_MUTABLE on API 31+ and on S preview builds of API 30, otherwise 0.
    public static final int flagMutable = Build.VERSION.SDK_INT >= 31 || (Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z') ? 1 << 25 : 0;

}
