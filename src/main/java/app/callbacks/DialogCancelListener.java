/*
 * Closes the dialog it was built with when the clicked view is tapped, by calling cancel() on it;
 * the type value passed in makes no difference, since every branch does the same thing.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    private final int type;

    private final Dialog dialog;

    public DialogCancelListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                dialog.cancel();
                break;
            }
            default: {
                dialog.cancel();
                break;
            }
        }
    }
}
