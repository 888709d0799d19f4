/*
 * Ends the payment web view after a deferred post, storing one of two final payment statuses in
 * its view model before finishing.
 */
package app.callbacks;

public final class PaymentFinishRunnable implements Runnable {
    public final int index;
    public final PaymentStatusObserver2 owner;
    public PaymentFinishRunnable(PaymentStatusObserver2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void run() {
        int index = this.index;
        PaymentStatusObserver2 owner = this.owner;
        // Index 0 records status 2 and any other index status 3; the activity is finished in both
        // cases.
        switch (index) {
            case 0:
                owner.activity.viewModel.setPaymentStatus(2);
                owner.activity.finish();
                return;
            default:
                owner.activity.viewModel.setPaymentStatus(3);
                owner.activity.finish();
                return;
        }
    }
}
