/*
 * Receives socket payloads, casts each one to OpponentResponse and posts a LudoTaskRunner built
 * with 7, this callback and the response onto the tournament activity's UI thread. A payload of
 * any other type throws ClassCastException on the calling thread before anything is posted.
 */
package app.callbacks;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.model.OpponentResponse;

public final class OpponentResponseCallback implements SocketCallback {
    public final AcitivityTournament activity;

    public OpponentResponseCallback(AcitivityTournament acitivityTournament) {
        this.activity = acitivityTournament;
    }

    @Override // app.adapters.SocketCallback
    public final void onReceive(Object obj) {
        this.activity.runOnUiThread(new LudoTaskRunner(7, this, (OpponentResponse) obj));
    }
}
