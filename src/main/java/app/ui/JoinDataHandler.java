/*
 * Socket callback that moves received join data onto the dialog activity's UI thread by posting a
 * deferred action of kind 3, which carries the data and the listener.
 */
package app.ui;

import android.app.Activity;

import app.adapters.SocketCallback;
import app.handler.DataHandler;

import com.dratevik.quickludo.game.LudoModel.JoinData;

public final class JoinDataHandler implements SocketCallback {
    public final DataHandler listener;
    public final PotJoinDialog host;

    public JoinDataHandler(PotJoinDialog potJoinDialog, DataHandler dataHandler) {
        this.host = potJoinDialog;
        this.listener = dataHandler;
    }

    @Override
    public final void onReceive(Object obj) {
        // The cast assumes the socket delivers JoinData; any exception while posting is caught and
        // discarded below.
        JoinData joinData = (JoinData) obj;
        try {
            Activity activity = this.host.activity;
            activity.runOnUiThread(new deferred.DeferredAction(this, 3, joinData, this.listener));
        } catch (Exception exception) {
            exception.toString();
        }
    }
}
