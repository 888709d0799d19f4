/*
 * Runnable that walks one coin of a player back square by square, reposting itself on the given
 * handler every 30 ms. The square lives in a one-element array shared across runs, so each run
 * sees the value the previous run left. Each run calls moveCoin with the player, the coin index,
 * the current square and the forward flag.
 */
package app.ludo.boardhandlers;

import android.os.Handler;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

public final class RepeatCountdownRunnable implements Runnable {

    public final ActivityPointSpeedLudoBoard board;
    /**
     * Element 0 holds the current square; it must start at 1 or above, since the loop stops only
     * once it reaches 1.
     */
    public final int[] counter;
    public final Handler handler;
    public final int player;
    public final boolean forward;
    public final int action;

    public RepeatCountdownRunnable(ActivityPointSpeedLudoBoard board, int[] counter, Handler handler, int player, boolean forward, int action) {
        this.board = board;
        this.counter = counter;
        this.handler = handler;
        this.player = player;
        this.forward = forward;
        this.action = action;
    }

    @Override
    public final void run() {
        // action selects the coin (0..3); the step counter counts down and jumps from 99 to 52
        switch (action) {
            case 0:
                // The repost is queued before the move and judged on the value before the
                // decrement: starting at 3 the coin is moved at 3, 2 and 1, after which the
                // counter is left at 0 and nothing more is queued.
                if (counter[0] != 1)
                    handler.postDelayed(this, 30L);
                board.moveCoin(player, 0, counter[0], forward);
                // From 99 the count jumps to 52, e.g. 99, 52, 51 and so on down to 1.
                if (counter[0] == 99) {
                    counter[0] = 52;
                } else {
                    counter[0] = counter[0] - 1;
                }
                return;
            case 1:
                if (counter[0] != 1)
                    handler.postDelayed(this, 30L);
                board.moveCoin(player, 1, counter[0], forward);
                if (counter[0] == 99) {
                    counter[0] = 52;
                } else {
                    counter[0] = counter[0] - 1;
                }
                return;
            case 2:
                if (counter[0] != 1)
                    handler.postDelayed(this, 30L);
                board.moveCoin(player, 2, counter[0], forward);
                if (counter[0] == 99) {
                    counter[0] = 52;
                } else {
                    counter[0] = counter[0] - 1;
                }
                return;
            default:
                if (counter[0] != 1)
                    handler.postDelayed(this, 30L);
                board.moveCoin(player, 3, counter[0], forward);
                if (counter[0] == 99) {
                    counter[0] = 52;
                } else {
                    counter[0] = counter[0] - 1;
                }
                return;
        }
    }
}
