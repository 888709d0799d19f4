/*
 * Countdown that ticks every 100 ms on a speed board (non-zero kind) or a point-speed board (kind
 * 0). In the last quarter of the turn it plays a warning sound and keeps the stream id on the
 * board. On finish it stops that sound and sets the board's isFinished or isCountdownPaused flag.
 * position ties the warning to one roll or turn id.
 */
package app.ludo.boardhandlers;

import android.os.CountDownTimer;

import app.adapters.BaseActivity;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

public final class SoundCountDownTimer extends CountDownTimer {
    public final int kind;
    public final BaseActivity host;
    public final int position;
    /**
     * ticks belongs to this timer; it starts at 0, so the first tick in the last quarter sets it
     * to 1.
     */
    public int ticks = 0;

    
    public SoundCountDownTimer(BaseActivity ludoActivity, long millisInFuture, int position, int kind) {
        super(millisInFuture, 100L);
        this.kind = kind;
        this.host = ludoActivity;
        this.position = position;
    }

    @Override
    public final void onFinish() {
        // kind decides which board type host is cast to; a host of another type throws
        // ClassCastException.
        if (kind != 0) {
            try {
                ((ActivitySpeedLudoBoard) host).soundPool.stop(
                        ((ActivitySpeedLudoBoard) host).soundStreamId
                );
            } catch (Exception unused) {
            }
            ((ActivitySpeedLudoBoard) host).isFinished = true;
        } else {
            try {
                ((ActivityPointSpeedLudoBoard) host).soundPool.stop(
                        ((ActivityPointSpeedLudoBoard) host).soundStreamId
                );
            } catch (Exception unused2) {
            }
            ((ActivityPointSpeedLudoBoard) host).isCountdownPaused = true;
        }
    }

    // Once a quarter of the time is left, the warning sound plays on every fifth tick.
    @Override
    public final void onTick(long millisUntilFinished) {
        int kind = this.kind;
        BaseActivity ludoActivity = this.host;
        int position = this.position;
        if (kind != 0) {
            ActivitySpeedLudoBoard ludoBoard = (ActivitySpeedLudoBoard) ludoActivity;
            // Example: moveDelay 10000 with 2500 ms left gives 25.0, so every tick from here on is
            // counted.
            if ((((float) millisUntilFinished) / ludoBoard.moveDelay) * 100.0f <= 25.0f) {
                int currentTicks = this.ticks;
                // The counter runs 1, 2, 3, 4, 5, 1 and so on, so it equals 1 on every fifth tick,
                // about every 500 ms.
                if (currentTicks == 5) {
                    this.ticks = 1;
                } else {
                    this.ticks = currentTicks + 1;
                }
                try {
                    ((ActivitySpeedLudoBoard) ludoActivity).soundPool.stop(((ActivitySpeedLudoBoard) ludoActivity).soundStreamId);
                } catch (Exception unused) {
                }
                // The sound plays only while this timer's position still equals the board's
                // currentRollId, so a timer for an earlier roll stays silent.
                if (this.ticks == 1 && position == ludoBoard.currentRollId.intValue()) {
                    ludoBoard.soundStreamId = ludoBoard.soundPool.play(ludoBoard.soundIds[8], ludoBoard.soundVolume, ludoBoard.soundVolume, 1, 0, 1.0f);
                }
            }
        } else {
            ActivityPointSpeedLudoBoard pointSpeedLudoBoard = (ActivityPointSpeedLudoBoard) ludoActivity;
            // Same quarter-time test as above, using turnDelayMs; activeTurnId plays the role
            // currentRollId plays on the speed board.
            if ((((float) millisUntilFinished) / pointSpeedLudoBoard.turnDelayMs) * 100.0f <= 25.0f) {
                int currentTicks = this.ticks;
                if (currentTicks == 5) {
                    this.ticks = 1;
                } else {
                    this.ticks = currentTicks + 1;
                }
                try {
                    ((ActivityPointSpeedLudoBoard) ludoActivity).soundPool.stop(((ActivityPointSpeedLudoBoard) ludoActivity).soundStreamId);
                } catch (Exception unused2) {
                }
                if (this.ticks == 1 && position == pointSpeedLudoBoard.activeTurnId.intValue()) {
                    pointSpeedLudoBoard.soundStreamId = pointSpeedLudoBoard.soundPool.play(pointSpeedLudoBoard.soundIds[8], pointSpeedLudoBoard.soundVolume, pointSpeedLudoBoard.soundVolume, 1, 0, 1.0f);
                }
            }
        }
    }
}
