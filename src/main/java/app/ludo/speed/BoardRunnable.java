/*
 * Calls the board activity's updateNetworkStatus when run. The index is stored, but every value, 0
 * or any other, takes the same path.
 */
package app.ludo.speed;

import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

public final class BoardRunnable implements Runnable {
    public final int index;
    public final ActivitySpeedLudoBoard board;

    public BoardRunnable(ActivitySpeedLudoBoard activitySpeedLudoBoard, int i) {
        this.index = i;
        this.board = activitySpeedLudoBoard;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches are identical, so changing the behaviour for one index means editing that
        // case alone.
        switch (this.index) {
            case 0: {
                boolean killRoute = ActivitySpeedLudoBoard.killRoute;
                this.board.updateNetworkStatus();
                return;
            }
            default: {
                boolean killRoute = ActivitySpeedLudoBoard.killRoute;
                this.board.updateNetworkStatus();
                return;
            }
        }
    }
}
