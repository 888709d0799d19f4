/*
 * A CountDownTimer that, on each tick, sets the current player's progress bar to the share of the
 * turn left and empties the bar at the end.
 */
package board;

import android.os.CountDownTimer;

import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

/**
 * Counts down one turn of the classic board at 10 ms ticks and drives the current player's
 * progress bar with the share of the turn left.
 */
public final class TurnTimer extends CountDownTimer {
    public final ActivityLudoBoard board;
    /**
     * The denominator of that share, kept apart from millisInFuture, so a timer started with less
     * than the full turn begins below 100.
     */
    public final long duration;
    // The dice slot of the turn this timer was started for.
    public final int diceIndex;

    public TurnTimer(ActivityLudoBoard board, long millisInFuture, long duration, int diceIndex) {
        super(millisInFuture, 10L);
        this.board = board;
        this.duration = duration;
        this.diceIndex = diceIndex;
    }

    /**
     * currentPlayerIndex is read on every tick, so the bar moved is whichever player is current at
     * that moment.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        // 7500 of 15000 ms left shows 50.
        this.board.progressBars[this.board.currentPlayerIndex].setProgress((int) ((((float) millisUntilFinished) / ((float) this.duration)) * 100.0f), true);
    }

    @Override
    public final void onFinish() {
        // CountDownTimer's last tick need not reach 0, so the bar is set to 0 here.
        this.board.progressBars[this.board.currentPlayerIndex].setProgress(0);
    }
}
