/*
 * CountDownTimer shared by several screens: type chooses the screen, and target holds it and is
 * cast again in each branch. On every tick, onTick writes the remaining time into that screen's
 * label in the screen's own format. onFinish then resets the screen: the OTP buttons become usable
 * again, the ludo board starts the game, and the three contest screens show a time-over sheet that
 * cannot be cancelled. All three sheets check and set the static ConstantUtil.isTimeOverShow flag,
 * so once one is shown the others stay hidden until the flag is cleared, as the captain screen's
 * OK button does. A target whose class does not match type fails with ClassCastException on the
 * first tick.
 */
package app.callbacks;

import android.content.Intent;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivtyOTP;
import com.dratevik.quickludo.activities.ActivityAadharVerificationNew;
import com.dratevik.quickludo.activities.ActivityAccountVerification;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.cylaza.Activity.HomeActivity;
import com.cylaza.util.ConstantUtil;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import anim.AnimationOptions;
import com.daimajia.androidanimations.library.YoYo;
import app.contest.CaptainSelectFragment;
import app.contest.CountdownHolder;
import app.contest.DialogButtonListener;
import app.contest.MatchTabsFragment;
import app.contest.PlayerPickerFragment;
import app.contest.TeamSheetClickListener;
import app.contest.TeamSheetClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class UiCountdownTimer extends CountDownTimer {
    // Selects which screen this timer drives; target is that screen.
    public final int type;
    public final Object target;

    public UiCountdownTimer(Object target, long millisInFuture, int type) {
        // The tick interval is one second, which the whole-second labels and the one-second
        // animation in type 3 depend on.
        super(millisInFuture, 1000L);
        this.type = type;
        this.target = target;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.type) {
            case 0: {
                // Example: 125000 ms gives 2 minutes and a remainder of 5000 ms, which is 5
                // seconds, shown after the resend label and a space as "02:05".
                Object[] args = new Object[2];
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                long minutes = timeUnit.toMinutes(millisUntilFinished);
                long remainder = millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes);
                args[0] = Long.valueOf(minutes);
                args[1] = Long.valueOf(timeUnit.toSeconds(remainder));
                ((AcitivtyOTP) this.target).binding.resendText.setText(((AcitivtyOTP) this.target).getResources().getString(R.string.resend_otp_in) + " " + String.format("%02d:%02d", args));
                break;
            }
            case 1:
                ((ActivityAadharVerificationNew) this.target).binding.resendOtpButton.setText((millisUntilFinished / 1000) + "s");
                break;
            case 2:
                ((ActivityAccountVerification) this.target).binding.verifyText.setText((millisUntilFinished / 1000) + "s");
                break;
            case 3: {
                int seconds = (int) (millisUntilFinished / 1000);
                ((ActivityLudoBoard) this.target).counterText.setText("" + seconds);
                YoYo.AnimationComposer animator = YoYo.with(new AnimationOptions(0));
                // The animation lasts as long as one tick, so each pulse ends about when the next
                // number arrives.
                animator.duration(1000L);
                // The pivot is set to Float.MAX_VALUE on both axes, which is YoYo.CENTER_PIVOT.
                animator.pivotX(Float.MAX_VALUE);
                animator.pivotY(Float.MAX_VALUE);
                animator.interpolate(new AccelerateDecelerateInterpolator());
                animator.playOn(((ActivityLudoBoard) this.target).counterText);
                break;
            }
            case 4: {
                // Splits the remaining time into days, hours, minutes and seconds. Example:
                // 90061000 ms is 1 day, leaving 3661000 ms, which is 1 hour, 1 minute and 1
                // second.
                long days = millisUntilFinished / 86400000;
                long dayRemainder = millisUntilFinished % 86400000;
                long hours = dayRemainder / 3600000;
                long hourRemainder = dayRemainder % 3600000;
                long minutes = hourRemainder / 60000;
                long seconds = (hourRemainder % 60000) / 1000;
                // DecimalFormat("00") pads to two digits. With days, the example reads "01d 01h
                // Left"; under a day with hours left it reads like "01h 01m"; otherwise it shows
                // minutes and seconds, such as "00m 45s".
                String str = days > 0 ? new DecimalFormat("00").format(days) + "d " + new DecimalFormat("00").format(hours) + "h Left" : hours > 0 ? new DecimalFormat("00").format(hours) + "h " + new DecimalFormat("00").format(minutes) + "m" : new DecimalFormat("00").format(minutes) + "m " + new DecimalFormat("00").format(seconds) + "s";
                CountdownHolder countdownHolder = (CountdownHolder) this.target;
                countdownHolder.timerText.setText(str);
                break;
            }
            case 5: {
                long days = millisUntilFinished / 86400000;
                long dayRemainder = millisUntilFinished % 86400000;
                long hours = dayRemainder / 3600000;
                long hourRemainder = dayRemainder % 3600000;
                long minutes = hourRemainder / 60000;
                long seconds = (hourRemainder % 60000) / 1000;
                String text;
                // Each branch shows the two largest units, starting at the first non-zero one.
                // appendFormattedTo writes the first unit and its suffix into the builder, then
                // formatAppend adds the second and returns the whole text; both use the formatter
                // CustomUtil returns for pattern "0".
                if (days > 0) {
                    StringBuilder builder = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", days, builder, "d ");
                    text = AppHelpers.formatAppend("0", hours, builder, "h");
                } else if (hours > 0) {
                    StringBuilder builder = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", hours, builder, "h ");
                    text = AppHelpers.formatAppend("0", minutes, builder, "m");
                } else {
                    StringBuilder builder = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", minutes, builder, "m ");
                    text = AppHelpers.formatAppend("0", seconds, builder, "s");
                }
                MatchTabsFragment matchTabsFragment = (MatchTabsFragment) this.target;
                matchTabsFragment.countdownView.setText(text);
                break;
            }
            case 6: {
                long days = millisUntilFinished / 86400000;
                long dayRemainder = millisUntilFinished % 86400000;
                long hours = dayRemainder / 3600000;
                long hourRemainder = dayRemainder % 3600000;
                long minutes = hourRemainder / 60000;
                long seconds = (hourRemainder % 60000) / 1000;
                String text;
                // Same unit choice and formatting as type 5, written to the player picker's timer.
                if (days > 0) {
                    StringBuilder builder = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", days, builder, "d ");
                    text = AppHelpers.formatAppend("0", hours, builder, "h");
                } else if (hours > 0) {
                    StringBuilder builder = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", hours, builder, "h ");
                    text = AppHelpers.formatAppend("0", minutes, builder, "m");
                } else {
                    StringBuilder builder = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", minutes, builder, "m ");
                    text = AppHelpers.formatAppend("0", seconds, builder, "s");
                }
                PlayerPickerFragment playerPickerFragment = (PlayerPickerFragment) this.target;
                playerPickerFragment.timerText.setText(text);
                break;
            }
            default: {
                long days = millisUntilFinished / 86400000;
                long dayRemainder = millisUntilFinished % 86400000;
                long hours = dayRemainder / 3600000;
                long hourRemainder = dayRemainder % 3600000;
                long minutes = hourRemainder / 60000;
                long seconds = (hourRemainder % 60000) / 1000;
                // DecimalFormat("0") adds no padding, so 90061000 ms shows "1d 1h" and 65000 ms
                // shows "1m 5s".
                String text = days > 0 ? new DecimalFormat("0").format(days) + "d " + new DecimalFormat("0").format(hours) + "h" : hours > 0 ? new DecimalFormat("0").format(hours) + "h " + new DecimalFormat("0").format(minutes) + "m" : new DecimalFormat("0").format(minutes) + "m " + new DecimalFormat("0").format(seconds) + "s";
                CaptainSelectFragment captainSelectFragment = (CaptainSelectFragment) this.target;
                captainSelectFragment.timerText.setText(text);
                break;
            }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.type) {
            // When the countdown ends, the user can ask for a new OTP: the resend text becomes
            // clickable again, turns white and shows the plain resend label.
            case 0:
                ((AcitivtyOTP) this.target).binding.resendText.setClickable(true);
                ((AcitivtyOTP) this.target).binding.resendText.setTextColor(((AcitivtyOTP) this.target).getResources().getColor(R.color.white));
                ((AcitivtyOTP) this.target).binding.resendText.setText(((AcitivtyOTP) this.target).getResources().getString(R.string.resend_otp));
                break;
            // Visibility 8 is View.GONE: the progress indicator is hidden and the resend button is
            // enabled again with its resend label.
            case 1:
                ((ActivityAadharVerificationNew) this.target).binding.resendOtpButton.setText("Resend Otp");
                ((ActivityAadharVerificationNew) this.target).binding.resendProgress.setVisibility(8);
                ((ActivityAadharVerificationNew) this.target).binding.resendOtpButton.setEnabled(true);
                break;
            // Same reset as type 1, applied to the account verification screen.
            case 2:
                ((ActivityAccountVerification) this.target).binding.verifyText.setText("Resend Otp");
                ((ActivityAccountVerification) this.target).binding.progressBar.setVisibility(8);
                ((ActivityAccountVerification) this.target).binding.verifyText.setEnabled(true);
                break;
            case 3: {
                // SoundPool.play takes the left and right volume, priority 3, loop 0 for a single
                // play and rate 1.0. The activity's animationSpeed value is passed as both
                // volumes, and the returned stream id is kept on the activity.
                SoundPool soundPool = ((ActivityLudoBoard) this.target).soundPool;
                int soundId = ((ActivityLudoBoard) this.target).soundIds[4];
                float volume = ((ActivityLudoBoard) this.target).animationSpeed;
                ((ActivityLudoBoard) this.target).currentStreamId = soundPool.play(soundId, volume, volume, 3, 0, 1.0f);
                ((ActivityLudoBoard) this.target).detailText.setText("Please wait while initializing the game....");
                ((ActivityLudoBoard) this.target).bottomLayout.setVisibility(8);
                ((ActivityLudoBoard) this.target).isGameStarted = true;
                // The chat frame is shown in both branches (0 is View.VISIBLE). With chat enabled,
                // the button is fully opaque, the loading view shows and the chat socket is set
                // up; otherwise the button is dimmed to 0.4 and the loading view is hidden.
                if (((ActivityLudoBoard) this.target).chatEnabled) {
                    ((ActivityLudoBoard) this.target).chatFrame.setVisibility(0);
                    ((ActivityLudoBoard) this.target).chatButton.setAlpha(1.0f);
                    ((ActivityLudoBoard) this.target).gameController.loadingView.setVisibility(0);
                    ((ActivityLudoBoard) this.target).setupChatSocket();
                } else {
                    ((ActivityLudoBoard) this.target).chatFrame.setVisibility(0);
                    ((ActivityLudoBoard) this.target).chatButton.setAlpha(0.4f);
                    ((ActivityLudoBoard) this.target).gameController.loadingView.setVisibility(8);
                }
                break;
            }
            // The countdown on this row only shows text and has no action when it finishes.
            case 4:
                break;
            case 5: {
                MatchTabsFragment matchTabsFragment = (MatchTabsFragment) this.target;
                // The dialog is created on the first finish and reused after that, but a new
                // layout and OK listener are set on every finish.
                if (matchTabsFragment.timeOverDialog == null) {
                    matchTabsFragment.timeOverDialog = new BottomSheetDialog(matchTabsFragment.mContext);
                }
                View view = LayoutInflater.from(matchTabsFragment.mContext).inflate(R.layout.dialog_events, null);
                ((Button) view.findViewById(R.id.btn_ok)).setOnClickListener(new DialogButtonListener(matchTabsFragment, 5));
                matchTabsFragment.timeOverDialog.setCancelable(false);
                matchTabsFragment.timeOverDialog.setContentView(view);
                ((View) view.getParent()).setBackgroundResource(android.R.color.white);
                // The sheet shows only when it is not already open and no time-over sheet has set
                // the shared flag; showing it sets the flag.
                if (!matchTabsFragment.timeOverDialog.isShowing() && !ConstantUtil.isTimeOverShow) {
                    ConstantUtil.isTimeOverShow = true;
                    matchTabsFragment.timeOverDialog.show();
                }
                break;
            }
            case 6: {
                PlayerPickerFragment playerPickerFragment = (PlayerPickerFragment) this.target;
                // Unlike type 5, this dialog is a static field shared by all PlayerPickerFragment
                // instances, and it keeps the context of the fragment that created it first.
                if (PlayerPickerFragment.timeOverDialog == null) {
                    PlayerPickerFragment.timeOverDialog = new BottomSheetDialog(playerPickerFragment.mContext);
                }
                View view = LayoutInflater.from(playerPickerFragment.mContext).inflate(R.layout.dialog_events, null);
                ((Button) view.findViewById(R.id.btn_ok)).setOnClickListener(new TeamSheetClickListener(playerPickerFragment, 1));
                PlayerPickerFragment.timeOverDialog.setCancelable(false);
                PlayerPickerFragment.timeOverDialog.setContentView(view);
                ((View) view.getParent()).setBackgroundResource(android.R.color.white);
                if (!PlayerPickerFragment.timeOverDialog.isShowing() && !ConstantUtil.isTimeOverShow) {
                    ConstantUtil.isTimeOverShow = true;
                    PlayerPickerFragment.timeOverDialog.show();
                }
                break;
            }
            default: {
                CaptainSelectFragment captainSelectFragment = (CaptainSelectFragment) this.target;
                int position = CaptainSelectFragment.position;
                View view = LayoutInflater.from(captainSelectFragment.mContext).inflate(R.layout.dialog_events, null);
                ((TextView) view.findViewById(R.id.btn_ok)).setOnClickListener(v -> {
                    captainSelectFragment.timeOverDialog.dismiss();
                    ConstantUtil.isTimeOverShow = false;
                    captainSelectFragment.startActivity(new Intent(captainSelectFragment.mContext, HomeActivity.class));
                });
                // This screen builds a new dialog on every finish; the OK listener above reads the
                // field only when clicked, so it dismisses this new dialog.
                captainSelectFragment.timeOverDialog = new BottomSheetDialog(captainSelectFragment.mContext);
                captainSelectFragment.timeOverDialog.setCancelable(false);
                captainSelectFragment.timeOverDialog.setContentView(view);
                ((View) view.getParent()).setBackgroundResource(android.R.color.white);
                if (!captainSelectFragment.timeOverDialog.isShowing() && !ConstantUtil.isTimeOverShow) {
                    ConstantUtil.isTimeOverShow = true;
                    captainSelectFragment.timeOverDialog.show();
                }
                break;
            }
        }
    }
}
