package network;

import android.app.Application;

import app.adapters.SocketCountListener;
import app.adapters.SocketHolder;

/**
 * Live updates for the pot, tournament and wallet screens: keeps the application the live socket
 * is reached by, and registers a connect counter on that socket while a screen uses it.
 */
public final class SocketRepository {

    /**
     * The shared instance; screens clear it when they tear the connection down.
     */
    public static SocketRepository instance;

    public final Application sessionKey;
    public final SocketCountListener connectListener;

    public SocketRepository(Application application) {
        this.sessionKey = application;
        this.connectListener = new SocketCountListener(SocketHolder.getInstance(application), 2);
    }

    public static SocketRepository getInstance(Application application) {
        if (instance == null) {
            synchronized (SocketRepository.class) {
                if (instance == null) {
                    instance = new SocketRepository(application);
                }
            }
        }
        return instance;
    }

    /**
     * Counts connects on the live socket and connects it when it is not connected yet.
     */
    public final void registerListeners() {
        io.socket.client.Socket socket = (io.socket.client.Socket) SocketHolder.getInstance(sessionKey).socket;
        socket.on("connect", connectListener);
        if (!socket.connected()) {
            socket.connect();
        }
    }

    public final void removeListeners() {
        ((io.socket.client.Socket) SocketHolder.getInstance(sessionKey).socket).off("connect", connectListener);
    }

    public final void connect() {
        ((io.socket.client.Socket) SocketHolder.getInstance(sessionKey).socket).connect();
    }

    /**
     * Reconnects the live socket when it has dropped while the screen was away.
     */
    public final void refresh() {
        io.socket.client.Socket socket = (io.socket.client.Socket) SocketHolder.getInstance(sessionKey).socket;
        if (!socket.connected()) {
            socket.connect();
        }
    }

    /**
     * Removes the listeners, disconnects the live socket and clears the shared instance.
     */
    public final void endConnection() {
        removeListeners();
        ((io.socket.client.Socket) SocketHolder.getInstance(sessionKey).socket).disconnect();
        instance = null;
    }
}
