/*
 * Runnable posted with a delay on the board's UI handler that completes a deferred turn by sending
 * the dice result for the index it was given.
 */
package app.ludo.speed;

public final class DelayedTurnTask2 implements Runnable {
    public final int mode;
    public final ReconnectCallback owner;
    public final int turn;

    public DelayedTurnTask2(ReconnectCallback owner, int turn, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.turn = turn;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int turn = this.turn;
        ReconnectCallback owner = this.owner;
        switch (mode) {
            case 0: {
                // The task removes its own entry from pendingActions before sending, so the list
                // no longer holds it once it has run; mode 0 and any other mode take this same
                // path.
                owner.board.pendingActions.remove(this);
                owner.board.sendDiceResult(turn);
                break;
            }
            default: {
                owner.board.pendingActions.remove(this);
                owner.board.sendDiceResult(turn);
                break;
            }
        }
    }
}
