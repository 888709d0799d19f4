/*
 * Moves socket messages for the speed-ludo lobby onto the UI thread, with the action code fixed at
 * construction choosing the work.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

public final class GameEventListener implements SocketCallback {
    public final int action;
    public final ActivitySpeedLudoLobby activity;

    public GameEventListener(ActivitySpeedLudoLobby activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Object obj) {
        // Code 0 expects a String and posts AlarmSchedulerRunnable(1), which does not receive the
        // text. Any other code expects MatchStartData and hands it, with this listener, to
        // LudoTaskRunner task 13.
        switch (this.action) {
            case 0:
                String event = (String) obj;
                this.activity.runOnUiThread(new AlarmSchedulerRunnable(1));
                break;
            default:
                MatchStartData data = (MatchStartData) obj;
                this.activity.runOnUiThread(new LudoTaskRunner(13, this, data));
                break;
        }
    }
}
