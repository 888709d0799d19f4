/*
 * Handles taps on the transaction filter options. Code 0 marks the tapped option as selected
 * within its group and stores its tag in two fields of the activity. Any other code does the same
 * marking for the date group, then turns the tag into a date window, writing today into status and
 * the window's start into transactionType. Tag "5" opens a range picker instead. The activity
 * holds the date format, the saved range and all the filter fields.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTransactions;

import java.text.DateFormat;
import java.util.ArrayList;

public final class TransactionFilterClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityTransactions activity;
    public final ArrayList items;
    public final TextView selectedView;
    /**
     * The list holds every option view in one group, and tv is the one this listener belongs to.
     * Each option's tag must be a non-null String, because it is cast and switched on when tapped.
     */
    public TransactionFilterClickListener(ActivityTransactions a, ArrayList list, TextView tv, int act) {
        activity = a;
        items = list;
        selectedView = tv;
        action = act;
    }
    @Override public void onClick(View view) {
        TextView selTv = selectedView;
        ArrayList list = items;
        ActivityTransactions a = activity;
        switch (action) {
            case 0: {
                    // Every option is reset to the unselected colors first and then the tapped one
                    // is restyled, so exactly one option in the group looks selected after a tap.
                    for (TextView opt : (ArrayList<TextView>) list) {
                        opt.setTextColor(a.getColor(R.color.black));
                        opt.setBackgroundResource(R.drawable.background_half_curved_orange_border_filled);
                    }
                    selTv.setTextColor(a.getColor(R.color.white));
                    selTv.setBackgroundResource(R.drawable.background_pay_button_half_curved);
                    // The same tag value is assigned to both startDate and minAmount.
                    a.startDate = a.minAmount = (String) selTv.getTag();
                }
                break;
            default: {
                    for (TextView opt : (ArrayList<TextView>) list) {
                        opt.setTextColor(a.getColor(R.color.black));
                        opt.setBackgroundResource(R.drawable.background_half_curved_orange_border_filled);
                    }
                    selTv.setTextColor(a.getColor(R.color.white));
                    selTv.setBackgroundResource(R.drawable.background_pay_button_half_curved);
                    a.maxAmount = (String) selTv.getTag();
                    java.util.Calendar cal = java.util.Calendar.getInstance();
                    int sw = -1;
                    // Tags "1" to "5" map to cases 0 to 4. Any other tag leaves sw at -1, so no
                    // date is written, although maxAmount has already been updated.
                    switch ((String) selTv.getTag()) {
                        case "1":  sw = 0; break;
                        case "2":  sw = 1; break;
                        case "3":  sw = 2; break;
                        case "4":  sw = 3; break;
                        case "5":  sw = 4; break;
                        default: break;
                    }
                    DateFormat fmt = a.dateFormat;
                    switch (sw) {
                        case 0:
                            // Tag "1" means today, so both ends get the same formatted date. In
                            // every fixed window, status is formatted before cal is shifted, so it
                            // holds today and transactionType holds the earlier end.
                            a.status = fmt.format(cal.getTime());
                            a.transactionType = fmt.format(cal.getTime());
                            break;
                        case 1:
                            a.status = fmt.format(cal.getTime());
                            // This gives a range from
                            // yesterday to today. The options below go back 7 and 30 days the same
                            // way.
                            cal.add(java.util.Calendar.DAY_OF_MONTH, -1);
                            a.transactionType = fmt.format(cal.getTime());
                            break;
                        case 2:
                            a.status = fmt.format(cal.getTime());
                            cal.add(java.util.Calendar.DAY_OF_MONTH, -7);
                            a.transactionType = fmt.format(cal.getTime());
                            break;
                        case 3:
                            a.status = fmt.format(cal.getTime());
                            cal.add(java.util.Calendar.DAY_OF_MONTH, -30);
                            a.transactionType = fmt.format(cal.getTime());
                            break;
                        case 4:
                            // The constraints end at the current moment, and the validator only
                            // accepts days going back from today's UTC date, so future days cannot
                            // be picked.
                            com.google.android.material.datepicker.CalendarConstraints.Builder builder = new com.google.android.material.datepicker.CalendarConstraints.Builder();
                            builder.setEnd(java.util.Calendar.getInstance().getTimeInMillis());
                            long calFormat = com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds();
                            com.google.android.material.datepicker.CalendarConstraints.DateValidator validator = com.google.android.material.datepicker.DateValidatorPointBackward.before(calFormat);
                            builder.setValidator(validator);
                            com.google.android.material.datepicker.MaterialDatePicker dialog;
                            try {
                                com.google.android.material.datepicker.MaterialDatePicker.Builder picker = com.google.android.material.datepicker.MaterialDatePicker.Builder.dateRangePicker();
                                picker.setTheme(R.style.ThemeOverlay_App_MaterialCalendar);
                                androidx.core.util.Pair dateRange = a.dateRange;
                                // A range chosen earlier is shown preselected; if there is none,
                                // the picker opens without a selection.
                                if (dateRange != null) picker.setSelection(dateRange);
                                picker.setTitleText("Select dates");
                                picker.setPositiveButtonText("Ok");
                                picker.setCalendarConstraints(builder.build());
                                dialog = picker.build();
                            } catch (Exception ex) { throw new RuntimeException(ex); }
                            // DateRangeSelectedListener receives the chosen range only when the
                            // user confirms with Ok.
                            DateRangeSelectedListener callback = new DateRangeSelectedListener(a);
                            dialog.addOnPositiveButtonClickListener(callback);
                            dialog.show(a.getSupportFragmentManager(), "");
                            break;
                    }
                }
                break;
        }
    }
}
