/*
 * Keeps one Socket.IO chat connection per process. getInstance creates it on the first call. The
 * constructor authenticates through query parameters read from stored preferences, registers
 * ConnectionListener instances for connect, event and disconnect, and acquires a partial wake
 * lock. disconnect releases the lock, removes all listeners and clears the singleton, so the next
 * getInstance builds a fresh socket.
 */
package app.adapters;

import android.content.Context;
import android.os.PowerManager;

import app.ui.AppHelper;

import io.socket.emitter.Emitter;

/**
 * Holds the chat socket singleton.
 */
public final class SocketConnection2 {
    public static SocketConnection2 instance;
    /**
     * Incremented by ConnectionListener on each connect, including reconnects, and reset to 0 by
     * disconnect.
     */
    public int connectCount = 0;
    public Object context;
    public Object joinedId;
    public Object target;
    public Object wakeLock;

    public SocketConnection2(Context context, String joinedId) {
        io.socket.client.Socket socket;
        this.context = context;
        this.joinedId = joinedId;
        try {
            io.socket.client.IO.Options options = new io.socket.client.IO.Options();
            options.forceNew = true;
            options.reconnection = true;
            // Reconnection waits 1000 ms at first and never more than 5000 ms between tries, and
            // it gives up after 50 attempts.
            options.reconnectionDelay = 1000L;
            options.reconnectionDelayMax = 5000L;
            options.reconnectionAttempts = 50;
            options.transports = new String[]{"websocket"};
            options.path = "/socket.io";
            AppHelper.getInstance().getClass();
            String token = AppHelper.getStringPref("token");
            AppHelper.getInstance().getClass();
            String key = AppHelper.getStringPref("key");
            AppHelper.getInstance().getClass();
            // joinedId is built into the query only here, so a later getInstance call with another
            // joinedId updates the field but not what the server received.
            options.query = "Authorization=" + token + "&key=" + key + "&userId=" + AppHelper.getStringPref("userId") + "&joinedId=" + ((String) this.joinedId);
            Emitter emitter = io.socket.client.IO.socket(System.getProperty("backend.url", "https://chat.gameserver.example"), options);
            this.target = emitter;
            emitter.on("connect", new ConnectionListener(this, 2));
            emitter.on("event", new ConnectionListener(this, 1));
            emitter.on("disconnect", new ConnectionListener(this, 0));
            socket = (io.socket.client.Socket) this.target;
        } catch (Exception e) {
            // Any failure while building the options or the socket surfaces as an unchecked
            // exception from the constructor, and so from getInstance.
            throw new RuntimeException(e);
        }
        this.target = socket;
        PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "gameapp:SocketConnection");
        this.wakeLock = lock;
        // The lock is acquired without a timeout, so the CPU stays awake until disconnect releases
        // it.
        lock.acquire();
    }

    public static SocketConnection2 getInstance(Context context, String joinedId) {
        if (instance == null) {
            synchronized (SocketConnection2.class) {
                if (instance == null) {
                    instance = new SocketConnection2(context, joinedId);
                }
            }
        }
        SocketConnection2 connection = instance;
        connection.context = context;
        // These assignments run on every call, so context and joinedId reflect the latest caller
        // even when the instance already existed.
        connection.joinedId = joinedId;
        return connection;
    }

    public final void disconnect() {
        Object lock = this.wakeLock;
        if (((PowerManager.WakeLock) lock) != null) {
            try {
                ((PowerManager.WakeLock) lock).release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.connectCount = 0;
        io.socket.client.Socket socket = (io.socket.client.Socket) this.target;
        if (socket != null) {
            socket.getClass();
            socket.disconnect();
            ((io.socket.client.Socket) this.target).off();
        }
        this.joinedId = null;
        instance = null;
    }
}
