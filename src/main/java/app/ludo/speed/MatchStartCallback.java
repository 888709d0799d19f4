/*
 * Socket callback for match start. It casts the received object to MatchStartData and wraps it,
 * with task code 29 and this callback, in a LudoTaskRunner that runs on the board's UI thread.
 */
package app.ludo.speed;

import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

public final class MatchStartCallback implements SocketCallback {
    public final ActivitySpeedLudoBoard board;

    public MatchStartCallback(ActivitySpeedLudoBoard boardVar) {
        this.board = boardVar;
    }

    @Override
    public final void onReceive(Object o) {
        // A payload of any other type throws ClassCastException here.
        MatchStartData matchStartData = (MatchStartData) o;
        LudoTaskRunner ludoTaskRunner = new LudoTaskRunner(29, this, matchStartData);
        this.board.runOnUiThread(ludoTaskRunner);
    }
}
