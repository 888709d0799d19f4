/*
 * Receives a JoinData message for the speed-Ludo lobby and posts a LudoTaskRunner with code 14 to
 * the activity's UI thread, so the message is handled there.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.game.LudoModel.JoinData;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

public final class JoinDataCallback implements SocketCallback {
    public final ActivitySpeedLudoLobby activity;

    public JoinDataCallback(ActivitySpeedLudoLobby lobby) {
        this.activity = lobby;
    }

    @Override // app.adapters.SocketCallback
    public final void onReceive(Object message) {
        // The cast sits outside the try, so a message of another type still throws
        // ClassCastException to the caller.
        JoinData joinData = (JoinData) message;
        try {
            // An exception thrown while posting is caught here and not rethrown.
            this.activity.runOnUiThread(new LudoTaskRunner(14, this, joinData));
        } catch (Exception e) {
            e.toString();
        }
    }
}
