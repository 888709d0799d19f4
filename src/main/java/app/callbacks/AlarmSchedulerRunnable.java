/*
 * Keeps the mode it was built with; run dispatches on it across cases 0 to 5 and a default, and
 * each of them breaks at once.
 */
package app.callbacks;

public final class AlarmSchedulerRunnable implements Runnable {
    public final int mode;

    public AlarmSchedulerRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // No mode does any work here.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                break;
            }
        }
    }
}
