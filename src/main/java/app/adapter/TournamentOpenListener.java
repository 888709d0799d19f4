/*
 * Opens the full tournament list for one category when its footer is tapped. The click sends all
 * of that category's pots, not only the two-pot preview, under "arrayList" and sets
 * "isFromViewAll" to true. The position is fixed when the listener is created at bind time.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.model.CategoryTournResponse;

public final class TournamentOpenListener implements View.OnClickListener {
    public final TournamentCategoryAdapter adapter;
    public final int position;

    public TournamentOpenListener(TournamentCategoryAdapter tournamentCategoryAdapter, int position) {
        this.adapter = tournamentCategoryAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TournamentCategoryAdapter tournamentCategoryAdapter = this.adapter;
        Intent intent = new Intent(tournamentCategoryAdapter.context, AcitivityTournament.class);
        intent.putExtra("arrayList", ((CategoryTournResponse.Datum) tournamentCategoryAdapter.categories.get(this.position)).getPots());
        intent.putExtra("isFromViewAll", true);
        tournamentCategoryAdapter.context.startActivity(intent);
    }
}
