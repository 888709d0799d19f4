/*
 * Receives the join result from the ludo lobby socket, casts it to JoinData and posts
 * LudoTaskRunner task 10 to the UI thread; an exception thrown while posting is caught and not
 * rethrown.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.game.LudoModel.JoinData;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

public final class LudoJoinCallback implements SocketCallback {
    public final ActivityLudoLobby activity;

    public LudoJoinCallback(ActivityLudoLobby activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Object obj) {
        JoinData s = (JoinData) obj;
        try {
            this.activity.runOnUiThread(new LudoTaskRunner(10, this, s));
        } catch (Exception e) {
            e.toString();
        }
    }
}
