/*
 * Steps a coin along the board one cell per run by passing the shared counter value to the board's
 * moveCoin for a fixed coin slot and then counting down. Before each move it reposts itself on the
 * handler with a 30 ms delay, except when the counter is 1, so that value is the last one shown.
 * Because the counter is a one-element array, the creator of the task can read the progress.
 */
package app.ludo.speed;

import android.os.Handler;

import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

public final class BlinkTask implements Runnable {
    public final ActivitySpeedLudoBoard board;
    /**
     * One-element array so every run, and whoever created the task, reads and updates the same
     * count in element 0.
     */
    public final int[] counter;
    public final Handler handler;
    public final int playerIndex;
    public final boolean highlight;
    /**
     * Chooses the coin slot passed to moveCoin: 0, 1 and 2 are passed as they are, and any other
     * value becomes slot 3.
     */
    public final int direction;

    public BlinkTask(ActivitySpeedLudoBoard board, int[] counter, Handler handler, int playerIndex, boolean highlight, int direction) {
        this.direction = direction;
        this.board = board;
        this.counter = counter;
        this.handler = handler;
        this.playerIndex = playerIndex;
        this.highlight = highlight;
    }

    @Override
    public final void run() {
        switch (this.direction) {
            case 0:
                // The next step is queued before the move. For example, starting at 3, the run at
                // 3 reposts, the run at 2 reposts, and the run at 1 moves without reposting, which
                // ends the chain.
                if (this.counter[0] != 1) {
                    this.handler.postDelayed((Runnable) this, 30);
                }
                this.board.moveCoin(this.playerIndex, 0, this.counter[0], this.highlight);
                // 99 wraps to 52 instead of being decremented. A start of 99 shows 99, then the
                // following runs show 52, 51 and so on down to 1.
                if (this.counter[0] == 99) {
                    this.counter[0] = 52;
                    return;
                } else {
                    int[] arr = this.counter;
                    arr[0]--;
                    return;
                }
            case 1:
                if (this.counter[0] != 1) {
                    this.handler.postDelayed((Runnable) this, 30);
                }
                this.board.moveCoin(this.playerIndex, 1, this.counter[0], this.highlight);
                if (this.counter[0] == 99) {
                    this.counter[0] = 52;
                    return;
                } else {
                    int[] arr = this.counter;
                    arr[0]--;
                    return;
                }
            case 2:
                if (this.counter[0] != 1) {
                    this.handler.postDelayed((Runnable) this, 30);
                }
                this.board.moveCoin(this.playerIndex, 2, this.counter[0], this.highlight);
                if (this.counter[0] == 99) {
                    this.counter[0] = 52;
                    return;
                } else {
                    int[] arr = this.counter;
                    arr[0]--;
                    return;
                }
            default:
                if (this.counter[0] != 1) {
                    this.handler.postDelayed((Runnable) this, 30);
                }
                this.board.moveCoin(this.playerIndex, 3, this.counter[0], this.highlight);
                if (this.counter[0] == 99) {
                    this.counter[0] = 52;
                    return;
                } else {
                    int[] arr = this.counter;
                    arr[0]--;
                    return;
                }
        }
    }
}
