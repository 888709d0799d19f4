/*
 * Socket callback that casts the payload to JoinData. It hands that data, together with the
 * LiveContestModel captured at construction, to a DeferredAction (action 1) run on the UI thread
 * via BaseActivity.currentActivity.
 */
package app.screens;

import com.dratevik.quickludo.game.LudoModel.JoinData;
import com.dratevik.quickludo.model.LiveContestModel;

import app.adapters.BaseActivity;
import app.adapters.SocketCallback;

public final class JoinResultCallback implements SocketCallback {
    public final LiveContestModel contest;
    public final PotsFragment host;

    public JoinResultCallback(PotsFragment potsFragment, LiveContestModel liveContestModel) {
        this.host = potsFragment;
        this.contest = liveContestModel;
    }

    @Override
    public void onReceive(Object obj) {
        JoinData joinData = (JoinData) obj;
        // Failures while posting are caught and discarded; the cast above sits outside the try, so
        // a wrong payload type still throws.
        try {
            BaseActivity.currentActivity.runOnUiThread(new deferred.DeferredAction(this, 1, joinData, this.contest));
        } catch (Exception e) {
            e.toString();
        }
    }
}
