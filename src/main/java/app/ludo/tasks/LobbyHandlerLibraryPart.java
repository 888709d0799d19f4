/*
 * Receives broadcasts and routes each one by kind to the object in target, which each branch casts
 * to its own type. Kind 0 forwards to a ReceiverCallback. Kind 3 recomputes a
 * ConnectivityMonitor's state and dispatches its listener only when the state flips to connected.
 * Kind 11 starts a single FirebaseMessaging sync and then unregisters. Any other kind in onReceive
 * passes airplane-mode and connectivity broadcasts to a dispatcher's handler.
 * registerConnectivityReceiver has to run before kind 11 receives anything, and onReceiveKind1
 * acts only for kind 1, forwarding to a constraint tracker.
 */
package app.ludo.tasks;

import android.content.IntentFilter;
import app.util.BroadcastReceiverConstraintTracker;
import android.os.Handler;
import android.util.Log;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Holds decompiled library internals that R8 merged into LobbyHandler and that no app code reaches
 * (kinds 0 and 3: Glide connectivity monitor; kind 11 and registerConnectivityReceiver: Firebase
 * messaging sync; default: Picasso dispatcher network receiver; kind 1: WorkManager constraint
 * tracker receiver). Kept verbatim; not part of the build.
 */
final class LobbyHandlerLibraryPart extends BroadcastReceiver {

    /**
     * Fixed at construction and selects the branch in both receive methods; target is left
     * non-final because kind 11 clears it after its sync.
     */
    public final int kind;
    public Object target;

    public LobbyHandlerLibraryPart(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // The receiver is registered on the object returned by target's a(), and the kind 11
        // branch unregisters it through the same object.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((com.google.firebase.crashlytics.internal.common.i_2) target).a().registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:

                ((ReceiverCallback) target).onChange();
                break;

            case 3:

                ConnectivityMonitor monitor = ((ConnectivityMonitor) target);
                // The previous value is kept so that only a change is acted on: false to true
                // dispatches, while true to true or false to false does nothing.
                boolean wasConnected = monitor.isConnected;
                monitor.isConnected = ConnectivityMonitor.isNetworkConnected(context);
                if (wasConnected != ((ConnectivityMonitor) target).isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((ConnectivityMonitor) target).isConnected);
                    }
                    ConnectivityMonitor connectivityMonitor = ((ConnectivityMonitor) target);
                    i3_2 requestTracker = connectivityMonitor.handler;
                    // Only a change to connected dispatches, and it does so while holding a lock
                    // on requestTracker's c_3; a change to disconnected goes no further.
                    if (connectivityMonitor.isConnected) {
                        synchronized ((com.bumptech.glide.g_2) requestTracker.c_3) {
                            ((ConnectivityListener) requestTracker.b).dispatch();
                        }
                    } else {
                        requestTracker.getClass();
                    }
                }
                break;

            case 11:


                final com.google.firebase.crashlytics.internal.common.i_2 task = (com.google.firebase.crashlytics.internal.common.i_2) target;
                // Once target has been cleared below, any later broadcast returns here, so the
                // sync starts at most once for this receiver.
                if (task == null || !task.b()) {
                    return;
                }
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }

                com.google.firebase.crashlytics.internal.common.i_2 syncTask = ((com.google.firebase.crashlytics.internal.common.i_2) (target));
                // The sync starts with a delay argument of 0L. Unregistering goes through target,
                // so it has to happen before target is set to null.
                FirebaseMessaging.b(syncTask, 0L);
                ((com.google.firebase.crashlytics.internal.common.i_2) target).a().unregisterReceiver(this);
                target = null;

                break;

            default:

                if (intent != null) {
                    String action = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        // A broadcast without a state extra is ignored. Otherwise message 10
                        // carries 1 in its first argument when the extra is true and 0 when it is
                        // false.
                        if (intent.hasExtra("state")) {
                            com.squareup.picasso.i_2 mDispatcher = (com.squareup.picasso.i_2) target;
                            boolean airplaneMode = intent.getBooleanExtra("state", false);
                            Handler handler = mDispatcher.h;
                            handler.sendMessage(handler.obtainMessage(10, airplaneMode ? 1 : 0, 0));

                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        StringBuilder keyBuilder = com.squareup.picasso.f0_2.a;
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        com.squareup.picasso.i_2 mDispatcher = (com.squareup.picasso.i_2) target;
                        // Message 9 carries the active NetworkInfo as its object, which is null
                        // when no network is active.
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        Handler handler = mDispatcher.h;
                        handler.sendMessage(handler.obtainMessage(9, networkInfo));

                    }
                }
                break;
        }
    }

    public final void onReceiveKind1(Context context, Intent intent) {
        switch (kind) {
            case 1:

                // A null intent is dropped here and never reaches the tracker.
                if (intent != null) {
                    ((BroadcastReceiverConstraintTracker) target).onReceive(intent);
                }
                break;

        }
    }
}
