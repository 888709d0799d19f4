/*
 * Keeps the line-up picks in two places that togglePlayer updates together. selectionMap marks
 * each player id 1 or 0. The TeamSelection's selectedPlayers holds the picked players in pick
 * order. Every per-sport entry point goes to the same toggle, so the only limit is the selection's
 * requiredPlayers.
 */
package app.contest;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.CustomUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import app.compare.LineupAdapter;

/**
 * Line-up player picker: picks go to the TeamSelection and the selection map.
 */
public class PlayerPickerFragment extends BaseFragment {

    public TextView timerText;
    public static Dialog timeOverDialog;
    public LineupAdapter lineupAdapter;
    public static BottomSheetDialog sheetDialog;
    /**
     * togglePlayer casts this to TeamSelection, so anything stored here has to be one.
     */
    public Object teamSelection = new TeamSelection();
    public ArrayList<PlayerModel> playerList;
    /**
     * Maps a player id to 1 when picked and 0 when dropped; a missing id counts as not picked.
     */
    public HashMap<String, Integer> selectionMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new FrameLayout(inflater.getContext());
        initFragment(root);
        return root;
    }

    @Override
    public void initControl(View view) {
    }

    @Override
    public void initClick() {
    }

    /**
     * The same toggle serves every sport, and no sport adds rules of its own.
     */
    public boolean selectPlayerForSport1(PlayerModel player) {
        return togglePlayer(player);
    }

    public boolean selectPlayerForSport2(PlayerModel player) {
        return togglePlayer(player);
    }

    public boolean selectPlayerForSport4(PlayerModel player) {
        return togglePlayer(player);
    }

    public boolean selectPlayerForSport6(PlayerModel player) {
        return togglePlayer(player);
    }

    public boolean selectPlayerForSport7(PlayerModel player) {
        return togglePlayer(player);
    }

    public boolean selectPlayerForSport3(PlayerModel player) {
        return togglePlayer(player);
    }

    /**
     * Picks or drops a line-up player: the selection map and the team selection's list follow.
     * True when the selection changed.
     */
    public boolean togglePlayer(PlayerModel player) {
        TeamSelection selection = (TeamSelection) teamSelection;
        // Created on first use, so the size check below has a list to count.
        if (selection.selectedPlayers == null) {
            selection.selectedPlayers = new ArrayList<>();
        }
        Integer state = selectionMap.get(player.getPlayerId());
        // A drop needs no check and always succeeds.
        if (state != null && state == 1) {
            for (int i = 0; i < selection.selectedPlayers.size(); i++) {
                if (selection.selectedPlayers.get(i).getPlayerId().equals(player.getPlayerId())) {
                    // Matched by id, and only the first match is removed.
                    selection.selectedPlayers.remove(i);
                    break;
                }
            }
            selectionMap.put(player.getPlayerId(), 0);
            player.setSelected(false);
            return true;
        }
        // Counts the list, not the map: with requiredPlayers 11 and 11 players in the list, the
        // twelfth pick is refused.
        if (selection.selectedPlayers.size() >= selection.requiredPlayers) {
            CustomUtil.showTopSneakError(mContext, "Maximum " + selection.requiredPlayers + " players are allowed");
            return false;
        }
        // Adds the player at the end of the list, so the list keeps pick order.
        selection.selectedPlayers.add(player);
        selectionMap.put(player.getPlayerId(), 1);
        player.setSelected(true);
        return true;
    }
}
