/*
 * Socket callback that casts each payload to MatchStartData and hands it to a type-2 SpeedLudoTask
 * on the board's UI thread, where the match state is restored or ended.
 */
package app.ludo.speed;

import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.adapters.SocketCallback;

public final class ReconnectCallback implements SocketCallback {
    public final ActivitySpeedLudoBoard board;

    public ReconnectCallback(ActivitySpeedLudoBoard activity) {
        board = activity;
    }

    @Override
    public final void onReceive(Object data) {
        SpeedLudoTask task = new SpeedLudoTask(2, this, (
                MatchStartData)data);
        board.runOnUiThread(task);
    }
}
