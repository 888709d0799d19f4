/*
 * Holds one process-wide socket.io connection. getInstance builds it lazily from the first
 * activity passed in, and the constructor configures a websocket-only client with the stored user
 * id and token and acquires a partial wake lock. release tears both down and clears the singleton,
 * so the next getInstance call builds a fresh connection.
 */
package app.adapters;

import android.content.Context;
import android.os.PowerManager;

import app.adapters.BaseActivity;

import app.ui.AppHelper;

public final class SocketConnection {

    public static SocketConnection instance;
    public static boolean isDebug;

    public final io.socket.client.Socket socket;
    public final PowerManager.WakeLock wakeLock;
    public int reconnectAttempts = 0;

    /**
     * Later calls ignore the activity argument and return the existing instance until release
     * runs.
     */
    public static SocketConnection getInstance(BaseActivity activity) {

        if (instance == null) {

            synchronized (SocketConnection.class) {

                if (instance == null) {
                    instance = new SocketConnection(activity, isDebug);
                }
            }
        }

        return instance;
    }

    public void release() {
        if (wakeLock != null) {
            try {
                wakeLock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        reconnectAttempts = 0;

        if (socket != null) {
            socket.disconnect();
            socket.off();
        }

        instance = null;
    }

    /**
     * The socket is created and given its three listeners here; no connect call is made.
     */
    public SocketConnection(BaseActivity activity, boolean isDebug) {

        try {
            io.socket.client.IO.Options options = new io.socket.client.IO.Options();
            options.forceNew = true;
            options.reconnection = true;
            // Reconnect delays start at 1000 ms and grow to at most 5000 ms, for up to 50
            // attempts.
            options.reconnectionDelay = 1000L;
            options.reconnectionDelayMax = 5000L;
            options.reconnectionAttempts = 50;
            options.transports = new String[]{"websocket"};
            options.secure = true;
            options.path = "/socket.io";
            AppHelper.getInstance().getClass();
            String userId = AppHelper.getStringPref("userId");
            AppHelper.getInstance().getClass();
            // Both values travel in the query string, e.g. userId=42&token=abc.
            options.query = "userId=" + userId + "&token=" + AppHelper.getStringPref("token");
            // The URL comes from the backend.url system property, with a default when it is unset.
            socket = io.socket.client.IO.socket(System.getProperty("backend.url", "https://napi.example"), options);

            socket.on("connect", new SocketEventListener2(this, 2));
            socket.on("event", new SocketEventListener2(this, 1));
            socket.on("disconnect", new SocketEventListener2(this, 0));

        } catch (Exception e) {
            // Any failure is rethrown unchecked, so getInstance stores no instance.
            throw new RuntimeException(e);
        }

        SocketConnection.isDebug = isDebug;

        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        int levelAndFlags = PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE;
        wakeLock = pm.newWakeLock(levelAndFlags, "quickludo:SocketConnection");
        // Acquired without a timeout, so it stays held until release runs.
        wakeLock.acquire();
    }
}
