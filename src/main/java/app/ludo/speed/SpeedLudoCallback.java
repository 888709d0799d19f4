/*
 * Routes socket events for the speed-mode board to UI-thread work, chosen by the kind fixed at
 * construction. Kind 0 passes MatchStartData to SpeedLudoTask 0, kind 1 passes a
 * TournWinningResponse to task 1, kind 4 passes JoinData to task 3, and any other kind passes
 * ChatData to task 4. Kinds 2 and 3 post other runnables instead. Each payload is cast before
 * posting, so a payload of the wrong class throws in onReceive and nothing is posted.
 */
package app.ludo.speed;

import android.app.Activity;

import com.dratevik.quickludo.game.LudoModel.ChatData;
import com.dratevik.quickludo.game.LudoModel.JoinData;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.adapters.SocketCallback;
import app.callbacks.AlarmSchedulerRunnable;
import dispatch.ActionRunnable;

public final class SpeedLudoCallback implements SocketCallback {
    public final ActivitySpeedLudoBoard board;
    public final int kind;

    public SpeedLudoCallback(ActivitySpeedLudoBoard activity, int type) {
        this.kind = type;
        this.board = activity;
    }

    @Override
    public final void onReceive(Object data) {
        int type = kind;
        // Every branch posts through runOnUiThread, so the work in the posted tasks runs on the
        // main thread.
        Activity activity = board;
        switch (type) {
            case 0: {
                MatchStartData matchStartData = (MatchStartData) data;
                SpeedLudoTask task = new SpeedLudoTask(0, this, matchStartData);
                activity.runOnUiThread(task);
                break;
            }
            case 1: {
                TournWinningResponse
                        tournWinningResponse = (TournWinningResponse) data;
                SpeedLudoTask task = new SpeedLudoTask(1, this, tournWinningResponse);
                activity.runOnUiThread(task);
                break;
            }
            case 2: {
                String str = (String) data;
                // The inner switch tests the same value as the outer one, so with kind 2 only
                // ActionRunnable 8 is posted here.
                switch (type) {
                    case 2:
                        activity.runOnUiThread(new ActionRunnable(this, 8));

                        break;
                    default:
                        activity.runOnUiThread(new AlarmSchedulerRunnable(5));

                        break;
                }
                break;
            }
            case 3: {
                String str = (String) data;
                // Here type is 3, so the inner case 2 never matches and the default branch posts
                // AlarmSchedulerRunnable 5.
                switch (type) {
                    case 2:
                        activity.runOnUiThread(new ActionRunnable(this, 8));

                        break;
                    default:
                        activity.runOnUiThread(new AlarmSchedulerRunnable(5));

                        break;
                }

                break;
            }
            case 4: {
                JoinData joinData = (JoinData) data;
                SpeedLudoTask task = new SpeedLudoTask(3, this, joinData);
                activity.runOnUiThread(task);

                break;
            }
            default: {
                ChatData chatData = (ChatData) data;
                SpeedLudoTask task = new SpeedLudoTask(4, this, chatData);
                activity.runOnUiThread(task);
                break;
            }
        }
    }
}
