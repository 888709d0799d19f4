/*
 * Orders tournament pots by number of users, fewest first; for example 3 against 5 gives -1 and
 * equal counts give 0, so the sort decides their order.
 */
package app.callbacks;

import com.dratevik.quickludo.model.TournamentListResponse;

import java.util.Comparator;

public final class PotUsersAscComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        TournamentListResponse.PotData pot1 = (TournamentListResponse.PotData) o1;
        TournamentListResponse.PotData pot2 = (TournamentListResponse.PotData) o2;
        return pot1.getNoOfUsers().intValue() > pot2.getNoOfUsers().intValue()
                ? 1 : pot1.getNoOfUsers().intValue() < pot2.getNoOfUsers().intValue()
                ? -1 : 0;
    }
}
