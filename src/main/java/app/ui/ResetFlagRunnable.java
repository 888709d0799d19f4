/*
 * Clears the join dialog's dialogShown flag when run, which lets PaymentResultObserver show
 * another result sheet.
 */
package app.ui;

public final class ResetFlagRunnable implements Runnable {
    public final PotJoinDialog host;

    public ResetFlagRunnable(PotJoinDialog potJoinDialog) {
        this.host = potJoinDialog;
    }

    @Override
    public final void run() {
        PotJoinDialog potJoinDialog = this.host;
        potJoinDialog.dialogShown = false;
    }
}
