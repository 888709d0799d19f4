/*
 * Broadcast receiver base with a static int-keyed SparseArray registry and a counter that starts
 * at 1, both shared by every subclass.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final SparseArray receivers = new SparseArray<>();
    public static int count = 1;
}
