/*
 * Sorting parses pool prize strings with Double.parseDouble, so each prize must be numeric text or
 * the sort throws NumberFormatException.
 */
package app.callbacks;

import com.dratevik.quickludo.model.TournamentListResponse;

import java.util.Comparator;

// Orders pots by pool prize, lowest first.
public final class PotPrizeAscComparator implements Comparator<TournamentListResponse.PotData> {
    @Override
    public int compare(TournamentListResponse.PotData potData1, TournamentListResponse.PotData potData2) {
        return Double.compare(Double.parseDouble(potData1.getPoolPrize()), Double.parseDouble(potData2.getPoolPrize()));
    }
}
