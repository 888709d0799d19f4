/*
 * Builds one Socket.IO client for secure, websocket-only, auto-reconnecting connections and
 * registers listeners for the connect, event and disconnect events. The constructor also acquires
 * a partial wake lock. getInstance creates the holder lazily and disconnect tears it down. Because
 * disconnect nulls instance, the next getInstance builds a fresh client and a new wake lock.
 */
package app.adapters;

import android.content.Context;
import android.os.PowerManager;

import app.ui.AppHelper;

/**
 * Holds the live game socket singleton (pot and tournament updates, joins and moves) and a wake
 * lock for as long as the connection lives.
 */
public final class SocketHolder {

    /**
     * A process-wide single instance that disconnect() clears.
     */
    public static SocketHolder instance;

    /**
     * Assigned once in the constructor and dropped from use when disconnect clears the singleton.
     */
    public io.socket.client.Socket socket;
    public final PowerManager.WakeLock wakeLock;
    /**
     * disconnect sets this back to 0.
     */
    public int connectCount = 0;

    /**
     * Double-checked creation; later calls return the existing instance and ignore their context.
     */
    public static SocketHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (SocketHolder.class) {
                if (instance == null) {
                    instance = new SocketHolder(context);
                }
            }
        }
        return instance;
    }

    public SocketHolder(Context context) {
        try {
            io.socket.client.IO.Options options = new io.socket.client.IO.Options();
            // forceNew gives this client its own connection manager instead of sharing one for the
            // same server.
            options.forceNew = true;
            options.reconnection = true;
            // Reconnect waits start at 1000 ms and the library's backoff caps them at 5000 ms, for
            // at most 50 attempts before it gives up.
            options.reconnectionDelay = 1000L;
            options.reconnectionDelayMax = 5000L;
            options.reconnectionAttempts = 50;
            // Websocket only, so there is no fallback to long-polling when websockets are blocked.
            options.transports = new String[]{"websocket"};
            options.secure = true;
            options.path = "/socket.io";
            // The user id and token are read from preferences and sent in the connection query
            // string.
            options.query = "userId=" + AppHelper.getStringPref("userId") + "&token=" + AppHelper.getStringPref("token");
            // The server address comes from the backend.url system property and falls back to the
            // built-in default when the property is unset; a malformed address throws and is
            // wrapped below.
            io.socket.client.Socket client = io.socket.client.IO.socket(System.getProperty("backend.url", "https://napi.example"), options);
            this.socket = client;
            // The numbers 2, 1 and 0 pick each listener's reaction for connect, event and
            // disconnect.
            client.on("connect", new SocketLifecycleListener(this, 2));
            client.on("event", new SocketLifecycleListener(this, 1));
            client.on("disconnect", new SocketLifecycleListener(this, 0));
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so getInstance never returns a half-built
            // holder.
            throw new RuntimeException(e);
        }
        // The wake lock is taken only after the socket is set up, so a failed setup never acquires
        // it.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Held until disconnect().
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "quickludo:SocketHolder");
        // acquire() takes no timeout, so the CPU stays awake until release() in disconnect.
        wakeLock.acquire();
    }

    /**
     * Releases the wake lock, closes the socket and clears the singleton so the next getInstance
     * opens a new connection.
     */
    public final void disconnect() {
        if (wakeLock != null) {
            try {
                // release() throws when the lock is no longer held, so a second disconnect is
                // caught here instead of crashing.
                wakeLock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        connectCount = 0;
        io.socket.client.Socket client = socket;
        if (client != null) {
            client.disconnect();
            // off() with no arguments removes every registered listener, so no lifecycle callback
            // fires after teardown.
            client.off();
        }
        instance = null;
    }
}
