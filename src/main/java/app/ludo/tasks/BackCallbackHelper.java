/*
 * Gets an activity's back-invoked dispatcher, wraps a back action in a callback adapter that is
 * handed on with that dispatcher, and later unregisters the callback from it. The returned
 * callback is what a caller keeps for unregisterBackCallback.
 */
package app.ludo.tasks;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, BackAction backAction) {
        // A null action fails here, before any adapter is built or registered.
        Objects.requireNonNull(backAction);
        BackCallbackAdapter backCallbackAdapter = new BackCallbackAdapter(backAction, 0);
        androidx.activity.s_2.o((OnBackInvokedDispatcher) dispatcher, backCallbackAdapter);
        return backCallbackAdapter;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback backCallback = androidx.activity.s_2.g(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(backCallback);
    }
}
