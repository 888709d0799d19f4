/*
 * Click handler for a DismissibleBottomSheet on ActivityPanVerification, chosen by action code.
 * Codes 0 and 2 dismiss the sheet, 1 requests PAN details for the number stored in the activity's
 * KYC status, and any other code dismisses the sheet and finishes the activity.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivityPanVerification;

import app.adapters.ResponseHandler;
import app.ui.DismissibleBottomSheet;
import viewmodel.AppViewModel;

public final class PanDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityPanVerification activity;
    public final DismissibleBottomSheet dialog;
    public PanDialogClickListener(
        ActivityPanVerification activity, DismissibleBottomSheet dialog, int action) {
        this.action=action;
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
            break;
            case 2:
                dialog.dismiss();
            break;
            case 1:
                AppViewModel viewModel = activity.viewModel;
                String panNumber = activity.kycStatus.data.panNumber;
                viewModel.getPanDetails(activity, panNumber)
                .observe(activity, new ResponseHandler(this, 11));
            break;
            default:
                dialog.dismiss();
                activity.finish();
        }
    }
}
