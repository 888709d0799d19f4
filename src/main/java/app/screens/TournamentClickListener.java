/*
 * Click handler for a tournament card that opens the details screen for its pot, passing the pot
 * under "tournData". With option 0, pots in game mode 6 open only when their status is 2 and
 * otherwise show an informational toast, while pots in other modes open directly. Any other option
 * opens the details screen in each of its branches.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.AppHelper;
import app.ui.ToastHelper;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.model.TournamentListResponse;

public final class TournamentClickListener implements View.OnClickListener {
    public final int option;
    public final HomeFragment host;
    /**
     * The pot object bound to this card; its fields are read again on each click.
     */
    public final TournamentListResponse.PotData pot;

    public TournamentClickListener(HomeFragment homeFragment, TournamentListResponse.PotData potData, int option) {
        this.option = option;
        this.host = homeFragment;
        this.pot = potData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TournamentListResponse.PotData potData = this.pot;
        Fragment homeFragment = this.host;
        switch (this.option) {
            case 0:
                // Game mode 6 contests can only be opened once they are live (status 2).
                if (potData.getGameMode() == 6) {
                    // getStatus returns a boxed Integer, so a null status throws here.
                    if (potData.getStatus().intValue() == 2) {
                        Intent intent = new Intent(homeFragment.requireActivity(), ActivityTournamentDetails.class);
                        intent.putExtra("tournData", potData);
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the click arrives.
                        AppHelper.startActivityWithTransition(homeFragment.requireActivity(), intent);
                        return;
                    }
                    // The toast colour is read from the activity's resources at click time.
                    ToastHelper.showToast(homeFragment.requireActivity(), R.drawable.informational_toast_icon, "Contest is not live yet", homeFragment.requireActivity().getResources().getColor(R.color.informative_color));
                    return;
                }
                Intent intent2 = new Intent(homeFragment.requireActivity(), ActivityTournamentDetails.class);
                intent2.putExtra("tournData", potData);
                AppHelper.startActivityWithTransition(homeFragment.requireActivity(), intent2);
                return;
            default:
                // Joined, live pots whose join tries have not reached the maximum take this
                // branch. Status and max tries are boxed and must not be null when they are
                // reached.
                if (potData.isJoined() && potData.getStatus().intValue() == 2 && potData.getJoinTries() != potData.getMaxTries().intValue()) {
                    Intent intent3 = new Intent(homeFragment.requireContext(), ActivityTournamentDetails.class);
                    intent3.putExtra("tournData", potData);
                    AppHelper.startActivityWithTransition(homeFragment.requireActivity(), intent3);
                    return;
                }
                Intent intent4 = new Intent(homeFragment.requireContext(), ActivityTournamentDetails.class);
                intent4.putExtra("tournData", potData);
                AppHelper.startActivityWithTransition(homeFragment.requireActivity(), intent4);
                return;
        }
    }
}
