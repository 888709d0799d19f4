/*
 * Opens the new KYC screen from the wallet. It passes the wallet's profile data under the
 * "profile_data" extra and starts the screen through AppHelper, so the app's transition is
 * applied.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityKycNew;
import com.dratevik.quickludo.activities.ActivityWallet;

import app.ui.AppHelper;

public final class WalletKycClickListener implements View.OnClickListener {
    public final ActivityWallet wallet;

    public WalletKycClickListener(ActivityWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.wallet, ActivityKycNew.class);
        intent.putExtra("profile_data", this.wallet.profileData);
        AppHelper.startActivityWithTransition(this.wallet, intent);
    }
}
