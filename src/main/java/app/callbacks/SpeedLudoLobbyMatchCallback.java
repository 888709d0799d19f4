/*
 * Receives a match-start event from the socket and runs its handling on the main thread as a
 * LudoTaskRunner built with task code 12 and this callback.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

public final class SpeedLudoLobbyMatchCallback implements SocketCallback {
    public final ActivitySpeedLudoLobby activity;

    // Constructor
    public SpeedLudoLobbyMatchCallback(ActivitySpeedLudoLobby activitySpeedLudoLobby) {
        this.activity = activitySpeedLudoLobby;
    }

    @Override
    public void onReceive(Object matchStartData) {
        // A payload that is not a MatchStartData throws ClassCastException on the calling thread.
        MatchStartData matchStartData2 = (MatchStartData) matchStartData;
        LudoTaskRunner runnable = new LudoTaskRunner(12, this, matchStartData2);
        activity.runOnUiThread(runnable);
    }
}
