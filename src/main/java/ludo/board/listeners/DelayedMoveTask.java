/*
 * Runnable holding a MatchStartForwarder, used to reach its board. When run, it removes itself
 * from the board's pendingCallbacks and calls sendDiceRoll with index. Every mode value does the
 * same thing.
 */
package ludo.board.listeners;

public final class DelayedMoveTask implements Runnable {

    public final int mode;
    public final MatchStartForwarder owner;
    public final int index;

    public DelayedMoveTask(MatchStartForwarder matchStartForwarder, int i, int i2) {
        this.mode = i2;
        this.owner = matchStartForwarder;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.board.pendingCallbacks.remove(this);
                owner.board.sendDiceRoll(index);
                return;
            default:
                owner.board.pendingCallbacks.remove(this);
                owner.board.sendDiceRoll(index);
        }
    }
}
