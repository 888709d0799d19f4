package app.callbacks;

import android.content.DialogInterface;

/**
 * Dialog cancel listener that takes no action.
 */
public final class DismissCancelListener implements DialogInterface.OnCancelListener {

    public final Object owner;

    public DismissCancelListener(Object owner, int kind) {
        this.owner = owner;
    }

    /**
     * Cancelling the dialog deliberately has no side effect; owner is kept but never read here.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Intentionally empty.
    }
}
