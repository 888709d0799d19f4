/*
 * Runnable that shows the owning activity's no-internet dialog. The mode given to the constructor
 * picks a switch branch, but every branch reads AppState.value and then calls
 * showNoInternetDialog, so the result is the same for any mode.
 */
package app.adapters;

import app.state.AppState;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final BaseActivity owner;

    public ActionRunnable(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.owner = baseActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        BaseActivity baseActivity = this.owner;
        switch (mode) {
            case 0: {
                int value = AppState.value;
                baseActivity.showNoInternetDialog();
                return;
            }
            case 1: {
                int value = AppState.value;
                baseActivity.showNoInternetDialog();
                return;
            }
            default: {
                int value = AppState.value;
                baseActivity.showNoInternetDialog();
                return;
            }
        }
    }
}
