/*
 * Runnable created by TurnStepRunnable that, through the owner's board, calls sendDiceRoll for the
 * turn id it was built with and removes itself from pendingActions; action 0 sends before
 * removing, any other action removes first.
 */
package app.ludo.boardhandlers;

public final class DelayedTurnRunnable implements Runnable {

    public final TurnStepRunnable owner;
    public final int turnId;
    public final int action;

    public DelayedTurnRunnable(TurnStepRunnable owner, int turnId, int action) {
        this.owner = owner;
        this.turnId = turnId;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                owner.board.sendDiceRoll(turnId);
                owner.board.pendingActions.remove(this);
                break;
            default:
                owner.board.pendingActions.remove(this);
                owner.board.sendDiceRoll(turnId);
                break;
        }
    }
}
