package app.callbacks;

import android.app.Activity;
import android.content.Context;

import com.dratevik.quickludo.activities.ActivityWallet;

import app.ui.AppHelper;

/**
 * Told by the state-select sheet when the user's details have been saved: reloads the wallet.
 */
public final class WalletStateCallback {
    public final ActivityWallet activity;
    public boolean detailsUpdated;

    public WalletStateCallback(ActivityWallet activity) {
        this.activity = activity;
    }

    public final void onDetailsChanged(Context context, boolean showLoader, boolean tds) {
        activity.walletViewModel.fetchWallet(context, showLoader, tds);
    }

    public final void hideProgress(Activity activity) {
        if (AppHelper.progressDialog != null) {
            AppHelper.progressDialog.dismiss();
        }
    }

    public final void setDetailsUpdated(boolean updated) {
        this.detailsUpdated = updated;
    }
}
