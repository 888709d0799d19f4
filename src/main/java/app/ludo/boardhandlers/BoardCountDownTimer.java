/*
 * Drives one of two board countdowns, chosen by kind, with a tick about once per second. Kind 0
 * shows the remaining game time as minutes and seconds and, once under a minute, slides in a
 * last-minute image a single time. Any other kind shows whole seconds with a short animation and,
 * on finish, plays a sound and hides the counter. All state it reads or changes lives on the board
 * activity it holds, such as lastMinuteShown, exitDialogShown and soundStreamId.
 */
package app.ludo.boardhandlers;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import anim.AnimationOptions;
import com.daimajia.androidanimations.library.YoYo;
import app.callbacks.AppHelpers;
import app.contest.AnimationHelper;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

import java.util.concurrent.TimeUnit;

public final class BoardCountDownTimer extends CountDownTimer {
    public final int kind;
    public final ActivityPointSpeedLudoBoard board;

    
    public BoardCountDownTimer(ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard, long millisInFuture, int kind) {
        // The interval is fixed at 1000 ms, so onTick runs about once per second until
        // millisInFuture is used up.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.board = activityPointSpeedLudoBoard;
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        ActivityPointSpeedLudoBoard board = this.board;
        if (kind != 0) {
            // Plays soundIds[4] at the board's volume with priority 3, no loop and normal rate;
            // the returned stream id is kept on the board so other code can stop it.
            board.soundStreamId = board.soundPool.play(
                    board.soundIds[4],
                    board.soundVolume,
                    board.soundVolume,
                    3,
                    0,
                    1.0f
            );
            board.countdownTitle.setText("Please wait while initializing the game....");
            board.counterLayout.setVisibility(View.GONE);
            board.exitDialogShown = true;
            return;
        }
        // The final onTick runs before zero is reached, so kind 0 sets the zero display explicitly
        // here.
        board.gameTimeText.setText("00:00");
        // The waiting layout slides in only when it is not the local player's turn.
        if (!board.isMyTurn) {
            board.waitingLayout.clearAnimation();
            Animation loadAnimation = AnimationUtils.loadAnimation(board, R.anim.slide_in_right);
            board.waitingLayout.startAnimation(loadAnimation);
            board.waitingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int kind = this.kind;
        ActivityPointSpeedLudoBoard board = this.board;
        if (kind == 0) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Example: 125000 ms gives toMinutes 2 and a 5000 ms remainder, so seconds is 5; both
            // are below 10 and take the "0"-prefixed branch.
            long toMinutes = timeUnit.toMinutes(millisUntilFinished);
            String concatLong = AppHelpers.concatLong(toMinutes, "");
            long millis = millisUntilFinished - TimeUnit.MINUTES.toMillis(toMinutes);
            if (toMinutes < 10) {
                concatLong = AnimationHelper.concat("0", toMinutes);
            }
            long seconds = timeUnit.toSeconds(millis);
            String concatLong2 = AppHelpers.concatLong(seconds, "");
            if (seconds < 10) {
                concatLong2 = AnimationHelper.concat("0", seconds);
            }
            board.gameTimeText.setText(concatLong + ":" + concatLong2);
            // Show the last-minute banner only once.
            if (toMinutes >= 1 || board.lastMinuteShown) {
                return;
            }
            board.lastMinuteShown = true;
            board.lastMinuteImage.clearAnimation();
            Animation loadAnimation = AnimationUtils.loadAnimation(board, R.anim.slide_in_right);
            board.lastMinuteImage.startAnimation(loadAnimation);
            board.lastMinuteImage.setVisibility(View.VISIBLE);
            // A Handler created here posts to the current thread's looper; after 3000 ms it runs a
            // BoardActionRunnable of kind 3 on the board.
            new Handler().postDelayed(new BoardActionRunnable(board, 3), 3000L);
            return;
        }
        // Integer division truncates, so 4999 ms shows "4".
        int secondsLeft = (int) (millisUntilFinished / 1000);
        board.countdownContainer.setText("" + secondsLeft);
        // The number is re-animated over 1000 ms, matching the tick interval, with both pivots at
        // Float.MAX_VALUE.
        YoYo.AnimationComposer builder = YoYo.with(new AnimationOptions(0));
        builder.duration(1000L);
        builder.pivotX(Float.MAX_VALUE);
        builder.pivotY(Float.MAX_VALUE);
        builder.interpolate(new AccelerateDecelerateInterpolator());
        builder.playOn(board.countdownContainer);
    }
}
