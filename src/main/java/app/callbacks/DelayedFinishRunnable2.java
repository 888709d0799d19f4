/*
 * Deferred action that reports a status code to the activity's viewModel through its
 * PaymentStatusObserver3 host and then finishes that activity. Index 0 reports status 2, and any
 * other index reports status 3.
 */
package app.callbacks;

public final class DelayedFinishRunnable2 implements Runnable {
    public final int index;
    public final PaymentStatusObserver3 host;

    public DelayedFinishRunnable2(PaymentStatusObserver3 host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                host.activity.viewModel.updateStatus(2);
                host.activity.finish();
                break;

            default:
                host.activity.viewModel.updateStatus(3);
                host.activity.finish();
                break;
        }
    }
}
