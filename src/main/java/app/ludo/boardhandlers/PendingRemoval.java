/*
 * Runnable tied to a MatchStartListener that removes itself from the board's pendingActions and
 * then sends a dice roll for index; both kind branches take these same steps.
 */
package app.ludo.boardhandlers;

public final class PendingRemoval implements Runnable {
    public final int kind;
    public final MatchStartListener owner;
    public final int index;

    
    public PendingRemoval(MatchStartListener owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            // The entry leaves pendingActions before sendDiceRoll is called.
            owner.board.pendingActions.remove(this);
            owner.board.sendDiceRoll(index);
        } else {
            owner.board.pendingActions.remove(this);
            owner.board.sendDiceRoll(index);
        }
    }
}
