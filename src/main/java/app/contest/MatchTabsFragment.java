package app.contest;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.MatchModel;
import com.cylaza.Model.PlayerListModel;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.CustomUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Team creation for a match: role tabs, per-team and credit limits, the picked players and their counts, the sortable player list and the contest tabs of the match.
 */
public class MatchTabsFragment extends BaseFragment {

    public TextView countdownView;
    public Dialog timeOverDialog;
    public HashMap<String, Integer> selectionMap = new HashMap<>();
    public int teamFilter;
    public ArrayList<PlayerModel> selectedPlayers;
    public int team1Picked;
    public int team1Total;
    public int team2Picked;
    public int team2Total;
    public int totalSelected;
    public float creditsLeft;
    public TextView creditsText;
    public TextView team1TotalText;
    public TextView team2TotalText;
    public int wicketKeeperCount;
    public TabLayout roleLabels;
    public int batsmanCount;
    public int bowlerCount;
    public int allRounderCount;
    public View nextButton;
    public int maxPlayers;
    public int maxPerTeam;
    public int minWicketKeepers;
    public int minBatsmen;
    public int minAllRounders;
    public int minBowlers;
    public int maxWicketKeepers;
    public int maxBatsmen;
    public int maxAllRounders;
    public int maxBowlers;
    public Dialog clearPlayerDialog;
    public int thirdSortOrder;
    public ImageView thirdSortArrow;
    public int firstSortOrder;
    public int secondSortOrder;
    public int fourthSortOrder;
    public ImageView firstSortArrow;
    public ImageView secondSortArrow;
    public ImageView fourthSortArrow;
    public TextView thirdSortHeader;
    public TextView firstSortHeader;
    public TextView secondSortHeader;
    public TextView fourthSortHeader;
    public ArrayList<PlayerModel> listItems = new ArrayList<>();
    public RecyclerView playerList;
    public TextView totalText;
    public MatchModel matchModel;
    public QuickTabFragment quickTabFragment;
    public String sportId;
    public ClassicTabFragment classicTabFragment;
    public PlayerStatsFragment playerStatsFragment;
    public PracticeTabFragment practiceTabFragment;
    public SimulationFragment simulationFragment;
    public TabLayout tabLayout;
    public MatchModel matchData;
    public PlayerStatsFragment extraTab;
    public int requiredPlayerCount;
    public ArrayList<PlayerModel> allPlayers = new ArrayList<>();
    public HashMap<String, Integer> selectionStatus;
    public int teamCreateType;
    public PlayerListModel editTeam;
    public String selectionMode;
    public ArrayList extraSelection;
    public static int selectedTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new FrameLayout(inflater.getContext());
        initFragment(root);
        return root;
    }

    @Override
    public void initControl(View view) {
        matchModel = preferences.getMatchModel();
        matchData = matchModel;
        sportId = matchModel.getSportId();
    }

    @Override
    public void initClick() {
    }

    /**
     * Redraws the player list.
     */
    public void refreshList() {
        if (playerList != null && playerList.getAdapter() != null) {
            playerList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Shows the players of both teams (teamFilter 1), the first team (2) or the second team (3).
     */
    public void filterByTeam() {
        listItems.clear();
        for (PlayerModel player : allPlayers) {
            if (teamFilter == 2 && !player.getTeamId().equals(preferences.getMatchModel().getTeam1())) {
                continue;
            }
            if (teamFilter == 3 && !player.getTeamId().equals(preferences.getMatchModel().getTeam2())) {
                continue;
            }
            listItems.add(player);
        }
        sortList();
    }

    /**
     * Redraws the rows after a pick so each row's enabled state follows the new counts.
     */
    public void refreshCounts() {
        refreshList();
    }

    public boolean handleTabTwo(PlayerModel player) {
        return togglePlayer(player);
    }

    public boolean handleTabFour(PlayerModel player) {
        return togglePlayer(player);
    }

    public boolean handleTabSix(PlayerModel player) {
        return togglePlayer(player);
    }

    public boolean handleTabSeven(PlayerModel player) {
        return togglePlayer(player);
    }

    public boolean handleTabThree(PlayerModel player) {
        return togglePlayer(player);
    }

    /**
     * Sorts the list by the active column: second by selection percent, third by average points,
     * fourth by credits; 1 is ascending and -1 descending.
     */
    public void sortList() {
        int key = -1;
        if (secondSortOrder != 0) {
            key = secondSortOrder == 1 ? 2 : 3;
        } else if (thirdSortOrder != 0) {
            key = thirdSortOrder == 1 ? 4 : 5;
        } else if (fourthSortOrder != 0) {
            key = fourthSortOrder == 1 ? 0 : 1;
        }
        if (key >= 0) {
            Collections.sort(listItems, new PlayerComparator(key));
        }
        refreshList();
    }

    public void setTotalCount(int count) {
        totalText.setText(count + "/" + maxPlayers);
    }

    /**
     * Picks or drops a player for the sports whose tab has no role limits: a pick needs a free
     * slot, room in the player's team and enough credits. True when the selection changed.
     */
    public boolean togglePlayer(PlayerModel player) {
        if (selectedPlayers == null) {
            selectedPlayers = new ArrayList<>();
        }
        boolean team1 = CustomUtil.stringEqualsIgnore(preferences.getMatchModel().getTeam1(), player.getTeamId());
        boolean team2 = CustomUtil.stringEqualsIgnore(preferences.getMatchModel().getTeam2(), player.getTeamId());
        float rank = CustomUtil.convertFloat(player.getPlayerRank());
        Integer state = selectionMap.get(player.getPlayerId());
        if (state != null && state == 1) {
            for (int i = 0; i < selectedPlayers.size(); i++) {
                if (selectedPlayers.get(i).getPlayerId().equals(player.getPlayerId())) {
                    selectedPlayers.remove(i);
                    break;
                }
            }
            selectionMap.put(player.getPlayerId(), 0);
            player.setSelected(false);
            if (team1) {
                team1Picked--;
                team1Total--;
            }
            if (team2) {
                team2Picked--;
                team2Total--;
            }
            totalSelected--;
            creditsLeft += rank;
        } else {
            if (totalSelected == maxPlayers) {
                CustomUtil.showTopSneakError(mContext, "Maximum " + maxPlayers + " players are allowed, click NEXT to proceed");
                return false;
            }
            if ((team1 && team1Picked >= maxPerTeam) || (team2 && team2Picked >= maxPerTeam)) {
                CustomUtil.showTopSneakError(mContext, "Max " + maxPerTeam + " players are allowed from a team");
                return false;
            }
            if (creditsLeft - rank < 0) {
                CustomUtil.showTopSneakError(mContext, "You don't have enough credit to pick this player");
                return false;
            }
            selectedPlayers.add(player);
            selectionMap.put(player.getPlayerId(), 1);
            player.setSelected(true);
            if (team1) {
                team1Picked++;
                team1Total++;
            }
            if (team2) {
                team2Picked++;
                team2Total++;
            }
            totalSelected++;
            creditsLeft -= rank;
        }
        setTotalCount(team1Total + team2Total);
        creditsText.setText(String.valueOf(creditsLeft));
        team1TotalText.setText(String.valueOf(team1Total));
        team2TotalText.setText(String.valueOf(team2Total));
        nextButton.setVisibility(selectedPlayers.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        return true;
    }
}
