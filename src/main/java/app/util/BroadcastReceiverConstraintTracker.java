package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.o_2;

import com.google.common.reflect.v_2;

import app.ludo.tasks.LobbyHandler;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String TAG2 = o_2.e("BrdcstRcvrCnstrntTrckr");
    public final LobbyHandler receiver;

    public BroadcastReceiverConstraintTracker(Context context, v_2 taskExecutor) {
        super(context, taskExecutor);
        // One receiver instance is kept so stopTracking unregisters exactly what startTracking
        // registered.
        this.receiver = new LobbyHandler(this, 1);
    }

    /**
     * Called again on every startTracking.
     */
    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override // app.util.ConstraintTracker
    public final void startTracking() {
        o_2.c().a(TAG2, String.format("%s: registering receiver", getClass().getSimpleName()), new Throwable[0]);
        this.appContext.registerReceiver(this.receiver, createIntentFilter());
    }

    @Override // app.util.ConstraintTracker
    public final void stopTracking() {
        o_2.c().a(TAG2, String.format("%s: unregistering receiver", getClass().getSimpleName()), new Throwable[0]);
        // Must follow a startTracking call, because unregistering a receiver that is not
        // registered throws.
        this.appContext.unregisterReceiver(this.receiver);
    }
}
