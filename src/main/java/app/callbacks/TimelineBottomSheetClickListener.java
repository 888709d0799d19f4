/*
 * Opens a bottom sheet that shows the tournament's timeline when clicked. The start and end times
 * are formatted by ActivityTournamentDetails.formatDate into the first two text views. The third
 * text view shows the end time plus 15 minutes, or stays blank if that time cannot be computed.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;

import app.ui.DismissibleBottomSheet;
import app.ui.binding.ThreeTextBindingBase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimelineBottomSheetClickListener implements View.OnClickListener {
    public final ActivityTournamentDetails activity;

    public TimelineBottomSheetClickListener(ActivityTournamentDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityTournamentDetails activity = this.activity;
        ThreeTextBindingBase bv = (ThreeTextBindingBase) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.tournament_timeline_bottomsheet, null, false);
        DismissibleBottomSheet date = new DismissibleBottomSheet(activity, R.style.AppBottomSheetDialogTheme);
        date.setContentView(bv.getRoot());

        // The sheet is shown before its texts are set, and the bound views update in place while
        // it is open.
        date.show();
        String startTime = ActivityTournamentDetails.formatDate(activity.tournament.getStartTime());
        bv.titleText.setText(startTime);
        String endTime = ActivityTournamentDetails.formatDate(activity.tournament.getEndTime());
        bv.subtitleText.setText(endTime);
        String time = activity.tournament.getEndTime();
        // Turns the raw end time into "dd MMM, hh:mm a" and parses it back, which drops the year
        // and seconds. It then adds 15 minutes and formats the result again. For example, an end
        // time of 23:50:00 is shown as 11:50 PM and becomes 12:05 AM on the next day.
        SimpleDateFormat sdforiginal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat sdfafter = new SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH);
        String endTime1 = "";
        try {
            String originaldateStr = sdfafter.format(sdforiginal.parse(time));
            sdforiginal = new SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH);
            Date originaldate = sdforiginal.parse(originaldateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(originaldate);
            calendar.add(Calendar.MINUTE, 15);
            time = sdforiginal.format(calendar.getTime());
            endTime1 = time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        bv.valueText.setText(endTime1);
    }
}
