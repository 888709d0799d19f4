/*
 * Plain mutable holder with public fields and no logic; existingSelection is a raw ArrayList, so
 * the compiler does no element type check for callers.
 */
package app.contest;

import com.cylaza.Model.PlayerListModel;
import com.cylaza.Model.PlayerModel;

import java.util.ArrayList;

/**
 * Value holder read by the merged listeners.
 */
public class TeamSelection {

    public ArrayList<PlayerModel> selectedPlayers;
    public int requiredPlayers;
    public int teamType;
    public PlayerListModel existingTeam;
    public String extraData;
    public ArrayList existingSelection;
}
