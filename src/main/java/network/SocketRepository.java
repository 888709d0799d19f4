/*
 * Wraps the socket kept by SocketHolder for the live screens. getInstance hands out one shared
 * repository, registerListeners and refresh connect only when the socket is disconnected,
 * removeListeners drops the two update events, and endConnection tears everything down. The socket
 * is looked up through SocketHolder on every call and is never stored here.
 */
package network;

import android.app.Application;

import app.adapters.SocketHolder;

/**
 * Live updates for the pot, tournament and wallet screens: keeps the application the live socket
 * is reached by, connects that socket and clears the live-update listeners the screens put on it.
 */
public final class SocketRepository {

    /**
     * The shared instance; screens clear it when they tear the connection down.
     */
    public static SocketRepository instance;

    /**
     * The Application passed to SocketHolder.getInstance whenever the socket is needed; it is
     * fixed by the call that created the instance.
     */
    public final Application sessionKey;

    public SocketRepository(Application application) {
        this.sessionKey = application;
    }

    public static SocketRepository getInstance(Application application) {
        // While an instance exists, the application of later calls is ignored; a new one is built
        // only after endConnection clears it.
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
     * Connects the live socket when it is not connected yet.
     */
    public final void registerListeners() {
        io.socket.client.Socket socket = SocketHolder.getInstance(sessionKey).socket;
        if (!socket.connected()) {
            socket.connect();
        }
    }

    /**
     * Drops the pot and tournament update listeners, so a screen that registers them again does
     * not receive each update twice.
     */
    public final void removeListeners() {
        io.socket.client.Socket socket = SocketHolder.getInstance(sessionKey).socket;
        // off with only an event name removes every listener of that event, including ones that
        // other screens registered.
        socket.off("serverQlMultiplayer");
        socket.off("serverTournament");
    }

    public final void connect() {
        // Calls connect without checking connected, unlike registerListeners and refresh.
        SocketHolder.getInstance(sessionKey).socket.connect();
    }

    /**
     * Reconnects the live socket when it has dropped while the screen was away.
     */
    public final void refresh() {
        io.socket.client.Socket socket = SocketHolder.getInstance(sessionKey).socket;
        if (!socket.connected()) {
            socket.connect();
        }
    }

    /**
     * Removes the listeners, disconnects the live socket and clears the shared instance.
     */
    public final void endConnection() {
        removeListeners();
        // Listeners go before the disconnect, and instance is cleared last, so the next
        // getInstance builds a fresh repository.
        SocketHolder.getInstance(sessionKey).socket.disconnect();
        instance = null;
    }
}
