/*
 * Click handler for a pot's timer area that opens a LeaderboardSheet for its pot, passing the pot
 * id and status as text, true and the pot itself. The sheet is shown through the adapter's
 * activity, which must be a BaseActivity or the cast throws.
 */
package app.adapter;

import android.view.View;

import com.dratevik.quickludo.model.TournamentListResponse;

import app.adapters.BaseActivity;
import app.ui.LeaderboardSheet;

public final class PotClickListener2 implements View.OnClickListener {
    public final TournamentPotAdapter adapter;
    public final TournamentListResponse.PotData pot;
    public PotClickListener2(TournamentPotAdapter adapter, TournamentListResponse.PotData pot) {
        this.adapter = adapter;
        this.pot = pot;
    }
    @Override
    public final void onClick(View v) {
        TournamentPotAdapter adapter = this.adapter;
        TournamentListResponse.PotData pot = this.pot;
        LeaderboardSheet dialog = new LeaderboardSheet(adapter.activity, "" + pot.getId(), pot.getStatus().toString(), true, pot);
        dialog.show(((BaseActivity) adapter.activity).getSupportFragmentManager(), "");
    }
}
