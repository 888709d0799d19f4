/*
 * Drives one-second countdowns for several screens, with kind deciding what target and payload
 * must be. Kinds 0 and 2 count an int[] down on the ludo and speed-ludo lobbies. Kind 1 writes the
 * remaining time to a result screen, kinds 3 and 4 update timer and resend list rows, and any
 * other kind updates a contest row using the target's formatter. onTick redraws the remaining time
 * on each tick. onFinish either opens a finding-opponent sheet for tournament lobbies, closes the
 * result screen, or sets the row text to "Playing". Target and payload are cast per kind, so a
 * mismatched kind fails with ClassCastException on the first tick.
 */
package app.callbacks;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySloResult;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.concurrent.TimeUnit;

import app.compare.ContestViewHolder;
import app.compare.CountdownFormatter;
import app.compare.ResendViewHolder;
import app.compare.TimerViewHolder;

/**
 * CountDownTimer shared by the lobby, result and contest list screens.
 */
public final class LobbyCountdownTimer extends CountDownTimer {

    /**
     * Selects the branch in both onTick and onFinish, so it must match the types passed as target
     * and payload.
     */
    public final int kind;
    /**
     * The screen or formatter object that the branch reads from, cast according to kind.
     */
    public final Object target;
    /**
     * Per-kind data: a one-element int counter, a TextView, or a list view holder.
     */
    public final Object payload;

