/*
 * Opens ActivityLoadMore for the tournament shown in a StandingsFragment, passing the fragment's
 * status, tournament data and id. It adds a fixed prize-distribution flag and a set_pg_no value of
 * 2. When the fragment is already shown inside that activity, as marked by fromLoadActivity, the
 * click does nothing.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityLoadMore;

public final class TournamentLoadMoreClickListener implements View.OnClickListener {
    public final StandingsFragment binding;

    public TournamentLoadMoreClickListener(StandingsFragment ref) {
        this.binding = ref;
    }

    @Override
    public void onClick(View view) {
        StandingsFragment fragment = this.binding;
        if (!fragment.fromLoadActivity) {
            Intent intent = new Intent(fragment.getContext(), ActivityLoadMore.class);
            intent.putExtra("status", fragment.status);
            intent.putExtra("tourn_data", fragment.tournData);
            intent.putExtra("tourn_id", fragment.tournId);
            intent.putExtra("is_show_prize_distribution", true);
            intent.putExtra("set_pg_no", 2);
            fragment.startActivity(intent);
        }
    }
}
