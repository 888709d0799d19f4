/*
 * Confirms the player selection in MatchTabsFragment and opens captain selection. It checks that
 * the selected count matches the required count, rebuilds the selected list from the selection
 * map, copies captain flags when editing, serialises the list with Gson and adds
 * CaptainSelectFragment to the selection frame. All state is read from and written back to the
 * host fragment.
 */
package app.contest;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dratevik.quickludo.R;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.FFApp;
import com.cylaza.util.CustomUtil;
import com.cylaza.util.FragmentUtil;
import com.cylaza.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.AppHelpers;

public final class SelectionConfirmClickListener implements View.OnClickListener {
    public final MatchTabsFragment host;

    public SelectionConfirmClickListener(MatchTabsFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens while the app-wide click gate is closed or before any selection list
        // exists.
        if (FFApp.getClickStatus() && this.host.selectedPlayers != null) {
            // Any mismatch, too few or too many, shows a toast such as "Please Select 11 Players"
            // for a required count of 11 and stops.
            if (this.host.selectedPlayers.size() != this.host.requiredPlayerCount) {
                AppHelpers.showErrorToast(new StringBuilder().append("Please Select "), this.host.requiredPlayerCount, " Players", this.host.mContext);
                return;
            }

            // The list is rebuilt in allPlayers order rather than in the order players were
            // picked, keeping only ids whose map value is exactly 1.
            this.host.selectedPlayers = new ArrayList();
            for (Iterator iterator = CustomUtil.emptyIfNull(this.host.allPlayers).iterator(); iterator.hasNext(); ) {
                PlayerModel player = (PlayerModel) iterator.next();
                if (this.host.selectionMap.containsKey(player.getPlayerId())) {
                    if ((Integer) this.host.selectionMap.get(player.getPlayerId()) == 1) {
                        this.host.selectedPlayers.add(player);
                    }
                }
            }

            // When editing an existing team, carry over the captain choices
            if (this.host.teamCreateType != 0) {
                // Captain and wise-captain flags are matched by player id. Newly added players
                // keep their own flags, and a dropped player's flags are simply not copied.
                for (PlayerModel selfplayer : CustomUtil.emptyIfNull(this.host.editTeam.getPlayerDetailList())) {
                    for (Iterator iterator = CustomUtil.emptyIfNull(this.host.selectedPlayers).iterator(); iterator.hasNext(); ) {
                        PlayerModel selfplayerupdate = (PlayerModel) iterator.next();
                        if (selfplayer.getPlayerId().equals(selfplayerupdate.getPlayerId())) {
                            selfplayerupdate.setIsCaptain(selfplayer.getIsCaptain());
                            selfplayerupdate.setIsWiseCaptain(selfplayer.getIsWiseCaptain());
                        }
                    }
                }
            }

            // The JSON string is the form in which the selection is handed to
            // CaptainSelectFragment's factories.
            String cricket_selected_list = this.host.gson.toJson(this.host.selectedPlayers);
            LogUtil.e("temtmid", " selected_list json  " + cricket_selected_list);

            // Type 0 takes the new-team path; any other value takes the edit path, which also
            // sends extraSelection and the temp team id.
            if (this.host.teamCreateType == 0) {
                new FragmentUtil().addFragment((FragmentActivity) this.host.mContext, R.id.cricket_select_frame, CaptainSelectFragment.newInstance(cricket_selected_list, this.host.teamCreateType, this.host.selectionMode), this.host.fragmentTag( 14), FragmentUtil.ANIMATION_TYPE.SLIDE_RIGHT_TO_LEFT);
            } else {
                String cricket_selected_list_allrounder = this.host.gson.toJson(this.host.extraSelection);
                LogUtil.e("temtmid", this.host.editTeam.getPlayerDetailList().get(0).getTempTeamId() + "   ");
                // Reads the temp team id from the edit team's first player, so editing needs at
                // least one player in that list.
                new FragmentUtil().addFragment((FragmentActivity) this.host.mContext, R.id.cricket_select_frame, CaptainSelectFragment.newEditInstance(this.host.teamCreateType, cricket_selected_list, cricket_selected_list_allrounder, this.host.editTeam.getPlayerDetailList().get(0).getTempTeamId(), this.host.selectionMode), this.host.fragmentTag( 14), FragmentUtil.ANIMATION_TYPE.SLIDE_RIGHT_TO_LEFT);
            }
        }
    }
}
