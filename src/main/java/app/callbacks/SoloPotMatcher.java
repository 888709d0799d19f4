/*
 * Takes each pot passed to it, finds the solo pot with the same id in the stored tournament
 * response, and adds that response entry to the owning activity's display list. Only the first
 * match is added, and a pot with no match adds nothing.
 */
package app.callbacks;

import com.dratevik.quickludo.model.TournamentListResponse;

import java.util.function.Consumer;

public final class SoloPotMatcher implements Consumer {
    public final TournamentListObserver owner;
    public final TournamentListResponse response;

    public SoloPotMatcher(TournamentListObserver tournamentListObserver, TournamentListResponse tournamentListResponse) {
        this.owner = tournamentListObserver;
        this.response = tournamentListResponse;
    }

    @Override
    public final void accept(Object object) {
        TournamentListResponse.PotData potData = (TournamentListResponse.PotData)object;
        TournamentListObserver tournamentListObserver = this.owner;
        for (TournamentListResponse.PotData potData2 : this.response.getData().getSolo()) {
            if (potData.getId().equals(potData2.getId())) {
                // The entry from the response is added, not the incoming object, so displayItems
                // holds the response's instances.
                tournamentListObserver.activity.displayItems.add(potData2);
                break;
            }
        }
    }
}
