/*
 * Positive-button callback of a material date range picker, whose selection is a Pair of UTC
 * millisecond Longs. Both ends are turned into day strings with the activity's dateFormat.
 */
package app.callbacks;

import androidx.core.util.Pair;

import com.dratevik.quickludo.activities.ActivityTransactions;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;

/**
 * Takes the range chosen in the transactions' date picker: it is kept for the next opening of the
 * picker, and its days become the filter, the start in transactionType and the end in status as the
 * preset ranges store them.
 */
public final class DateRangeSelectedListener implements MaterialPickerOnPositiveButtonClickListener {
    public final ActivityTransactions activity;

    public DateRangeSelectedListener(ActivityTransactions activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        Pair range = (Pair) selection;
        // The Pair is stored as it is, without conversion, so it can be handed back to the picker
        // unchanged.
        this.activity.dateRange = range;
        // Both Longs are read by cast, so the selection must be a complete range with neither end
        // null.
        this.activity.transactionType = this.activity.dateFormat.format(new Date((Long) range.first));
        this.activity.status = this.activity.dateFormat.format(new Date((Long) range.second));
    }
}
