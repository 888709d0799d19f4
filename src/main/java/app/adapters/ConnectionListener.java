/*
 * Socket.IO listener for SocketConnection2, whose constructor registers one instance per event:
 * type 2 on connect, type 1 on event and type 0 on disconnect.
 */
package app.adapters;

import android.util.Log;

import io.socket.emitter.Emitter;

public final class ConnectionListener implements Emitter.Listener {
    public final SocketConnection2 connection;
    public final int type;

    public ConnectionListener(SocketConnection2 connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public final void call(Object... args) {
        switch (this.type) {
            case 0:
                Log.e("socketchat", "socket disconnectec");
                return;
            case 1:
                return;
            // Any type other than 0 or 1 counts a connect on the shared connection and logs the
            // running total and the socket id; the cast needs target to already hold the socket.
            default:
                SocketConnection2 connection = this.connection;
                connection.connectCount++;
                Log.i("socketchat", "socket connect " + connection.connectCount);
                Log.i("socketchat", " socket id:  " + ((io.socket.client.Socket) connection.target).id());
                return;
        }
    }
}
