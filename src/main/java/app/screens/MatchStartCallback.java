/*
 * Socket callback that casts the payload to MatchStartData and posts a DeferredAction (action 2)
 * to the UI thread, carrying that data and the LudoPot captured at construction. Unlike
 * JoinResultCallback, it catches no exception while posting.
 */
package app.screens;

import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.ludo.model.LudoPot;

import app.adapters.BaseActivity;
import app.adapters.SocketCallback;

public final class MatchStartCallback implements SocketCallback {
    public final PotsFragment host;
    public final LudoPot pot;

    public MatchStartCallback(PotsFragment potsFragment, LudoPot ludoPot) {
        this.host = potsFragment;
        this.pot = ludoPot;
    }

    @Override
    public void onReceive(Object obj) {
        MatchStartData matchStartData = (MatchStartData) obj;
        BaseActivity.currentActivity.runOnUiThread(new deferred.DeferredAction(this, 2, matchStartData, this.pot));
    }
}
