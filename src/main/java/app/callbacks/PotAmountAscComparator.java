/*
 * Orders pot entries by the numeric value of their base amount, smallest first, parsing the
 * strings on every comparison so that "10.5" sorts after "2".
 */
package app.callbacks;

import com.dratevik.quickludo.model.TournamentListResponse;

import java.util.Comparator;

public final class PotAmountAscComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        TournamentListResponse.PotData o1 = (TournamentListResponse.PotData) obj;
        TournamentListResponse.PotData o2 = (TournamentListResponse.PotData) obj2;
        if (Double.parseDouble(o1.getBaseAmount()) > Double.parseDouble(o2.getBaseAmount())) {
            return 1;
        }
        // Equal amounts give 0, so a stable sort keeps their existing order.
        return Double.parseDouble(o1.getBaseAmount()) < Double.parseDouble(o2.getBaseAmount()) ? -1 : 0;
    }
}
