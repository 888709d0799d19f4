/*
 * Handles the Apply (kind 0) and Clear (any other kind) buttons of the transaction filter sheet.
 * Each adjusts the activity's filter fields, reloads through getData, then cancels the sheet.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivityTransactions;

/**
 * Click listener for filter apply/clear buttons on the transactions screen.
 */
public final class TransactionFilterResetListener implements View.OnClickListener {

    public final ActivityTransactions activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final int kind;

    public TransactionFilterResetListener(ActivityTransactions activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:

                if (activity.minAmount.equals("0")) {
                    activity.minAmount = "0";
                    activity.startDate = "";

                }
                // Apply always clears endDate before reloading.
                activity.endDate = "";

                activity.getData();
                dialog.cancel();
                break;
            default:

                // Clear resets every filter field before getData, so the reload sees the cleared
                // state: "0" for both amount fields and empty for the dates, type and status.
                activity.minAmount = "0";
                activity.maxAmount = "0";
                activity.startDate = "";
                activity.transactionType = "";
                activity.status = "";
                activity.endDate = "";


                activity.getData();
                dialog.cancel();
                break;
        }
    }



}
