/*
 * Plain holder with one mutable field, null until assigned.
 */
package notices;

import android.widget.Toast;

/**
 * Holds a toast that is shown later on the UI thread (ActionRunnable kind 25).
 */
public final class ToastNotifier {
    public Toast toast;
}
