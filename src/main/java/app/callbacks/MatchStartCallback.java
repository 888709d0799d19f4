/*
 * Receives MatchStartData for the speed-Ludo lobby and posts a LudoTaskRunner with code 15 to the
 * activity's UI thread. Unlike JoinDataCallback, nothing here catches an exception thrown while
 * posting.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

public final class MatchStartCallback implements SocketCallback {
    public final ActivitySpeedLudoLobby activity;

    public MatchStartCallback(ActivitySpeedLudoLobby lobby) {
        this.activity = lobby;
    }

    @Override // app.adapters.SocketCallback
    public final void onReceive(Object message) {
        // A message of any other type throws ClassCastException here, on the calling thread.
        MatchStartData matchStartData = (MatchStartData) message;
        LudoTaskRunner idleAnimationRunnable = new LudoTaskRunner(15, this, matchStartData);
        this.activity.runOnUiThread(idleAnimationRunnable);
    }
}
