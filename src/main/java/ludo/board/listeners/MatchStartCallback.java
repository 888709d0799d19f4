/*
 * Receives a MatchStartData from the socket and runs LudoTaskRunner with code 23 on the board's UI
 * thread, passing itself and the data.
 */
package ludo.board.listeners;

import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

public final class MatchStartCallback implements SocketCallback {

    public final ActivityLudoBoard board;

    public MatchStartCallback(ActivityLudoBoard board) {
        this.board = board;
    }

    @Override
    public final void onReceive(Object data) {

        // A payload of another type throws ClassCastException on the calling thread.
        MatchStartData startData = (MatchStartData) data;
        board.runOnUiThread(new LudoTaskRunner(23, this, startData));
    }
}
