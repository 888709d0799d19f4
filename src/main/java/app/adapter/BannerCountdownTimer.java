/*
 * Counts down a given span in one-second ticks and shows the time left in two TextViews, always as
 * the two largest units: days and hours, hours and minutes, or minutes and seconds. Each tick also
 * stores both strings in the adapter's subtitle and footer fields. When the count ends, a
 * DelayedTask built from this timer and 22 is posted to run one second later.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import com.dratevik.quickludo.model.BannerData;

import java.util.concurrent.TimeUnit;

import app.callbacks.AppHelpers;
import app.ludo.tasks.DelayedTask;

public final class BannerCountdownTimer extends CountDownTimer {

    public BannerCountdownTimer(BannerAdapter adapter, long millis, TextView subtitleView, TextView footerView, TimerViewHolder holderViewModel, BannerData bannerdata) {
        // The second argument is the tick interval, so onTick runs about once per 1000 ms.
        super(millis, 1000);
        this.target=adapter;
        this.primaryText=subtitleView;
        this.secondaryText=footerView;
        this.holder=holderViewModel;
        this.data=bannerdata;
    }

    @Override
    public void onFinish() {
        new Handler().postDelayed(new DelayedTask(this, 22), 1000);
    }

    @Override
    public void onTick(long j) {
        TimeUnit TU = TimeUnit.MILLISECONDS;
        long days = TU.toDays(j);
        // The remainder after whole days is split step by step.
        long msAfterDays = (j - TimeUnit.DAYS.toMillis(days));
        long hours = TU.toHours(msAfterDays);
        long msAfterHours = (msAfterDays - TimeUnit.HOURS.toMillis(hours));
        long remainingMinutes = TU.toMinutes(msAfterHours);
        long remainingSeconds = TU.toSeconds(msAfterHours - TimeUnit.MINUTES.toMillis(remainingMinutes));

        BannerAdapter adapter = this.target;
        TextView primaryText = this.primaryText;
        TextView secondaryText = this.secondaryText;

        // Worked example: j = 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1 second, so
        // days > 0 picks "1 d" and "1 h"; seconds appear only once less than an hour remains.
        if (days > 0) {
            adapter.subtitle = AppHelpers.concatLong(days, " d");
            adapter.footer = AppHelpers.concatLong(hours, " h");
        } else if (hours > 0) {
            adapter.subtitle = AppHelpers.concatLong(hours, " h");
            adapter.footer = AppHelpers.concatLong(remainingMinutes, " m");
        } else {
            adapter.subtitle = AppHelpers.concatLong(remainingMinutes, " m");
            adapter.footer = AppHelpers.concatLong(remainingSeconds, " s");
        }

        primaryText.setText(adapter.subtitle);
        secondaryText.setText(adapter.footer);
    }

    public final TextView primaryText;
    public final TextView secondaryText;

    public final TimerViewHolder holder;
    public final BannerData data;

    public final BannerAdapter target;
}
