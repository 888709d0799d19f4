/*
 * Finishes a dice roll on the board. It shows the rolled face on the current player's action
 * button, and on the main dice image while coins are selectable. Then, if the roll id is still
 * current and highlightMovableCoins reports nothing to move, it turns on slowMode. It also queues
 * a DelayedTurnTask that sends the dice result after delayMillis.
 */
package app.ludo.speed;

import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

public final class TurnAnimationTask implements Runnable {
    public final ActivitySpeedLudoBoard board;
    public final int moveCode;
    public final int turnId;

    public TurnAnimationTask(ActivitySpeedLudoBoard activityLudoBoard, int moveCode, int turnId) {
        this.board = activityLudoBoard;
        this.moveCode = moveCode;
        this.turnId = turnId;
    }

    @Override
    public final void run() {
        final int i = 0;
        this.board.actionButtons[this.board.currentPlayerIndex].clearAnimation();
        if (this.board.canSelectCoins) {
            this.board.diceImage.clearAnimation();
        }
        // moveCode 0 leaves the images unchanged. Otherwise face n uses diceImages2[n - 1], so a
        // roll of 6 uses index 5.
        if (this.moveCode != 0) {
            this.board.actionButtons[this.board.currentPlayerIndex].setImageResource(
                    this.board.diceImages2[this.moveCode - 1]);
            if (this.board.canSelectCoins) {
                this.board.diceImage.setImageResource(
                        this.board.diceImages2[this.moveCode - 1]);
            }
        }
        // A task from an older roll still updates the images but does nothing more.
        if (this.turnId != this.board.currentRollId.intValue()) {
            return;
        }
        this.board.arrowUpAnimation.setVisibility(8);
        if (!this.board.highlightMovableCoins(this.turnId)) {
            this.board.slowMode = true;
            final int currentTurn = this.board.currentRollId;
            // Variant 0 is used when the local user is the current user, and variant 1 otherwise.
            // Either task is added to pendingActions first and is not posted once the activity is
            // finishing.
            if (this.board.localUserId.equals(this.board.currentUserId)) {
                final DelayedTurnTask delayedTurnTask = new DelayedTurnTask(this, currentTurn, i);
                this.board.pendingActions.add(delayedTurnTask);
                if (!this.board.isFinishing()) {
                    this.board.uiHandler.postDelayed(delayedTurnTask, this.board.delayMillis);
                }
            } else {
                final DelayedTurnTask delayedTurnTask2 = new DelayedTurnTask(this, currentTurn, 1);
                this.board.pendingActions.add(delayedTurnTask2);
                if (!this.board.isFinishing()) {
                    if (this.board.matchData2.getData().getForceTurnComplete()) {
                        this.board.uiHandler.postDelayed(delayedTurnTask2, this.board.delayMillis);
                    } else {
                        this.board.uiHandler.postDelayed(delayedTurnTask2, this.board.delayMillis);
                    }
                }
            }
        }
    }
}
