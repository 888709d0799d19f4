/*
 * Predicate that matches MyTournametsResponse.Data entries against the status held by a
 * TournamentsObserver's owner. It reads owner.status on every test call, so later changes to that
 * field affect later filtering. Any owner status other than "3" needs an exact text match: owner
 * "1" keeps only entries with status "1".
 */
package app.screens;

import com.dratevik.quickludo.model.MyTournametsResponse;

import java.util.function.Predicate;

public final class StatusMatchesFilter implements Predicate<Object> {
    public final TournamentsObserver filterState;
    public StatusMatchesFilter(TournamentsObserver tournamentsObserver) {
        this.filterState = tournamentsObserver;
    }

    @Override
    public final boolean test(Object obj) {
        boolean matches;
        MyTournametsResponse.Data data = (MyTournametsResponse.Data) obj;
        TournamentsObserver tournamentsObserver = this.filterState;
        // status "3" also accepts entries with status "4"
        if (tournamentsObserver.owner.status.equals("3")) {
            matches = String.valueOf(data.getStatus()).equals(tournamentsObserver.owner.status) || String.valueOf(data.getStatus()).equals("4");
        } else {
            matches = String.valueOf(data.getStatus()).equals(tournamentsObserver.owner.status);
        }
        return matches;
    }
}
