/*
 * Closes the bank details bottom sheet on click; mode 0 only dismisses it, while any other mode
 * also finishes the activity that showed it.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivityBankDetails;

import app.ui.DismissibleBottomSheet;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityBankDetails dialogActivity;
    public final DismissibleBottomSheet dialog;

    public DialogDismissClickListener(ActivityBankDetails dialogActivity, DismissibleBottomSheet dialog, int mode) {
        this.mode = mode;
        this.dialogActivity = dialogActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only mode 0 keeps the activity open, because every other value takes the default branch.
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                dialogActivity.finish();
                break;
        }
    }
}
