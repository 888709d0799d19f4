/*
 * Turns a tournament's end reminder on or off from a switch. Checking the switch saves true under
 * the tournament id and, if the end is at least five minutes away, schedules a notification
 * through AppHelper for five minutes before the end. Unchecking rebuilds a matching broadcast
 * PendingIntent to MyNotificationPublisher, cancels it with AlarmManager and then saves false.
 * Both paths form the notification id by appending the digit 2 to the tournament id.
 */
package app.callbacks;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.CompoundButton;

import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.utils.MyNotificationPublisher;

import app.ui.AppHelper;

import java.util.Calendar;
import java.util.Locale;

public final class TournamentReminderListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityTournamentDetails activity;

    public TournamentReminderListener(ActivityTournamentDetails activityTournamentDetails) {
        this.activity = activityTournamentDetails;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Notification buildNotification;
        Notification buildNotification2;
        ActivityTournamentDetails activityTournamentDetails = this.activity;
        if (z) {
            // The flag is saved before the end time is parsed, so it stays true even when parsing
            // fails or no alarm is scheduled.
            AppHelper.getInstance().saveBoolean(activityTournamentDetails.tournament.getId().toString(), true);
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            // calendar holds the current time; calendar2 is set to the parsed end time below.
            Calendar calendar2 = Calendar.getInstance(Locale.getDefault());
            try {
                calendar2.setTime(AppHelper.getInstance().dateFormat.parse(activityTournamentDetails.tournament.getEndTime()));
                // 300000 ms is five minutes, so an end nearer than that, or already past,
                // schedules nothing. The trigger is on the elapsed-realtime clock: an end 20
                // minutes away gives 1,200,000 - 300,000 = 900,000 ms added to the current
                // elapsedRealtime.
                if (calendar2.getTime().getTime() - calendar.getTime().getTime() >= 300000) {
                    // Fire the reminder five minutes before the tournament ends
                    long time = (calendar2.getTime().getTime() - calendar.getTime().getTime()) - 300000 + SystemClock.elapsedRealtime();
                    AppHelper appHelper = AppHelper.getInstance();
                    AppHelper appHelper2 = AppHelper.getInstance();
                    // E.g. tournament id 57 gives 572; if the appended id no longer fits in an
                    // int, parseInt throws, the catch below absorbs it, and nothing is scheduled.
                    int parseInt = Integer.parseInt(activityTournamentDetails.tournament.getId() + "2");
                    appHelper2.getClass();
                    buildNotification2 = AppHelper.buildNotification(activityTournamentDetails, "Ludo tournaent", "Your tournament  will end soon", parseInt);
                    int parseInt2 = Integer.parseInt(activityTournamentDetails.tournament.getId() + "2");
                    appHelper.getClass();
                    AppHelper.scheduleNotification(activityTournamentDetails, buildNotification2, time, parseInt2, false);
                }
            } catch (Exception unused) {
            }
        } else {
            AppHelper appHelper3 = AppHelper.getInstance();
            // This runs outside any try, so an id that overflows int after the 2 is appended
            // throws out of this listener.
            int parseInt3 = Integer.parseInt(activityTournamentDetails.tournament.getId() + "2");
            AppHelper appHelper4 = AppHelper.getInstance();
            int parseInt4 = Integer.parseInt(activityTournamentDetails.tournament.getId() + "2");
            appHelper4.getClass();
            // The notification is rebuilt only to fill the intent extras; AlarmManager matches by
            // target, request code and the intent's filter fields, and extras do not count.
            buildNotification = AppHelper.buildNotification(activityTournamentDetails, "Ludo tournaent", "Your tournament  will end soon", parseInt4);
            appHelper3.getClass();
            AlarmManager alarmManager = (AlarmManager) activityTournamentDetails.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(activityTournamentDetails, MyNotificationPublisher.class);
            intent.putExtra("notification-id", parseInt3);
            intent.putExtra("notification", buildNotification);
            // Cancelling needs a PendingIntent with the same target and request code as the one
            // scheduled.
            alarmManager.cancel(PendingIntent.getBroadcast(activityTournamentDetails, parseInt3, intent, PendingIntent.FLAG_IMMUTABLE));
            // Cleared only after the cancel, under the same key the checked path writes.
            AppHelper.getInstance().saveBoolean(activityTournamentDetails.tournament.getId().toString(), false);
        }
    }
}
