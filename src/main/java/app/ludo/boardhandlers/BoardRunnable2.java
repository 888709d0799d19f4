/*
 * When executed, calls updateNetworkIcon on the board. Both switch branches make that same call,
 * so the kind passed to the constructor does not change what runs. The call happens on whichever
 * thread executes this Runnable.
 */
package app.ludo.boardhandlers;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

public final class BoardRunnable2 implements Runnable {
    public final ActivityPointSpeedLudoBoard board;
    public final int kind;

    public BoardRunnable2(ActivityPointSpeedLudoBoard board, int kind) {
        this.kind = kind;
        this.board = board;
    }

    @Override
    public void run() {
        int kind = this.kind;
        ActivityPointSpeedLudoBoard board = this.board;
        switch (kind) {
            case 0: {
                boolean exactFinishRule = ActivityPointSpeedLudoBoard.exactFinishRule;
                board.updateNetworkIcon();
                break;
            }
            default: {
                boolean exactFinishRule = ActivityPointSpeedLudoBoard.exactFinishRule;
                board.updateNetworkIcon();
                break;
            }
        }
    }
}
