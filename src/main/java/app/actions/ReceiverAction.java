/*
 * The action posts the state that exists when it runs, not when it was queued, so a burst of
 * changes reports the latest state each time.
 */
package app.actions;

import app.connectivity.ConnectivityReceiver;

/**
 * Posted on the receiver's main handler when the network changes: the Flutter event stream gets
 * the current network types.
 */
public final class ReceiverAction implements Runnable {
    public final ConnectivityReceiver receiver;
    /**
     * Stored but never read by run.
     */
    public final int kind;

    public ReceiverAction(ConnectivityReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final void run() {
        receiver.eventSink.success(receiver.connectivityManager.f());
    }
}
