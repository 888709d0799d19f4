package app.contest;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.cylaza.Model.MatchModel;
import com.cylaza.Model.PlayerListModel;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fantasy screen part: MatchTabsFragment; its state is read and set by the merged listeners.
 */
public class MatchTabsFragment extends BaseFragment {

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

    public TextView countdownView;
    public Dialog timeOverDialog;
    public void refreshList() {
    }
    public HashMap<String, Integer> selectionMap;
    public int teamFilter;
    public void filterByTeam() {
    }
    public ArrayList<PlayerModel> selectedPlayers;
    public int team1Picked;
    public int team1Total;
    public int team2Picked;
    public int team2Total;
    public int totalSelected;
    public int creditsLeft;
    public TextView creditsText;
    public TextView team1TotalText;
    public TextView team2TotalText;
    public int wicketKeeperCount;
    public TabLayout roleLabels;
    public int batsmanCount;
    public int bowlerCount;
    public int allRounderCount;
    public void refreshCounts() {
    }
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
    public boolean handleTabTwo(PlayerModel arg0) {
        return false;
    }
    public boolean handleTabFour(PlayerModel arg0) {
        return false;
    }
    public boolean handleTabSix(PlayerModel arg0) {
        return false;
    }
    public boolean handleTabSeven(PlayerModel arg0) {
        return false;
    }
    public boolean handleTabThree(PlayerModel arg0) {
        return false;
    }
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
    public void sortList() {
    }
    public ArrayList listItems;
    public MatchModel matchModel;
    public QuickTabFragment quickTabFragment;
    public String sportId;
    public ClassicTabFragment classicTabFragment;
    public PlayerStatsFragment playerStatsFragment;
    public PracticeTabFragment practiceTabFragment;
    public SimulationFragment simulationFragment;
    public TabLayout tabLayout;
    public QuickTabFragment quickTab;
    public MatchModel matchData;
    public ClassicTabFragment classicTab;
    public PlayerStatsFragment playerStatsTab;
    public PracticeTabFragment practiceTab;
    public PlayerStatsFragment extraTab;
    public int requiredPlayerCount;
    public ArrayList<PlayerModel> allPlayers;
    public HashMap<String, Integer> selectionStatus;
    public int teamCreateType;
    public PlayerListModel editTeam;
    public String selectionMode;
    public ArrayList extraSelection;
    public static int selectedTab;

    public void setTotalCount(int count) {
        totalSelected = count;
    }
}
