/*
 * Orders tournament pots by ascending number of winners, returning -1, 0 or 1; equal counts
 * compare as equal, so a stable sort keeps their order.
 */
package app.callbacks;

import com.dratevik.quickludo.model.TournamentListResponse;

import java.util.Comparator;

public final class WinnersComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        TournamentListResponse.PotData potData = (TournamentListResponse.PotData) obj;
        TournamentListResponse.PotData potData2 = (TournamentListResponse.PotData) obj2;
        // For example, 3 winners against 5 gives -1, so the pot with 3 sorts first.
        return potData.getNoOfWinners() > potData2.getNoOfWinners() ? 1 : potData.getNoOfWinners() < potData2.getNoOfWinners() ? -1 : 0;
    }
}
