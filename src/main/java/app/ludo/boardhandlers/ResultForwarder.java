/*
 * Socket callback that routes each payload by kind to work run on the board's UI thread. Kind 0
 * forwards MatchStartData to a LudoTaskRunner of kind 19 and kind 1 forwards a
 * TournWinningResponse to kind 20. Kinds 2 and 3 expect a String and post a fixed runnable. Any
 * other kind forwards JoinData to kind 22. Each cast throws ClassCastException if the payload does
 * not match its kind.
 */
package app.ludo.boardhandlers;

import app.adapters.SocketCallback;
import app.callbacks.AlarmSchedulerRunnable;
import app.ludo.tasks.LudoTaskRunner;
import com.dratevik.quickludo.game.LudoModel.JoinData;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import dispatch.ActionRunnable;

public final class ResultForwarder implements SocketCallback {
    public final int kind;
    public final ActivityPointSpeedLudoBoard board;

    public ResultForwarder(ActivityPointSpeedLudoBoard activity, int kind) {
        this.kind = kind;
        this.board = activity;
    }

    @Override
    public final void onReceive(Object obj) {
        String result;
        int innerKind;
        switch (kind) {
            case 3:
                result = (String) obj;
                innerKind = this.kind;
                // Inside case 3, kind is 3, so this switch takes the default branch and posts
                // AlarmSchedulerRunnable(3).
                switch (innerKind) {
                    case 2:
                        board.runOnUiThread(new ActionRunnable(this, 6));
                        break;
                    default:
                        board.runOnUiThread(new AlarmSchedulerRunnable(3));
                }
                break;
            case 2:
                result = (String) obj;
                innerKind = this.kind;
                // Inside case 2, kind is 2, so this switch posts an ActionRunnable with action 6.
                switch (innerKind) {
                    case 2:
                        board.runOnUiThread(new ActionRunnable(this, 6));
                        break;
                    default:
                        board.runOnUiThread(new AlarmSchedulerRunnable(3));
                }
                break;
            case 1:
                final TournWinningResponse winningResponse = (TournWinningResponse) obj;
                this.board.runOnUiThread(new LudoTaskRunner(20, this, winningResponse));
                break;

            case 0:
                final MatchStartData matchStartData = (MatchStartData) obj;
                this.board.runOnUiThread(new LudoTaskRunner(19, this, matchStartData));
                break;


            default:
                // Every kind outside 0 to 3 lands here.
                final JoinData joinData = (JoinData) obj;
                final ResultForwarder forwarder = this;
                board.runOnUiThread(new LudoTaskRunner(22, forwarder, joinData));
        }
        
    }
}
