/*
 * Builds on the constraint tracker for states that arrive as system broadcasts. Starting tracking
 * registers one receiver on the application context with the filter the subclass supplies, and
 * stopping unregisters that same receiver. Subclasses provide the filter and handle each received
 * intent.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Logger;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.ludo.tasks.LobbyHandler;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String TAG2 = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    public final LobbyHandler receiver;

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // The receiver is created once per tracker, so stopTracking unregisters exactly the
        // instance that startTracking registered.
        this.receiver = new LobbyHandler(this, 1);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override // app.util.ConstraintTracker
    public final void startTracking() {
        Logger.get().debug(TAG2, String.format("%s: registering receiver", getClass().getSimpleName()));
        // The filter is built anew on every start, so a subclass may return a fresh filter each
        // time.
        this.appContext.registerReceiver(this.receiver, createIntentFilter());
    }

    @Override // app.util.ConstraintTracker
    public final void stopTracking() {
        Logger.get().debug(TAG2, String.format("%s: unregistering receiver", getClass().getSimpleName()));
        this.appContext.unregisterReceiver(this.receiver);
    }
}
