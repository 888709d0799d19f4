/*
 * Handles the wallet screen's clicks, with mode choosing the action: 0 closes the screen, 1 builds
 * a state selection fragment with a WalletStateCallback, 2 and 3 open the transactions and
 * withdraw screens, and any other value shows an info bottom sheet. Modes 2 and 3 read the
 * activity's wallet response and do nothing while it is null.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTransactions;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.activities.ActivityWithdraw;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.StateSelectFragment;

public final class WalletClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityWallet activity;

    public WalletClickListener(ActivityWallet activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ActivityWallet wallet = ActivityWallet.instance;
                activity.finish();
                return;
            }
            case 1: {
                ActivityWallet wallet = ActivityWallet.instance;
                activity.getClass();
                // The fragment built here is neither stored nor shown by this method.
                new StateSelectFragment(activity, new WalletStateCallback(activity));
                return;
            }
            case 2:
            if (activity.wallet != null) {
                Intent intent = new Intent(activity, ActivityTransactions.class);
                // The email comes from the loaded wallet data and is passed under the key "email".
                intent.putExtra("email", activity.wallet.getData().getEmail());
                activity.startActivity(intent);
            }
                break;
            case 3:
                if (activity.wallet != null) {
                    Intent intent = new Intent(activity, ActivityWithdraw.class);
                    // The whole wallet response is passed under "wallet_response", so its type
                    // must be one that Intent extras accept.
                    intent.putExtra("wallet_response", activity.wallet);
                    activity.startActivity(intent);
                }
                break;
            default: {
                ActivityWallet wallet = ActivityWallet.instance;
                LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);

        // A null root with attachToRoot false returns the inflated view unattached, so the dialog
        // can take it as its content.
        View dialogView = layoutInflater.inflate(R.layout.wallet_info_bottomsheet, null,false);
        bottomSheetDialog.setContentView(dialogView);

        bottomSheetDialog.show();
            }
        }
    }
}
