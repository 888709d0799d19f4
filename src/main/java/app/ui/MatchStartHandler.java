/*
 * Socket callback that posts received match start data, with the listener, as a kind-4 deferred
 * action on the dialog activity's UI thread. Unlike the join handler, it does not catch
 * exceptions.
 */
package app.ui;

import app.adapters.SocketCallback;
import app.handler.DataHandler;

import com.dratevik.quickludo.game.LudoModel.MatchStartData;

public final class MatchStartHandler implements SocketCallback {
    public final DataHandler listener;
    public final PotJoinDialog host;

    public MatchStartHandler(PotJoinDialog potJoinDialog, DataHandler dataHandler) {
        this.host = potJoinDialog;
        this.listener = dataHandler;
    }

    @Override
    public final void onReceive(Object obj) {
        MatchStartData matchStartData = (MatchStartData) obj;
        this.host.activity.runOnUiThread(new deferred.DeferredAction(this, 4, matchStartData, this.listener));
    }
}
