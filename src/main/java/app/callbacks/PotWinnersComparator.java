/*
 * Sorts PotData by getNoOfWinners, largest first: pots with 3, 10 and 5 winners come out as 10, 5,
 * 3, and equal counts compare as 0.
 */
package app.callbacks;

import com.dratevik.quickludo.model.TournamentListResponse;

import java.util.Comparator;

public final class PotWinnersComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        TournamentListResponse.PotData potData1 = (TournamentListResponse.PotData) o1;
        TournamentListResponse.PotData potData2 =  (TournamentListResponse.PotData) o2;

        return potData1.getNoOfWinners() < potData2.getNoOfWinners() ? 1 : potData1.getNoOfWinners() > potData2.getNoOfWinners() ? -1 : 0;
    }
}