    public LobbyCountdownTimer(Object target, long durationMs, Object payload, int kind) {
        // Ticks every 1000 ms until durationMs has passed; CountDownTimer then calls onFinish.
        super(durationMs, 1000L);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:

                // The counter is a one-element array shared with its creator, so the creator also
                // sees each decrement. For example, 10 becomes 9 and is passed with the suffix "s"
                // and the lobby's notification text to o5_2.r. It falls by one per tick whatever
                // millisUntilFinished says.
                int[] timerCount = (int[]) payload;
                timerCount[0]--;
                TextView txtTimer = ((ActivityLudoLobby) target).binding.notificationText;
                o5_2.r(new StringBuilder(), timerCount[0], "s", txtTimer);
                break;
            case 1:

                // Convert milliseconds to days, hours, minutes, and seconds
                long totalMilliSeconds = millisUntilFinished;
                // Each unit is subtracted before the next is taken. For example, 90061000 ms gives
                // 1 day, 1 hour, 1 minute and 1 second and shows "1d 1h"; 3661000 ms shows "1h
                // 1m"; 61000 ms shows "1m 1s".
                long days = TimeUnit.MILLISECONDS.toDays(totalMilliSeconds);
                totalMilliSeconds -= TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(totalMilliSeconds);
                totalMilliSeconds -= TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(totalMilliSeconds);
                totalMilliSeconds -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(totalMilliSeconds);

                // Determine the format based on the countdown duration
                if (days > 0) {
                    // More than 1 day remaining, show days and hours
                    ((ActivitySloResult) target).endTime = days + "d " + hours + "h";
                } else if (hours > 0) {
                    // More than 1 hour remaining, show hours and minutes
                    ((ActivitySloResult) target).endTime = hours + "h " + minutes + "m";
                } else {
                    // Remaining time is less than 1 hour, show minutes and seconds
                    ((ActivitySloResult) target).endTime = minutes + "m " + seconds + "s";
                }

                // Update the TextView with the formatted countdown
                ((TextView) payload).setText(((ActivitySloResult) target).endTime);
                break;
            case 2:

                // The same per-second counter as kind 0, shown on the speed-ludo lobby's
                // notification text.
                int[] timerCountR = (int[]) payload;
                timerCountR[0]--;
                TextView txtTimerR = ((ActivitySpeedLudoLobby) target).binding.notificationText;
                o5_2.r(new StringBuilder(), timerCountR[0], "s", txtTimerR);
                break;
            case 3:

                // The int constants stay within int range (a day is 86400000 ms). The %= steps
                // strip each unit before the next, so 359000 ms gives 0 d, 0 h, 5 m and 59 s.
                long daysT = millisUntilFinished / (1000 * 60 * 60 * 24);
                millisUntilFinished %= (1000 * 60 * 60 * 24);
                long hoursT = millisUntilFinished / (1000 * 60 * 60);
                millisUntilFinished %= (1000 * 60 * 60);
                long minutesT = millisUntilFinished / (1000 * 60);
                millisUntilFinished %= (1000 * 60);
                long secondsT = millisUntilFinished / 1000;

                String countdownText;
                // Blinking happens only near the end. With 5 m 59 s left the minutes part is 5, so
                // the else branch starts the animator. With 6 m or more, or any hour or day, the
                // animator is cancelled if isBlinking is set.
                if (daysT > 0 || hoursT > 0 || minutesT > 5) {
                    if (((TimerViewHolder) payload).isBlinking) {
                        ((TimerViewHolder) payload).blinkAnimator.cancel();
                    }
                } else {
                    // The isBlinking flag keeps start from being called again on every later tick.
                    if (!((TimerViewHolder) payload).isBlinking) {
                        ((TimerViewHolder) payload).isBlinking = true;
                        ((TimerViewHolder) payload).blinkAnimator.start();
                    }
                }

                // The two largest units are built into one StringBuilder. appendFormattedTo gets
                // the larger unit with its suffix, then formatAppend gets the smaller one, and its
                // result becomes the row text.
                if (daysT > 0) {
                    StringBuilder bT = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", daysT, bT, "d ");
                    countdownText = AppHelpers.formatAppend("0", hoursT, bT, "h");
                } else if (hoursT > 0) {
                    StringBuilder bT = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", hoursT, bT, "h ");
                    countdownText = AppHelpers.formatAppend("0", minutesT, bT, "m");
                } else {
                    StringBuilder bT = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", minutesT, bT, "m ");
                    countdownText = AppHelpers.formatAppend("0", secondsT, bT, "s");
                }

                ((TimerViewHolder) payload).timerText.setText(countdownText);
                break;
            case 4:

                // Mirrors kind 3 for a ResendViewHolder, including the blink rule, but writes to
                // resendText.
                long daysR = millisUntilFinished / (1000 * 60 * 60 * 24);
                millisUntilFinished %= (1000 * 60 * 60 * 24);
                long hoursR = millisUntilFinished / (1000 * 60 * 60);
                millisUntilFinished %= (1000 * 60 * 60);
                long minutesR = millisUntilFinished / (1000 * 60);
                millisUntilFinished %= (1000 * 60);
                long secondsR = millisUntilFinished / 1000;

                String countdownTextR;
                if (daysR > 0 || hoursR > 0 || minutesR > 5) {
                    if (((ResendViewHolder) payload).isBlinking) {
                        ((ResendViewHolder) payload).blinkAnimator.cancel();
                    }
                } else {
                    if (!((ResendViewHolder) payload).isBlinking) {
                        ((ResendViewHolder) payload).isBlinking = true;
                        ((ResendViewHolder) payload).blinkAnimator.start();
                    }
                }

                if (daysR > 0) {
                    StringBuilder bR = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", daysR, bR, "d ");
                    countdownTextR = AppHelpers.formatAppend("0", hoursR, bR, "h");
                } else if (hoursR > 0) {
                    StringBuilder bR = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", hoursR, bR, "h ");
                    countdownTextR = AppHelpers.formatAppend("0", minutesR, bR, "m");
                } else {
                    StringBuilder bR = new StringBuilder();
                    AppHelpers.appendFormattedTo("0", minutesR, bR, "m ");
                    countdownTextR = AppHelpers.formatAppend("0", secondsR, bR, "s");
                }

                ((ResendViewHolder) payload).resendText.setText(countdownTextR);
                break;

            // The default kind expects a CountdownFormatter target, whose formatter renders each
            // unit, and a ContestViewHolder payload.
            default:
                // Convert milliseconds to days, hours, minutes, and seconds
                long daysJ = millisUntilFinished / (1000 * 60 * 60 * 24);
                millisUntilFinished %= (1000 * 60 * 60 * 24);
                long hoursJ = millisUntilFinished / (1000 * 60 * 60);
                millisUntilFinished %= (1000 * 60 * 60);
                long minutesJ = millisUntilFinished / (1000 * 60);
                millisUntilFinished %= (1000 * 60);
                long secondsJ = millisUntilFinished / 1000;

                // Format countdown time with the target's number formatter
                String countdownTextJ;
                // Units are joined with " : ", e.g. 3661000 ms gives hours 1 and minutes 1, each
                // passed through formatter.format before the "h" and "m" suffixes.
                if (daysJ > 0) {
                    countdownTextJ = ((CountdownFormatter) target).formatter.format(daysJ) + "d : " + ((CountdownFormatter) target).formatter.format(hoursJ) + "h ";
                } else if (hoursJ > 0) {
                    countdownTextJ = ((CountdownFormatter) target).formatter.format(hoursJ) + "h : " + ((CountdownFormatter) target).formatter.format(minutesJ) + "m";
                } else {
                    countdownTextJ = ((CountdownFormatter) target).formatter.format(minutesJ) + "m : " + ((CountdownFormatter) target).formatter.format(secondsJ) + "s";
                }

                ((ContestViewHolder) payload).nameText.setText(countdownTextJ);
                break;
        }
    }

    /**
     * Runs once when the countdown reaches zero. Kinds 0 and 2 act only for tournament lobbies and
     * otherwise do nothing.
     */
    @Override
    public void onFinish() {
        switch (this.kind) {
            case 0:

                if (((ActivityLudoLobby) target).isTournament) {

                    // Builds the finding-opponent sheet from opponent_bottommsheet. Its labels
                    // come from string resources, so they follow the app locale.
                    LayoutInflater inflaterR = (LayoutInflater) ((ActivityLudoLobby) target).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    com.google.android.material.bottomsheet.BottomSheetDialog dialogR = new com.google.android.material.bottomsheet.BottomSheetDialog(((ActivityLudoLobby) target), R.style.AppBottomSheetDialogTheme);
                    View viewR = inflaterR.inflate(R.layout.opponent_bottommsheet, null, false);
                    dialogR.setCancelable(true);
                    LinearLayout lnrTimer;
                    TextView txtMsg, txtTitle, txtTime, txtOpponent;
                    Button btnCancel, btnConfirm;
                    lnrTimer = viewR.findViewById(R.id.lnr_timer);
                    txtMsg = viewR.findViewById(R.id.txt_msg);
                    txtOpponent = viewR.findViewById(R.id.txt_opponent);
                    txtTime = viewR.findViewById(R.id.txt_time);
                    btnCancel = viewR.findViewById(R.id.btn_cancel);
                    btnConfirm = viewR.findViewById(R.id.btn_confirm);
                    txtTitle = viewR.findViewById(R.id.txt_title);
                    btnCancel.setText(((ActivityLudoLobby) target).getResources().getString(R.string.cancel));
                    btnConfirm.setText(((ActivityLudoLobby) target).getResources().getString(R.string.send_notification));
                    txtTitle.setText(((ActivityLudoLobby) target).getResources().getString(R.string.finding_opponent));
                    txtOpponent.setText(((ActivityLudoLobby) target).getResources().getString(R.string.estimated_queue_time));

                    // LobbyCountdownTimer2 kind 0 gets the time and message views plus the dialog.
                    // It is started before the sheet is shown.
                    LobbyCountdownTimer2 timer = new LobbyCountdownTimer2(((ActivityLudoLobby) target), txtTime, txtMsg, dialogR, 0);
                    timer.start();

                    // Cancel maps to LobbyActionListener kind 0 and Send Notification to kind 1.
                    btnCancel.setOnClickListener(new LobbyActionListener(((ActivityLudoLobby) target), 0));
                    btnConfirm.setOnClickListener(new LobbyActionListener(((ActivityLudoLobby) target), 1));

                    // A dialog needs a live activity window, so content is attached and shown only
                    // while the lobby is not finishing.
                    if (!((ActivityLudoLobby) target).isFinishing()) {
                        dialogR.setContentView(viewR);
                        dialogR.show();
                    }

                }
                break;

            // The result screen closes itself when its countdown ends.
            case 1:

                ((ActivitySloResult) target).finish();
                break;
            case 2:

                if (((ActivitySpeedLudoLobby) target).isTournament) {

                    LayoutInflater inflaterS = (LayoutInflater) ((ActivitySpeedLudoLobby) target).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    com.google.android.material.bottomsheet.BottomSheetDialog dialogS = new com.google.android.material.bottomsheet.BottomSheetDialog(((ActivitySpeedLudoLobby) target), R.style.AppBottomSheetDialogTheme);
                    View viewS = inflaterS.inflate(R.layout.opponent_bottommsheet, null, false);
                    dialogS.setCancelable(true);
                    LinearLayout lnrTimer;
                    TextView txtMsg, txtTitle, txtTime, txtOpponent;
                    Button btnCancel, btnConfirm;
                    lnrTimer = viewS.findViewById(R.id.lnr_timer);
                    txtMsg = viewS.findViewById(R.id.txt_msg);
                    txtOpponent = viewS.findViewById(R.id.txt_opponent);
                    txtTime = viewS.findViewById(R.id.txt_time);
                    btnCancel = viewS.findViewById(R.id.btn_cancel);
                    btnConfirm = viewS.findViewById(R.id.btn_confirm);
                    txtTitle = viewS.findViewById(R.id.txt_title);
                    // The speed-lobby sheet uses fixed English labels instead of string resources.
                    // It pairs with LobbyCountdownTimer2 kind 1 and SpeedLobbyActionListener.
                    btnCancel.setText("Cancel");
                    btnConfirm.setText("Send Notification");
                    txtTitle.setText("Finding Opponent");
                    txtOpponent.setText("Estimated queue time: ");

                    LobbyCountdownTimer2 timer = new LobbyCountdownTimer2(((ActivitySpeedLudoLobby) target), txtTime, txtMsg, dialogS, 1);
                    timer.start();

                    btnCancel.setOnClickListener(new SpeedLobbyActionListener(((ActivitySpeedLudoLobby) target), 0));
                    btnConfirm.setOnClickListener(new SpeedLobbyActionListener(((ActivitySpeedLudoLobby) target), 1));

                    if (!((ActivitySpeedLudoLobby) target).isFinishing()) {
                        dialogS.setContentView(viewS);
                        dialogS.show();
                    }

                }

                break;
            // The list-row kinds replace the countdown with the fixed label "Playing".
            case 3:

                ((TimerViewHolder) payload).timerText.setText("Playing");
                break;
            case 4:

                ((ResendViewHolder) payload).resendText.setText("Playing");
                break;

            default:

                ((ContestViewHolder) payload).nameText.setText("Playing");
                break;
        }
    }
}
