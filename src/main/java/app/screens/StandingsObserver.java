/*
 * Handles one page of tournament standings for a StandingsFragment. An error type of 404 goes to
 * the session-expiry handler. A non-empty page is added to the fragment's points list, turns the
 * load-more row on and clears the loading flag. An empty or missing page turns load-more off.
 */
package app.screens;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;
import com.google.gson.Gson;

import app.compat.SessionExpiryHandler;

public final class StandingsObserver implements Observer {
    public final StandingsFragment binding;

    public StandingsObserver(StandingsFragment ref) {
        this.binding = ref;
    }

    @Override
    public void onChanged(Object response) {
        StandingsFragment fragment = this.binding;

        ViewStaandingTournamentResponse response2 = (ViewStaandingTournamentResponse) response;
        // The response and its data are used before any checks, so both must be non-null on every
        // emission.
        Log.d("ViewStandingResponse", new Gson().toJson(response2.getData()));
        // Error type 404 is treated as an expired session and handled by SessionExpiryHandler,
        // without touching the list.
        if (response2.getErrorType() == 404) {
            SessionExpiryHandler.handle(fragment.getActivity());
        } else if (response2.getData().getPointsList() != null && response2.getData().getPointsList().size() > 0) {
            // Pages are added, not replaced, so results build up: a page of 10 after a page of 10
            // leaves 20 rows.
            fragment.pointsList.addAll(response2.getData().getPointsList());
            fragment.adapter.showLoadMore = true;
            fragment.adapter.notifyDataSetChanged();
            fragment.isLoading = false;
        } else {
            // The loading flag is not cleared in this branch.
            fragment.adapter.showLoadMore = false;
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
