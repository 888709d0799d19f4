/*
 * Turn timer that shows the time left on the current player's progress bar and dice frame as a
 * percentage of duration, and turns that bar red once under five seconds remain. When time runs
 * out it stops the board's sound, locks the coins and completes the turn, at once or after a
 * delay. The warned array is supplied by the caller, so the red-bar flag is shared with whoever
 * holds that array. The board's players, progressBars and currentPlayerIndex must be set before it
 * starts.
 */
package app.ludo.boardhandlers;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ProgressBar;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import tasks.DelayedPlayTask;

public final class ProgressCountDownTimer extends CountDownTimer {
    public final ActivityPointSpeedLudoBoard board;
    public final long duration;
    public final boolean[] warned;

    
    public ProgressCountDownTimer(ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard, long millisInFuture, long duration, boolean[] warned) {
        // A 10 ms interval keeps the bar and dice frame updating smoothly.
        super(millisInFuture, 10L);
        this.board = activityPointSpeedLudoBoard;
        this.duration = duration;
        this.warned = warned;
    }

    @Override
    public final void onFinish() {

        ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = this.board;
        try {
            // A failure to stop the sound is ignored so the rest of the timeout still runs.
            activityPointSpeedLudoBoard.soundPool.stop(activityPointSpeedLudoBoard.soundStreamId);
        } catch (Exception unused) {
        }
        activityPointSpeedLudoBoard.isCountdownPaused = true;
        for (int i = 0; i < activityPointSpeedLudoBoard.players.size(); i++) {

            // Seats with an empty user id are skipped.
            if (!((PlayerPointSpeed) activityPointSpeedLudoBoard.players.get(i)).getUserId().isEmpty()) {
                if (activityPointSpeedLudoBoard.isSoloMode) {
                    // In solo mode seat 0's four coins are disabled and every other seat's are
                    // enabled; outside solo mode every seat's coins are disabled.
                    boolean enabled = true;
                    ((PlayerPointSpeed) activityPointSpeedLudoBoard.players.get(i)).getCoinAView(0, false).setEnabled(i != 0);
                    ((PlayerPointSpeed) activityPointSpeedLudoBoard.players.get(i)).getCoinBView(0, false).setEnabled(i != 0);
                    ((PlayerPointSpeed) activityPointSpeedLudoBoard.players.get(i)).getCoinCView(0, false).setEnabled(i != 0);
                    PlayerPointSpeed playerPointSpeed = (PlayerPointSpeed) activityPointSpeedLudoBoard.players.get(i);
                    if (i == 0) {
                        enabled = false;
                    }
                    playerPointSpeed.getCoinDView(0, false).setEnabled(enabled);
                } else {
                    ((PlayerPointSpeed) activityPointSpeedLudoBoard.players.get(i)).getCoinAView(0, false).setEnabled(false);
                    ((PlayerPointSpeed) activityPointSpeedLudoBoard.players.get(i)).getCoinBView(0, false).setEnabled(false);
                    ((PlayerPointSpeed) activityPointSpeedLudoBoard.players.get(i)).getCoinCView(0, false).setEnabled(false);
                    ((PlayerPointSpeed) activityPointSpeedLudoBoard.players.get(i)).getCoinDView(0, false).setEnabled(false);
                }
                ((PlayerPointSpeed) activityPointSpeedLudoBoard.players.get(i)).stopHighlights();
            }
        }
        // The turn id is read once and passed to both the delayed task and postMove.
        int turnId = activityPointSpeedLudoBoard.activeTurnId.intValue();
        // Other players' turns are completed after a delay unless the match forces completion.
        if (!activityPointSpeedLudoBoard.currentUserId.equals(activityPointSpeedLudoBoard.localUserId)) {
            if (!activityPointSpeedLudoBoard.matchData.getData().getForceTurnComplete()) {
                // The turn is completed after 5000 ms by a DelayedPlayTask of kind 3 carrying this
                // timer.
                new Handler().postDelayed(new DelayedPlayTask(turnId, 3, this), 5000L);
                return;
            }
        }
        activityPointSpeedLudoBoard.postMove(turnId);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = this.board;
        for (ProgressBar progressBar : activityPointSpeedLudoBoard.progressBars) {
            // Every non-null bar other than the current player's is reset to zero each tick.
            if (!(progressBar == null || activityPointSpeedLudoBoard.progressBars[activityPointSpeedLudoBoard.currentPlayerIndex] == progressBar)) {
                progressBar.setProgress(1);
                progressBar.setProgress(0);
            }
        }

        activityPointSpeedLudoBoard.diceFrameView.setProgress(0.0f);
        // Example: 7500 ms left of a 15000 ms duration gives 50.
        activityPointSpeedLudoBoard.progressBars[activityPointSpeedLudoBoard.currentPlayerIndex].setProgress((int) ((((float) millisUntilFinished) / ((float) this.duration)) * 100.0f), true);
        activityPointSpeedLudoBoard.diceFrameView.setProgress((((float) millisUntilFinished) / ((float) this.duration)) * 100.0f);
        // The division truncates, so 5999 ms gives 5 and the red bar appears once under 6000 ms
        // remain.
        if ((((int) millisUntilFinished) / 1000) <= 5) {
            boolean[] warnedFlag = this.warned;
            if (!warnedFlag[0]) {
                // Because warned[0] is set right after, the drawable is swapped only once per
                // shared array.
                activityPointSpeedLudoBoard.progressBars[activityPointSpeedLudoBoard.currentPlayerIndex].setProgressDrawable(activityPointSpeedLudoBoard.getDrawable(R.drawable.background_progressbar_game_red));
                warnedFlag[0] = true;
            }
        }
    }
}
