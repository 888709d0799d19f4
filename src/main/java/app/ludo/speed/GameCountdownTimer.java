/*
 * Runs one of two countdowns on a CountDownTimer that ticks each second. Kind 0 is the game clock.
 * It shows the remaining time as mm:ss and slides in a last-minute icon once. At zero, it shows
 * the waiting panel if it is not the local player's turn. Every other kind is the pre-game
 * countdown: it animates the remaining seconds and, on finish, plays a sound, shows an
 * initializing message, hides the counter and sets exitPromptShown.
 */
package app.ludo.speed;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import java.util.concurrent.TimeUnit;

import anim.AnimationOptions;
import com.daimajia.androidanimations.library.YoYo;
import app.contest.AnimationHelper;
import app.callbacks.AppHelpers;

public final class GameCountdownTimer extends CountDownTimer {
    public final ActivitySpeedLudoBoard board;
    public final int kind;

    public GameCountdownTimer(final ActivitySpeedLudoBoard board, final long n, final int kind) {
        // The tick interval is fixed at 1000 ms, and n is the total duration in milliseconds.
        super(n, 1000L);
        this.kind = kind;
        this.board = board;
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            default: {
                // Plays with priority 3, no loop and normal rate. The stream id is stored on the
                // board so later steps can stop this sound.
                this.board.soundStreamId = this.board.soundPool.play(this.board.soundIds[4], this.board.soundVolume, this.board.soundVolume, 3, 0, 1.0f);
                this.board.startingGameText.setText("Please wait while initializing the game....");
                // 8 is View.GONE.
                this.board.counterLayout.setVisibility(8);
                this.board.exitPromptShown = true;
                break;
            }
            case 0: {
                this.board.gameTimeText.setText((CharSequence) "00:00");
                if (!this.board.isMyTurn) {
                    this.board.waitingLayout.clearAnimation();
                    final Animation loadAnimation = AnimationUtils.loadAnimation(this.board, R.anim.slide_in_right);
                    this.board.waitingLayout.startAnimation(loadAnimation);
                    this.board.waitingLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }


    @Override
    public final void onTick(final long n) {
        switch (this.kind) {
            default: {
                // Integer division truncates, so 4999 ms left shows as 4.
                this.board.countdownLayout.setText("" + n / 1000L);
                final YoYo.AnimationComposer builder = YoYo.with(new AnimationOptions(0));
                builder.duration(1000L);
                builder.pivotX(Float.MAX_VALUE);
                builder.pivotY(Float.MAX_VALUE);
                builder.interpolate(new AccelerateDecelerateInterpolator());
                builder.playOn(this.board.countdownLayout);
                break;
            }
            case 0: {
                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                // Minutes and leftover seconds are split. For example, 125000 ms gives 2 minutes,
                // then 125000 minus 120000 leaves 5000 ms, which gives 5 seconds. Values under 10
                // get a leading 0, so the text becomes 02:05.
                final long minutes = milliseconds.toMinutes(n);
                String str = AppHelpers.concatLong(minutes, "");
                final long toMillis = TimeUnit.MINUTES.toMillis(minutes);
                if (minutes < 10) {
                    str = AnimationHelper.withPrefix("0", minutes);
                }
                final long seconds = milliseconds.toSeconds(n - toMillis);
                String str2 = AppHelpers.concatLong(seconds, "");
                if (seconds < 10) {
                    str2 = AnimationHelper.withPrefix("0", seconds);
                }
                this.board.gameTimeText.setText((String) (str + ":" + str2));
                // lastMinuteShown makes the icon slide in only on the first tick under one minute.
                // DelayedUiTask action 2 hides it again after 3000 ms.
                if (minutes < 1 && !this.board.lastMinuteShown) {
                    this.board.lastMinuteShown = true;
                    this.board.lastMinuteIcon.clearAnimation();
                    final Animation loadAnimation = AnimationUtils.loadAnimation(this.board, R.anim.slide_in_right);
                    this.board.lastMinuteIcon.startAnimation(loadAnimation);
                    this.board.lastMinuteIcon.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new DelayedUiTask(this.board, 2), 3000L);
                    break;
                }
                break;
            }
        }
    }
}
