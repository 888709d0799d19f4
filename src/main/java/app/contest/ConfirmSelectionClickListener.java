/*
 * Handles the confirm tap on the player picker. Once the required number of players is picked, it
 * rebuilds the selected list from the owner's player list and, when editing, copies captain flags
 * from the existing team. It then serialises the list with Gson and pushes a captain-selection
 * fragment into cricket_select_frame. It reads and writes the owner's shared TeamSelection, so
 * selectedPlayers is replaced here before the next screen sees it.
 */
package app.contest;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.AppHelpers;

import com.dratevik.quickludo.R;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.FFApp;
import com.cylaza.util.CustomUtil;
import com.cylaza.util.FragmentUtil;
import com.cylaza.util.LogUtil;

import java.util.ArrayList;

// ================== Confirm selection listener.
// Collects the selected players and opens the captain selection screen.
public final class ConfirmSelectionClickListener implements View.OnClickListener {
    public final PlayerPickerFragment owner;

    public ConfirmSelectionClickListener(PlayerPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens unless FFApp.getClickStatus() returns true, and a null selectedPlayers
        // list also ends the click silently.
        if (FFApp.getClickStatus()) {
            TeamSelection selection = (TeamSelection) owner.teamSelection;
            if (selection.selectedPlayers != null) {
                // The count check uses the current list before it is rebuilt; with requiredPlayers
                // 11 and 10 picked, the error toast is built from "Please Select ", 11 and "
                // Players".
                if (selection.selectedPlayers.size() != selection.requiredPlayers) {
                    AppHelpers.showErrorToast(new StringBuilder("Please Select "), selection.requiredPlayers, " Players", owner.mContext);
                } else {
                    // The list is rebuilt in playerList order, keeping only players whose
                    // selectionMap entry equals 1; for players A, B, C with map {A:1, B:0}, only A
                    // survives, and C is skipped for having no entry.
                    selection.selectedPlayers = new ArrayList<>();
                    for (PlayerModel playerModel : CustomUtil.emptyIfNull(owner.playerList)) {
                        if (owner.selectionMap.containsKey(playerModel.getPlayerId()) && owner.selectionMap.get(playerModel.getPlayerId()).equals(1)) {
                            selection.selectedPlayers.add(playerModel);
                        }
                    }

                    if (selection.teamType != 0) {
                        // Keep captain and vice-captain flags from the existing team
                        for (PlayerModel tempPlayerModel : CustomUtil.emptyIfNull(selection.existingTeam.getPlayerDetailList())) {
                            for (PlayerModel playerModel : CustomUtil.emptyIfNull(selection.selectedPlayers)) {
                                if (tempPlayerModel.getPlayerId().equals(playerModel.getPlayerId())) {
                                    playerModel.setIsCaptain(tempPlayerModel.getIsCaptain());
                                    playerModel.setIsWiseCaptain(tempPlayerModel.getIsWiseCaptain());
                                }
                            }
                        }
                    }

                    String selectedJson = owner.gson.toJson(selection.selectedPlayers);
                    LogUtil.e("temtmid", " selected_list json  " + selectedJson);

                    // Type 0 opens a fresh captain screen. Any other type opens the edit variant,
                    // which also gets the previous selection as JSON and the temp team id from the
                    // existing team's first player, so that list must not be empty here.
                    if (selection.teamType == 0) {
                        FragmentUtil fragmentUtil = new FragmentUtil();
                        fragmentUtil.addFragment((FragmentActivity) owner.mContext,
                                R.id.cricket_select_frame,
                                CaptainSelectFragment.newInstance(selectedJson, selection.teamType, selection.extraData),
                                owner.fragmentTag(14),
                                FragmentUtil.ANIMATION_TYPE.SLIDE_RIGHT_TO_LEFT);
                    } else {
                        // Existing team
                        String selectedListJson = owner.gson.toJson(selection.existingSelection);
                        FragmentUtil fragmentUtil = new FragmentUtil();
                        fragmentUtil.addFragment((FragmentActivity) owner.mContext,
                                R.id.cricket_select_frame,
                                CaptainSelectFragment.newEditInstance(selection.teamType, selectedJson, selectedListJson, selection.existingTeam.getPlayerDetailList().get(0).getTempTeamId(), selection.extraData),
                                owner.fragmentTag(14),
                                FragmentUtil.ANIMATION_TYPE.SLIDE_RIGHT_TO_LEFT);
                    }
                }
            }

        }
    }
}
