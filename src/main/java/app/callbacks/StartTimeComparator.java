/*
 * Orders tournament pots by start time read with the day-month-year pattern, so an ascending sort
 * puts the earliest date first. Only the day, month and year are parsed, so pots on the same day
 * compare as equal.
 */
package app.callbacks;

import com.dratevik.quickludo.model.TournamentListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public final class StartTimeComparator implements Comparator {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        TournamentListResponse.PotData potData = (TournamentListResponse.PotData) obj;
        TournamentListResponse.PotData potData2 = (TournamentListResponse.PotData) obj2;
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        try {
            return simpleDateFormat.parse(potData.getStartTime()).compareTo(simpleDateFormat.parse(potData2.getStartTime()));
        } catch (ParseException e) {
            // One start time that cannot be parsed aborts the whole sort with an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }
}
