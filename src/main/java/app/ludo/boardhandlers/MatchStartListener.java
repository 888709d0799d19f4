/*
 * Socket callback that casts each payload to MatchStartData and runs a LudoTaskRunner of kind 21
 * with it on the board's UI thread.
 */
package app.ludo.boardhandlers;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

public final class MatchStartListener implements SocketCallback {
    public final ActivityPointSpeedLudoBoard board;

    
    public MatchStartListener(ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard) {
        this.board = activityPointSpeedLudoBoard;
    }


    @Override
    public final void onReceive(Object obj) {
        MatchStartData matchStartData = (MatchStartData) obj;
        // PendingRemoval reaches the board through this listener's board field.
        this.board.runOnUiThread(new LudoTaskRunner(21,this,matchStartData));
    }
}
