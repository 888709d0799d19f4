/*
 * Deferred step that reports the dice result for a saved roll id to the board and removes itself
 * from the board's pendingActions. Variant 0 sends first and then removes. Any other variant
 * removes first and then sends.
 */
package app.ludo.speed;

import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

public final class DelayedTurnTask implements Runnable {
    public final TurnAnimationTask task;
    /**
     * Roll id captured when the task is created, not read from the board at run time.
     */
    public final int turnId;
    public final int variant;

    public DelayedTurnTask(TurnAnimationTask task, int turnId, int variant) {
        this.variant = variant;
        this.task = task;
        this.turnId = turnId;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ActivitySpeedLudoBoard activity = task.board;
                activity.sendDiceResult(turnId);
                task.board.pendingActions.remove(this);
                break;
            default:
                task.board.pendingActions.remove(this);
                task.board.sendDiceResult(turnId);
                break;
        }
    }
}
