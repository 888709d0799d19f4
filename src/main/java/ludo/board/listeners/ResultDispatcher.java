/*
 * Routes a socket payload to a UI-thread task chosen by kind. Kind 0 casts the payload to
 * MatchStartData for LudoTaskRunner 24, kind 1 to TournWinningResponse for 25, kind 4 to JoinData
 * for 27, and any other unlisted kind to ChatData for 28. Kinds 2 and 3 cast the payload to String
 * and post an ActionRunnable or AlarmSchedulerRunnable instead. Every cast happens before posting,
 * so a payload of the wrong type throws on the calling thread and nothing is posted.
 */
package ludo.board.listeners;

import com.dratevik.quickludo.game.LudoModel.ChatData;
import com.dratevik.quickludo.game.LudoModel.JoinData;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

import app.adapters.SocketCallback;
import app.callbacks.AlarmSchedulerRunnable;
import app.ludo.tasks.LudoTaskRunner;
import dispatch.ActionRunnable;

public final class ResultDispatcher implements SocketCallback {

    public final ActivityLudoBoard board;
    public final int kind;

    public ResultDispatcher(ActivityLudoBoard activityLudoBoard, int i) {
        this.kind = i;
        this.board = activityLudoBoard;
    }

    @Override
    public final void onReceive(Object obj) {
        switch (kind) {
            case 0:
                MatchStartData startData = (MatchStartData) obj;
                board.runOnUiThread(new LudoTaskRunner(24, this, startData));
                return;
            case 1:
                TournWinningResponse winningResponse = (TournWinningResponse) obj;
                board.runOnUiThread(new LudoTaskRunner(25, this, winningResponse));
                return;
            case 2:
                String strcon = (String) obj;
                // The inner switch tests kind again, which here is always 2, so this case posts
                // ActionRunnable(this, 7).
                switch (kind) {
                    case 2:
                        board.runOnUiThread(new ActionRunnable(this, 7));
                        return;
                    default:
                        board.runOnUiThread(new AlarmSchedulerRunnable(4));
                        return;
                }
            case 3:
                String strstart = (String) obj;
                // Here kind is 3, so the inner default posts AlarmSchedulerRunnable(4).
                switch (kind) {
                    case 2:
                        board.runOnUiThread(new ActionRunnable(this, 7));
                        return;
                    default:
                        board.runOnUiThread(new AlarmSchedulerRunnable(4));
                        return;
                }
            case 4:
                JoinData joinData = (JoinData) obj;
                board.runOnUiThread(new LudoTaskRunner(27, this, joinData));
                return;
            default:
                ChatData chatData = (ChatData) obj;
                board.runOnUiThread(new LudoTaskRunner(28, this, chatData));
        }
    }
}
