/*
 * Runnable that ends ActivitySpeedLudoLobby when it runs, so the close can be handed to anything
 * that takes a Runnable.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;

/**
 * Both modes only finish the speed lobby activity.
 */
public final class SpeedLobbyFinishRunnable implements Runnable {
    /**
     * Read only by the switch; no value changes the result.
     */
    public final int mode;
    public final ActivitySpeedLudoLobby activity;

    public SpeedLobbyFinishRunnable(ActivitySpeedLudoLobby activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
        }
    }
}
