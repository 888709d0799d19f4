/*
 * Runnable that finishes a dice roll: it stops the avatar animation (and in solo mode the dice
 * animation) and shows the rolled face. If the turn is still current and handleTokenMove does not
 * take over, it queues a DelayedTurnRunnable that sends the next dice roll. The delay is 400 ms
 * when the local user is the current user or forceTurnComplete is set, else 1000 ms.
 */
package app.ludo.boardhandlers;

import android.view.View;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

public final class TurnStepRunnable implements Runnable {

    public final ActivityPointSpeedLudoBoard board;
    public final int frame;
    public final int turnNumber;

    public TurnStepRunnable(ActivityPointSpeedLudoBoard board, int frame, int turnNumber) {
        this.board = board;
        this.frame = frame;
        this.turnNumber = turnNumber;
    }

    @Override
    public final void run() {
        board.avatarImages[board.currentPlayerIndex].clearAnimation();
        if (board.isSoloMode) {
            board.diceImage.clearAnimation();
        }
        if (frame != 0) {
            // Frame n shows diceDrawables[n - 1]; frame 0 leaves the images unchanged.
            board.avatarImages[board.currentPlayerIndex].setImageResource(board.diceDrawables[frame - 1]);
            if (board.isSoloMode)
                board.diceImage.setImageResource(board.diceDrawables[frame - 1]);
        }
        // For a stale turn only the dice face is updated.
        if (turnNumber != board.activeTurnId.intValue()) {
            return;
        }
        board.animationView.setVisibility(View.GONE);
        // A true result means handleTokenMove dealt with the roll, so no further dice roll is
        // scheduled.
        if (board.handleTokenMove(turnNumber)) {
            return;
        }
        board.fastAnimation = true;
        int currentTurn = board.activeTurnId.intValue();
        if (board.localUserId.equals(board.currentUserId)) {
            DelayedTurnRunnable delayedTask = new DelayedTurnRunnable(this, currentTurn, 0);
            // The task is tracked in pendingActions before the finishing check, so while the
            // activity finishes it is recorded but never posted.
            board.pendingActions.add(delayedTask);
            if (!board.isFinishing()) {
                board.delayHandler.postDelayed(delayedTask, 400L);
            }
            return;
        }
        DelayedTurnRunnable delayedSkipTask = new DelayedTurnRunnable(this, currentTurn, 1);
        board.pendingActions.add(delayedSkipTask);
        if (!board.isFinishing()) {
            if (board.matchData.getData().getForceTurnComplete()) {
                board.delayHandler.postDelayed(delayedSkipTask, 400L);
            } else {
                board.delayHandler.postDelayed(delayedSkipTask, 1000L);
            }
        }
    }
}
