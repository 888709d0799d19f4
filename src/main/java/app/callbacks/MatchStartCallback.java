package app.callbacks;

import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;

import app.adapters.SocketCallback;
import app.ludo.tasks.IdleAnimationRunnable;

/**
 * Socket callback for match start in the lobby. The data is moved to the UI thread. Unlike join
 * data, an exception here is not caught.
 */
public final class MatchStartCallback implements SocketCallback {
    public final ActivitySpeedLudoLobby lobby;

    public MatchStartCallback(ActivitySpeedLudoLobby lobby) {
        this.lobby = lobby;
    }

    @Override // app.adapters.SocketCallback
    public final void onReceive(Object message) {
        MatchStartData matchStartData = (MatchStartData) message;
        IdleAnimationRunnable idleAnimationRunnable = new IdleAnimationRunnable(15, this, matchStartData);
        this.lobby.runOnUiThread(idleAnimationRunnable);
    }
}
