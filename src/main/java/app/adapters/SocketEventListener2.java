/*
 * Socket listener whose reaction is fixed by the type given at construction; the event arguments
 * are ignored in every case.
 */
package app.adapters;

import android.util.Log;

import io.socket.emitter.Emitter;

/**
 * Lifecycle listener of the game socket: type 0 logs a disconnect, type 1 is a no-op event, and
 * any other type counts a connect.
 */
public final class SocketEventListener2 implements Emitter.Listener {
    /**
     * Read only by the connect branch.
     */
    public final SocketConnection connection;
    public final int type;

    public SocketEventListener2(SocketConnection connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public final void call(Object... args) {
        switch (this.type) {
            case 0:
                Log.e("socket", "socket disconnected");
                return;
            case 1:
                return;
            default:
                // This branch reads connection.socket.id(), so the socket must already be assigned
                // when a connect event arrives.
                SocketConnection socketConnection = this.connection;
                // Each connect, reconnects included, is counted; release() sets the count back to 0.
                socketConnection.reconnectAttempts++;
                Log.i("socket", "socket connect " + socketConnection.reconnectAttempts);
                Log.i("socket", " socket id:  " + socketConnection.socket.id());
                return;
        }
    }
}
