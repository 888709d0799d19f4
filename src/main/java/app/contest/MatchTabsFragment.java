/*
 * Builds the team-creation screen in code and keeps the running pick state. loadPlayers fetches
 * the match's players, marks each one unpicked in selectionMap and lists them. filterByTeam and
 * sortList rebuild and order the shown rows from allPlayers. togglePlayer checks the slot,
 * per-team and credit limits before moving a player into or out of selectedPlayers and updating
 * the counts and labels. The ContentAdapter draws listItems itself, so every change to the rows
 * ends in refreshList.
 */
package app.contest;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.MatchModel;
import com.cylaza.Model.PlayerListModel;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.Session.FFApp;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.ApiManager;
import com.cylaza.util.CustomUtil;
import com.cylaza.util.GetApiResult;
import com.cylaza.util.HttpRestClient;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.ContentAdapter;

/**
 * Team creation for a match: role tabs, per-team and credit limits, the picked players and their counts, the sortable player list and the contest tabs of the match.
 * The match's players are fetched and stored (MyPreferences.setPlayerList); a tap on a row picks or
 * drops the player (ClickDispatcher kind 6) and Next opens the captain choice.
 */
public class MatchTabsFragment extends BaseFragment {

    public TextView countdownView;
    public Dialog timeOverDialog;
    /**
     * Maps a player id to 1 when picked and 0 when not; loadPlayers puts every fetched player in
     * at 0, and togglePlayer flips the entries.
     */
    public HashMap<String, Integer> selectionMap = new HashMap<>();
    /**
     * Read by filterByTeam: 2 keeps the first team, 3 keeps the second, and any other value keeps
     * everyone.
     */
    public int teamFilter;
    /**
     * Created on the first toggle; Next stays hidden while it is empty.
     */
    public ArrayList<PlayerModel> selectedPlayers;
    /**
     * togglePlayer raises and lowers each team's Picked and Total counts together. Picked is
     * checked against maxPerTeam, and Total is what the labels show.
     */
    public int team1Picked;
    public int team1Total;
    public int team2Picked;
    public int team2Total;
    /**
     * Every pick counts here, even a player whose team id matches neither team; this is the number
     * checked against maxPlayers.
     */
    public int totalSelected;
    /**
     * Starts at 100 and falls by each picked player's parsed rank, which is refunded when the
     * player is dropped.
     */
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
    /**
     * Each sort order is 0 for off, 1 for ascending or -1 for descending. sortList honours the
     * second, then the third, then the fourth.
     */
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
    /**
     * The rows on screen. The adapter holds this very list, so it is only cleared and refilled in
     * place.
     */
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
    /**
     * Every fetched player; filterByTeam copies from it, so switching filters never loses players.
     */
    public ArrayList<PlayerModel> allPlayers = new ArrayList<>();
    public HashMap<String, Integer> selectionStatus;
    public int teamCreateType;
    public PlayerListModel editTeam;
    public String selectionMode;
    public ArrayList extraSelection;
    public static int selectedTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        roleLabels = new TabLayout(context);
        LinearLayout labels = new LinearLayout(context);
        // Read from the app-wide preferences because these labels are built before initFragment is
        // called.
        MatchModel match = FFApp.getMyPreferences().getMatchModel();
        for (String label : new String[] {match.getTeam1Sname(), match.getTeam2Sname(), "Players", "Credits left"}) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setPadding(16, 16, 16, 0);
            labels.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        LinearLayout counts = new LinearLayout(context);
        team1TotalText = new TextView(context);
        team2TotalText = new TextView(context);
        totalText = new TextView(context);
        creditsText = new TextView(context);
        // Added in the same order as the labels above, so each count sits under its name in
        // equal-weight columns.
        for (TextView count : new TextView[] {team1TotalText, team2TotalText, totalText, creditsText}) {
            count.setPadding(16, 0, 16, 16);
            counts.addView(count, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        playerList = new RecyclerView(context);
        Button next = new Button(context);
        next.setText("Next");
        nextButton = next;
        root.addView(roleLabels);
        root.addView(labels);
        root.addView(counts);
        // Height 0 with weight 1 gives the list all the height left between the counts and Next.
        root.addView(playerList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(nextButton);
        // Called only after every view field is set, since initControl and initClick below use
        // those fields.
        initFragment(root);
        return root;
    }

    /**
     * A cricket team: 11 players, at most 7 from one team, 100 credits, and each role's least and
     * most players.
     */
    @Override
    public void initControl(View view) {
        matchModel = preferences.getMatchModel();
        matchData = matchModel;
        sportId = matchModel.getSportId();
        // maxPlayers caps picks in togglePlayer and is the denominator of the count text.
        maxPlayers = requiredPlayerCount = 11;
        maxPerTeam = 7;
        creditsLeft = 100;
        minWicketKeepers = 1;
        maxWicketKeepers = 4;
        minBatsmen = 3;
        maxBatsmen = 6;
        minAllRounders = 1;
        maxAllRounders = 4;
        minBowlers = 3;
        maxBowlers = 6;
        for (String role : new String[] {"WK(0)", "BAT(0)", "AR(0)", "BOWL(0)"}) {
            roleLabels.addTab(roleLabels.newTab().setText(role));
        }
        // Shows 0/11 before any pick.
        setTotalCount(0);
        creditsText.setText(String.valueOf(creditsLeft));
        team1TotalText.setText("0");
        team2TotalText.setText("0");
        // Invisible rather than gone, so Next keeps its place in the layout until the first pick
        // shows it.
        nextButton.setVisibility(View.INVISIBLE);
        playerList.setLayoutManager(new LinearLayoutManager(mContext));
        // Given listItems itself, so filtering, sorting and clearing that list change what the
        // adapter draws.
        playerList.setAdapter(new ContentAdapter(listItems, mContext, this, preferences));
        // Called last, because the reply's refreshList needs the adapter set above.
        loadPlayers();
    }

    @Override
    public void initClick() {
        nextButton.setOnClickListener(new SelectionConfirmClickListener(this));
    }

    /**
     * Lists the match's players, none picked.
     */
    public void loadPlayers() {
        // The lambda runs only when the request succeeds with a true status.
        fetchPlayers(mContext, preferences, players -> {
            allPlayers = players;
            for (PlayerModel player : allPlayers) {
                // Gives each player an explicit 0, so the map has an entry for every listed
                // player.
                selectionMap.put(player.getPlayerId(), 0);
            }
            listItems.clear();
            // The list starts unfiltered and unsorted, whatever teamFilter or sort order is set.
            listItems.addAll(allPlayers);
            refreshList();
        });
    }

    /**
     * Asks for the stored match's players and stores them (My Team's rows read them) before
     * handing them on.
     */
    public static void fetchPlayers(Context context, MyPreferences preferences, Consumer<ArrayList<PlayerModel>> then) {
        JSONObject object = new JSONObject();
        try {
            object.put("match_id", preferences.getMatchModel().getId());
            object.put("user_id", preferences.getUserModel().getId());
            object.put("sport_id", preferences.getMatchModel().getSportId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passes true as the second argument every time, unlike the leaderboard request, which
        // ties it to a pull refresh.
        HttpRestClient.postJSON(context, true, ApiManager.PLAYER_LIST, object, new GetApiResult() {
            @Override
            public void onSuccessResult(JSONObject result, int code) {
                // On a false status nothing is stored and then is never called.
                if (result.optBoolean("status")) {
                    ArrayList<PlayerModel> players = new ArrayList<>(Arrays.asList(
                            new Gson().fromJson(String.valueOf(result.optJSONArray("data")), PlayerModel[].class)));
                    preferences.setPlayerList(players);
                    then.accept(players);
                }
            }

            @Override
            public void onFailureResult(String message, int code) {
            }
        });
    }

    /**
     * Redraws the player list.
     */
    public void refreshList() {
        // Does nothing until the list and its adapter exist.
        if (playerList != null && playerList.getAdapter() != null) {
            playerList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Shows the players of both teams (teamFilter 1), the first team (2) or the second team (3).
     */
    public void filterByTeam() {
        // Rebuilt from allPlayers on every call, not narrowed from the current rows.
        listItems.clear();
        for (PlayerModel player : allPlayers) {
            // Example: teamFilter 2 skips every player whose team id is not the match's team1.
            if (teamFilter == 2 && !player.getTeamId().equals(preferences.getMatchModel().getTeam1())) {
                continue;
            }
            if (teamFilter == 3 && !player.getTeamId().equals(preferences.getMatchModel().getTeam2())) {
                continue;
            }
            listItems.add(player);
        }
        // Re-applies the active sort, which also redraws the list.
        sortList();
    }

    /**
     * Redraws the rows after a pick so each row's enabled state follows the new counts.
     */
    public void refreshCounts() {
        refreshList();
    }

    /**
     * Every handleTab method goes straight to togglePlayer, so all tabs share the same slot, team
     * and credit checks.
     */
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
        // Only the first non-zero order counts. With secondSortOrder -1 the key is 3, whatever the
        // others hold. With second at 0 and third at 1 the key is 4. All zero leaves key at -1.
        int key = -1;
        if (secondSortOrder != 0) {
            key = secondSortOrder == 1 ? 2 : 3;
        } else if (thirdSortOrder != 0) {
            key = thirdSortOrder == 1 ? 4 : 5;
        } else if (fourthSortOrder != 0) {
            key = fourthSortOrder == 1 ? 0 : 1;
        }
        // With no active column the order is left as it is, but the list is still redrawn.
        if (key >= 0) {
            Collections.sort(listItems, new PlayerComparator(key));
        }
        refreshList();
    }

    public void setTotalCount(int count) {
        // With 5 picks and maxPlayers 11 this shows 5/11.
        totalText.setText(count + "/" + maxPlayers);
    }

    /**
     * Picks or drops a player for the sports whose tab has no role limits: a pick needs a free
     * slot, room in the player's team and enough credits. True when the selection changed.
     */
    public boolean togglePlayer(PlayerModel player) {
        // Made on first use, so a toggle before any pick has a list to work on.
        if (selectedPlayers == null) {
            selectedPlayers = new ArrayList<>();
        }
        // Compared ignoring case. A player matching neither team changes totalSelected and the
        // credits but no team count.
        boolean team1 = CustomUtil.stringEqualsIgnore(preferences.getMatchModel().getTeam1(), player.getTeamId());
        boolean team2 = CustomUtil.stringEqualsIgnore(preferences.getMatchModel().getTeam2(), player.getTeamId());
        // The rank, parsed to a float, is the credit cost taken on a pick and refunded on a drop.
        float rank = CustomUtil.convertFloat(player.getPlayerRank());
        // A player missing from the map counts as unpicked, the same as 0.
        Integer state = selectionMap.get(player.getPlayerId());
        if (state != null && state == 1) {
            // Matched by id, so a different object for the same player is still removed; only the
            // first match goes.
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
            // The full cost comes back, so a pick followed by a drop leaves creditsLeft as it was.
            creditsLeft += rank;
        } else {
            // Equality, not greater-than: with 11 allowed, the eleventh pick goes through and the
            // twelfth is refused.
            if (totalSelected == maxPlayers) {
                CustomUtil.showTopSneakError(mContext, "Maximum " + maxPlayers + " players are allowed, click NEXT to proceed");
                return false;
            }
            // With maxPerTeam 7, a team already at 7 refuses an eighth player while the other team
            // stays open.
            if ((team1 && team1Picked >= maxPerTeam) || (team2 && team2Picked >= maxPerTeam)) {
                CustomUtil.showTopSneakError(mContext, "Max " + maxPerTeam + " players are allowed from a team");
                return false;
            }
            // With 8.5 left, a rank of 9 gives -0.5 and is refused; a rank of 8.5 gives exactly 0
            // and is allowed.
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
        // The shown total is the sum of both team counts, so a player of neither team is left out
        // of it even though totalSelected counts them.
        setTotalCount(team1Total + team2Total);
        // Printed as a float, such as 91.5, or 100.0 at the start.
        creditsText.setText(String.valueOf(creditsLeft));
        team1TotalText.setText(String.valueOf(team1Total));
        team2TotalText.setText(String.valueOf(team2Total));
        // Next appears once anything is picked and hides again when the last pick is dropped.
        nextButton.setVisibility(selectedPlayers.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        return true;
    }
}
