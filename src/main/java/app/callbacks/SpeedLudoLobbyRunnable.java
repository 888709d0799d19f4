/*
 * Finishes the ActivitySpeedLudoLobby it holds when run; both branches of the action switch make
 * the same finish call, so the action code does not change the outcome.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;

public final class SpeedLudoLobbyRunnable implements Runnable {
    public final int action;
    public final ActivitySpeedLudoLobby activity;
    public SpeedLudoLobbyRunnable(ActivitySpeedLudoLobby activity, int action) {
        this.action=action;
        this.activity=activity;
    }
    @Override
    public final void run() {
		switch (action) {
			case 0:
				activity.finish();
			break;
			default:
				activity.finish();
		}
	}
}
