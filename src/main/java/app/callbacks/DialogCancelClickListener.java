/*
 * Dismisses a bottom sheet dialog on click; the action code is stored, but every branch, unknown
 * codes included, calls cancel(), so all codes behave the same.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;

    // Constructor
    public DialogCancelClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        int i = this.action;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                // cancel() rather than dismiss() also fires the dialog's cancel listener, if one
                // is set.
                bottomSheetDialog.cancel();
                return;
            case 1:
                bottomSheetDialog.cancel();
                return;
            default:
                bottomSheetDialog.cancel();
                return;
        }
    }
}
