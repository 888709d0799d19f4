/*
 * On a true toggle, constructs an AddMoneyController from the wallet activity and the wallet
 * data's pg value as text; a false toggle does nothing.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityWallet;

import app.ui.AddMoneyController;
import app.ui.BooleanCallback;

public final class WalletCallback implements BooleanCallback {
    public final ActivityWallet wallet;

    public WalletCallback(ActivityWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void onToggle(boolean enabled) {
        if (enabled) {
            ActivityWallet activityWallet = this.wallet;
            new AddMoneyController(activityWallet, String.valueOf(activityWallet.wallet.getData().pg));
        }
    }
}
