/*
 * Click handler that cancels the wallet bottom sheet and then creates an AddMoneyController for
 * the wallet activity, passing the wallet data's pg value as a string.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivityWallet;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.AddMoneyController;

public final class WalletCancelClickListener implements View.OnClickListener {
    public final ActivityWallet activity;
    public final BottomSheetDialog dialog;

    public WalletCancelClickListener(ActivityWallet activityWallet, BottomSheetDialog walletDialog) {
        this.activity = activityWallet;
        this.dialog = walletDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityWallet activityWallet = this.activity;
        this.dialog.cancel();
        // The wallet and its data must already be loaded, since the click dereferences both to
        // read pg.
        new AddMoneyController(activityWallet, String.valueOf(activityWallet.wallet.getData().pg));
    }
}
