/*
 * Runnable posted with a dice number that sends that roll through the target ActivityLudoBoard and
 * removes itself from pendingCallbacks. handler.target must be an ActivityLudoBoard, or the cast
 * throws.
 */
package ludo.board.listeners;

import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

import app.ludo.boardhandlers.BoardRunnable;

public final class BoardPostedTask implements Runnable {
    public final int action;
    public final BoardRunnable handler;
    public final int diceNumber;

    public BoardPostedTask(final BoardRunnable handler, final int diceNumber, final int action) {
        this.action = action;
        this.handler = handler;
        this.diceNumber = diceNumber;
    }

    @Override
    public final void run() {
        // The action only changes the order: 0 sends before removing, any other value removes
        // first.
        switch (this.action) {
            case 0:
                ((ActivityLudoBoard)this.handler.target).sendDiceRoll(this.diceNumber);
                ((ActivityLudoBoard)this.handler.target).pendingCallbacks.remove(this);

                break;
            default:
                ((ActivityLudoBoard)this.handler.target).pendingCallbacks.remove(this);

                ((ActivityLudoBoard)this.handler.target).sendDiceRoll(this.diceNumber);
                break;
        }

    }
}
