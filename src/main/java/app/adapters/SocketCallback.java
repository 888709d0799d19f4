/*
 * Receives payloads decoded by SocketEventListener, which catches and prints any JSONException
 * thrown here.
 */
package app.adapters;

import org.json.JSONException;

public interface SocketCallback {

    void onReceive(Object data) throws JSONException;

}
