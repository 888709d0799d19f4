/*
 * Finishes the given ludo lobby activity when run; mode 0 and every other value lead to the same
 * single finish call.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityLudoLobby;

public final class LudoLobbyFinishRunnable implements Runnable {
    public final int mode;
    public final ActivityLudoLobby activity;

    public LudoLobbyFinishRunnable(ActivityLudoLobby activity, int mode) {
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
