/*
 * Opens the leaderboard bottom sheet for a tournament pot. The sheet receives the pot's id and
 * status as strings, a true flag, and the pot object itself.
 */
package app.screens;

import android.view.View;

import com.dratevik.quickludo.model.TournamentListResponse;

import app.adapters.BaseActivity;
import app.ui.LeaderboardSheet;

public final class TournamentJoinClickListener implements View.OnClickListener {
  public final HomeFragment fragment;
  public final TournamentListResponse.PotData pot;

  public TournamentJoinClickListener(HomeFragment fragment, TournamentListResponse.PotData pot) {
    this.fragment = fragment;
    this.pot = pot;
  }

  @Override
  public final void onClick(View view) {
    HomeFragment home = this.fragment;
    TournamentListResponse.PotData pot = this.pot;
      // The id is turned into a string by concatenation and the status through toString, so a null
      // status throws here.
      LeaderboardSheet bottomSheet = new LeaderboardSheet(home.requireActivity(), "" + pot.getId(), pot.getStatus().toString(), true, this.pot);
      // The host activity is cast to BaseActivity to get its fragment manager, so the fragment
      // must sit in one. The sheet is shown with an empty tag.
      bottomSheet.show(((BaseActivity) home.requireActivity()).getSupportFragmentManager(), "");
  }
}
