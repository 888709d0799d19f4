/*
 * Socket callback that casts each payload to MatchStartData and passes it, with this forwarder, to
 * a LudoTaskRunner of kind 18, run on the board's UI thread.
 */
package app.ludo.boardhandlers;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

public final class MatchStartForwarder implements SocketCallback {
    public final ActivityPointSpeedLudoBoard board;

    public MatchStartForwarder( ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard) {
        this.board = activityPointSpeedLudoBoard;
    }



    @Override
    public final void onReceive(Object obj) {
        // A payload of any other type throws ClassCastException here.
        MatchStartData matchStartData = (MatchStartData) obj;
        board.runOnUiThread(new LudoTaskRunner(18,this,matchStartData));

    }
}
