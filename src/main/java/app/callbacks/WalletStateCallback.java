/*
 * Bridge from the state-select sheet into the wallet screen: a change of details fetches the
 * wallet again through the activity's view model, and the saved flag is stored and passed on to a
 * new WalletCallback.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;

import com.dratevik.quickludo.activities.ActivityWallet;

import app.ui.AppHelper;

/**
 * Told by the state-select sheet when the user's details have been saved: reloads the wallet and
 * opens the add-money sheet.
 */
public final class WalletStateCallback {
    public final ActivityWallet activity;
    /**
     * The last value given to setDetailsUpdated; false until the first call.
     */
    public boolean detailsUpdated;

    public WalletStateCallback(ActivityWallet activity) {
        this.activity = activity;
    }

    public final void onDetailsChanged(Context context, boolean showLoader, boolean tds) {
        activity.walletViewModel.fetchWallet(context, showLoader, tds);
    }

    public final void hideProgress(Activity activity) {
        AppHelper.getInstance().runDelayed();
    }

    /** With the details saved, the add-money sheet opens (the wallet's own callback for it). */
    public final void setDetailsUpdated(boolean updated) {
        this.detailsUpdated = updated;
        // A new WalletCallback is built on every call, so nothing carries over between calls; it
        // receives the flag even when the flag is false.
        new WalletCallback(activity).onToggle(updated);
    }
}
