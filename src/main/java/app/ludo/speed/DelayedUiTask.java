/*
 * Small deferred UI step chosen by action. Actions 0 and 1 float the first or second home score
 * over the current player. Actions 2 and 3 hide the last-minute or extra-move icon. Any other
 * value calls updateTurnState.
 */
package app.ludo.speed;

import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

public final class DelayedUiTask implements Runnable {
    public final int action;
    public final ActivitySpeedLudoBoard board;

    public DelayedUiTask(final ActivitySpeedLudoBoard board, final int action) {
        this.action = action;
        this.board = board;
    }


    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.board.showFloatingText(this.board.players, this.board.currentPlayerIndex, "+" + this.board.firstHomeScore, true);
                return;
            }
            case 1: {
                this.board.showFloatingText(this.board.players, this.board.currentPlayerIndex, "+" + this.board.secondHomeScore, true);
                return;
            }
            case 2: {
                // 8 is View.GONE, so the hidden icon also stops taking layout space.
                this.board.lastMinuteIcon.setVisibility(8);
                return;
            }
            case 3: {
                this.board.extraMoveIcon.setVisibility(8);
                return;
            }
            default: {
                this.board.updateTurnState();
            }
        }
    }
}
