/*
 * Handles the tournament join result for the join dialog. On success it swaps the waiting
 * animation for the success layout, posts a task to run three seconds later, clears
 * AppHelper.isLoggedIn and schedules up to two reminders before the start time. On a failure with
 * error type "404", it hands the activity to the session expiry handler; other failures do
 * nothing.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Observer;

import app.compat.SessionExpiryHandler;
import app.screens.TaskRunner;

import com.dratevik.quickludo.model.GeneralResponse;
import com.dratevik.quickludo.model.TournamentListResponse;

import java.util.Calendar;
import java.util.Locale;

public final class TournamentStartObserver implements Observer {
    public final PotJoinDialog dialog;

    public TournamentStartObserver(PotJoinDialog potJoinDialog) {
        this.dialog = potJoinDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        GeneralResponse generalResponse = (GeneralResponse) obj;
        if (generalResponse.isSuccess()) {
            this.dialog.wt_anim.setVisibility(View.GONE);
            this.dialog.lyt_success.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new TaskRunner(this, 9), 3000);
            AppHelper.isLoggedIn = false;
            TournamentListResponse.PotData potData = this.dialog.tournamentDetails;
            String tournamentStartTime = potData.getStartTime();
            String tournamentId = potData.getId();
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            Calendar startCalendar = Calendar.getInstance(Locale.getDefault());
            try {
                // The start time is parsed with the shared dateFormat. A parse error, or an id
                // that Integer.parseInt rejects, lands in the catch and skips any reminders not
                // yet scheduled.
                startCalendar.setTime(AppHelper.getInstance().dateFormat.parse(tournamentStartTime));
                // The difference is start minus now, so it is negative when the start has passed;
                // in that case neither reminder is scheduled.
                long timeDifferenceInMillis = startCalendar.getTime().getTime() - calendar.getTime().getTime();
                long timeDifferenceInSeconds = timeDifferenceInMillis / 1000L;
                Activity activity = this.dialog.activity;
                // Reminders five minutes and one minute before the start
                if (timeDifferenceInSeconds >= 300) {
                    // Reminder ids append 0 or 1 to the tournament id, so id 42 gives 420 and 421
                    // and the two reminders stay distinct. An id long enough to overflow int makes
                    // parseInt throw. The trigger time is elapsed realtime plus the time left
                    // minus five minutes.
                    AppHelper.getInstance().scheduleNotification(this.dialog.activity,
                        AppHelper.getInstance().buildNotification(activity, "Ludo tournament", "Your tournament will start soon.", Integer.parseInt(tournamentId + "0")),
                        (timeDifferenceInMillis - 300000) + SystemClock.elapsedRealtime(),
                        Integer.parseInt(tournamentId + "0"), true);
                }
                // Between 60 and 299 seconds left, only this one-minute reminder is scheduled; for
                // example, 180 seconds left schedules it 120 seconds from now.
                if (timeDifferenceInSeconds >= 60) {
                    PotJoinDialog potJoinDialog = this.dialog;
                    AppHelper.getInstance().scheduleNotification(potJoinDialog.activity,
                        AppHelper.getInstance().buildNotification(activity, "Ludo tournament", "Your tournament will start soon.", Integer.parseInt(tournamentId + "1")),
                        (timeDifferenceInMillis - 60000) + SystemClock.elapsedRealtime(),
                        Integer.parseInt(tournamentId + "1"), true);
                }
            } catch (Exception e) {
            }
        } else if (generalResponse.getErrorType().equalsIgnoreCase("404")) {
            SessionExpiryHandler.handleExpired(this.dialog.activity);
        }
    }
}
