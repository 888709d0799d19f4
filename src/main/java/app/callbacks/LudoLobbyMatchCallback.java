/*
 * Receives a match-start event from the socket layer and hands it to the UI thread as a
 * LudoTaskRunner built with task code 11 and this callback.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

public final class LudoLobbyMatchCallback implements SocketCallback {
    public final ActivityLudoLobby activity;

    // Constructor
    public LudoLobbyMatchCallback(ActivityLudoLobby activityLudoLobby) {
        this.activity = activityLudoLobby;
    }

    @Override
    public void onReceive(Object matchStartData) {
        // The payload must be a MatchStartData; any other type throws ClassCastException here, on
        // the delivering thread.
        MatchStartData matchStartData2 = (MatchStartData) matchStartData;
        LudoTaskRunner runnable = new LudoTaskRunner(11, this, matchStartData2);
        activity.runOnUiThread(runnable);
    }
}
