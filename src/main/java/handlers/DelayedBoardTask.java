/*
 * When run, calls the board's animateSlidePanel whatever kind holds, so kind 0 and every other
 * value behave the same; the board stays referenced by the final field until the task is dropped.
 */
package handlers;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

/**
 * A delayed step of the point board; every kind slides the raise panel in.
 */
public final class DelayedBoardTask implements Runnable {
    public final ActivityPointSpeedLudoBoard board;
    public final int kind;

    public DelayedBoardTask(ActivityPointSpeedLudoBoard board, int kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                board.animateSlidePanel();
                return;
            default:
                board.animateSlidePanel();
                return;
        }
    }
}
