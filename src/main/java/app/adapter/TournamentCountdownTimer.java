/*
 * Counts down to a tournament time and updates two TextViews about once a second with the two
 * largest units of the time left. Each tick also stores both parts on the TournamentAdapter2 in
 * firstPart and secondPart. When the count ends, a ChatListener for that adapter is posted after a
 * delay chosen by mode: 2 seconds with action 0 for mode 0, and 1 second with action 1 otherwise.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import app.callbacks.AppHelpers;

public final class TournamentCountdownTimer extends CountDownTimer {
    public final int mode;
    public final TournamentAdapter2 holder;
    public final TextView valueView;
    public final TextView unitView;

    public TournamentCountdownTimer(TournamentAdapter2 holder, TextView valueView, TextView unitView, long millisInFuture, int mode) {
        // The remaining time is reported every 1000 ms.
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.holder = holder;
        this.valueView = valueView;
        this.unitView = unitView;
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0:
                // new Handler() binds to the calling thread's Looper, which is the thread
                // delivering the timer's callbacks.
                new Handler().postDelayed(new ChatListener(holder, 0), 2000L);
                break;

            default:
                new Handler().postDelayed(new ChatListener(holder, 1), 1000L);
                break;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows the two largest non-zero units of the remaining time
        switch (mode) {
            case 0: {
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                // Whole days are removed before hours are counted, and whole hours before minutes,
                // so hours stay 0 to 23 and minutes 0 to 59. For 90,061,000 ms this gives 1 day, 1
                // hour, 1 minute and 1 second, shown as days and hours.
                long afterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(afterDays);
                long afterHours = afterDays - TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(afterHours - TimeUnit.MINUTES.toMillis(minutes));
                if (days > 0) {
                    holder.firstPart = AppHelpers.concatLong(days, " d");
                    holder.secondPart = AppHelpers.concatLong(hours, " h");
                } else if (hours > 0) {
                    holder.firstPart = AppHelpers.concatLong(hours, " h");
                    holder.secondPart = AppHelpers.concatLong(minutes, " m");
                } else {
                    // Under an hour both parts are minutes and seconds, so 59,999 ms shows 0
                    // minutes and 59 seconds.
                    holder.firstPart = AppHelpers.concatLong(minutes, " m");
                    holder.secondPart = AppHelpers.concatLong(seconds, " s");
                }
                valueView.setText(holder.firstPart);
                unitView.setText(holder.secondPart);
                break;
            }

            default: {
                // This is the same split as mode 0; mode only changes what onFinish does.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long afterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(afterDays);
                long afterHours = afterDays - TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(afterHours - TimeUnit.MINUTES.toMillis(minutes));
                if (days > 0) {
                    holder.firstPart = AppHelpers.concatLong(days, " d");
                    holder.secondPart = AppHelpers.concatLong(hours, " h");
                } else if (hours > 0) {
                    holder.firstPart = AppHelpers.concatLong(hours, " h");
                    holder.secondPart = AppHelpers.concatLong(minutes, " m");
                } else {
                    holder.firstPart = AppHelpers.concatLong(minutes, " m");
                    holder.secondPart = AppHelpers.concatLong(seconds, " s");
                }
                valueView.setText(holder.firstPart);
                unitView.setText(holder.secondPart);
                break;
            }
        }
    }
}
