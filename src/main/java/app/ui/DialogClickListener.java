/*
 * Handles clicks for buttons on a BottomSheetDialog shown by PotJoinDialog, with the constructor's
 * mode choosing the action. Every mode cancels the sheet; mode 1 then also asks the host to
 * process balance changes.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 and any unknown value only cancel the sheet, while 1 also calls back into the host.
     */
    public final int mode;
    public final PotJoinDialog host;
    public final BottomSheetDialog dialog;

    public DialogClickListener(PotJoinDialog host, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BottomSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                dialog.cancel();
                // Runs after cancel(), so the sheet is already closing when the host handles the
                // balance change.
                host.processBalanceChanges();
                return;
            default:
                dialog.cancel();
                return;
        }
    }
}
