/*
 * Casts the socket payload to MatchStartData and runs LudoTaskRunner with code 26 on the board's
 * UI thread; DelayedMoveTask reaches the board through this object.
 */
package ludo.board.listeners;

import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

public final class MatchStartForwarder implements SocketCallback {

    public final ActivityLudoBoard board;

    public MatchStartForwarder(ActivityLudoBoard activityLudoBoard) {
        this.board = activityLudoBoard;
    }

    @Override
    public final void onReceive(Object obj) {
        MatchStartData startData = (MatchStartData) obj;
        board.runOnUiThread(new LudoTaskRunner(26, this, startData));
    }
}
