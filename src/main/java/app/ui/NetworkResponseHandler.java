package app.ui;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.model.WalletResponse;

import app.compat.SessionExpiryHandler;

/**
 * Takes the fresh wallet for the pot-join dialog: once the balances are stored, the dialog works
 * out the bonus and cash split and goes on to join or confirm.
 */
public final class NetworkResponseHandler implements Observer {
    public final PotJoinDialog dialog;

    public NetworkResponseHandler(PotJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WalletResponse walletResponse = (WalletResponse) obj;
        if (walletResponse == null) {
            return;
        }
        // The wallet live data is shared, so a value held from before arrives first; the split is
        // worked out once per dialog.
        if (walletResponse.isSuccess()) {
            if (!dialog.isJoinProcessRunning) {
                dialog.isJoinProcessRunning = true;
                dialog.processBalanceChanges();
            }
        } else if (walletResponse.getErrorType() == 404) {
            SessionExpiryHandler.handleSessionExpired(dialog.activity);
        }
    }
}
