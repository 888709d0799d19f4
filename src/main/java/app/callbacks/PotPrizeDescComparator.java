/*
 * Swapping the arguments to Double.compare reverses the order; prizes must parse as doubles, e.g.
 * "500" sorts before "99.5".
 */
package app.callbacks;

import com.dratevik.quickludo.model.TournamentListResponse;

import java.util.Comparator;

// Orders pots by pool prize, highest first.
public final class PotPrizeDescComparator implements Comparator<TournamentListResponse.PotData> {
    @Override
    public int compare(TournamentListResponse.PotData potData1, TournamentListResponse.PotData potData2) {
        return Double.compare(Double.parseDouble(potData2.getPoolPrize()), Double.parseDouble(potData1.getPoolPrize()));
    }
}
