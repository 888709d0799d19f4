/*
 * Socket.IO listener on a SocketHolder. Type 0 logs a disconnect. Type 1 only calls
 * args.toString(), so it throws if args is null. Any other type counts a connect on the holder and
 * logs the running total with the socket id.
 */
package app.adapters;

import android.util.Log;

import io.socket.emitter.Emitter;

public final class SocketLifecycleListener implements Emitter.Listener {
    public final SocketHolder connection;
    public final int type;

    public SocketLifecycleListener(SocketHolder connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public final void call(Object... args) {
        switch (this.type) {
            case 0:
                Log.e("Ludo", "socket disconnectec");
                return;
            case 1:
                args.toString();
                return;
            default:
                SocketHolder socketHolder = this.connection;
                socketHolder.connectCount++;
                Log.i("socket", "socket connect " + socketHolder.connectCount);
                // The holder's socket must already be set when the connect fires.
                Log.i("socket", " socket id:  " + socketHolder.socket.id());
                return;
        }
    }
}
