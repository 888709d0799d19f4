/*
 * Records a final status on the observer's activity view model and then closes that activity:
 * action 0 reports status 2, and any other action reports status 3.
 */
package app.callbacks;

public final class DelayedFinishRunnable implements Runnable {
    public final int action;
    public final PaymentStatusObserver owner;

    public DelayedFinishRunnable(PaymentStatusObserver handler, int i) {
        this.action = i;
        this.owner = handler;
    }

    @Override
    public final void run() {
        int i = this.action;
        PaymentStatusObserver handler = this.owner;
        switch (i) {
            case 0:
                // The status is written before finish() is called, so the view model already holds
                // it when the activity starts closing.
                handler.activity.viewModel.updateStatus(2);
                handler.activity.finish();
                return;
            default:
                handler.activity.viewModel.updateStatus(3);
                handler.activity.finish();
                return;
        }
    }
}
