/*
 * Defers the host's processBalanceChanges call until the runnable runs, and holds a reference to
 * the host dialog until then.
 */
package app.ui;

/**
 * Posted by the join dialog once it is built: works out the bonus and cash split of the pot and
 * joins or asks for confirmation.
 */
public final class JoinDelayRunnable implements Runnable {
    public final PotJoinDialog host;

    public JoinDelayRunnable(PotJoinDialog potJoinDialog) {
        this.host = potJoinDialog;
    }

    @Override
    public final void run() {
        host.processBalanceChanges();
    }
}
