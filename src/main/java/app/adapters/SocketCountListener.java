/*
 * Socket.IO listener that counts connects on a SocketHolder. Types 0 and 1 ignore the event. Any
 * other type increments the holder's connectCount and logs the total and the socket id, which
 * needs the holder's socket to be set.
 */
package app.adapters;

import android.util.Log;

import io.socket.emitter.Emitter;

public final class SocketCountListener implements Emitter.Listener {
    public final SocketHolder connection;
    public final int type;

    public SocketCountListener(SocketHolder connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public final void call(Object... args) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                SocketHolder connectionTracker = this.connection;
                connectionTracker.connectCount++;
                Log.i("socket", "socket connect " + connectionTracker.connectCount);
                Log.i("socket", " socket id:  " + connectionTracker.socket.id());
                return;
        }
    }
}
