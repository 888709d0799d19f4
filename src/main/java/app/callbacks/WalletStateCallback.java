package app.callbacks;

import android.content.Context;

import com.dratevik.quickludo.activities.ActivityWallet;

/**
 * Told by the state-select sheet when the user's details have been saved: reloads the wallet.
 */
public final class WalletStateCallback {
    public final ActivityWallet activity;

    public WalletStateCallback(ActivityWallet activity) {
        this.activity = activity;
    }

    public final void onDetailsChanged(Context context, boolean showLoader, boolean tds) {
        activity.walletViewModel.fetchWallet(context, showLoader, tds);
    }
}
