/*
 * Predicate that keeps tournament entries whose status, turned into a string, equals "2" ignoring
 * case; an item that is not a Data throws ClassCastException.
 */
package app.screens;

import com.dratevik.quickludo.model.MyTournametsResponse;

import java.util.function.Predicate;

public final class OngoingTournamentFilter
    implements Predicate<Object> {

    public OngoingTournamentFilter() {}

    @Override
    public boolean test(final Object item) {
        MyTournametsResponse.Data data = (MyTournametsResponse.Data) item;
        return String.valueOf(data.getStatus()).equalsIgnoreCase("2");
    }
}
