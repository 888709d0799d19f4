/*
 * Routes taps from several screens through one View.OnClickListener whose int kind picks the
 * action, with three untyped slots holding the objects that action needs. Kinds 0 and 1 apply a
 * filter chosen in a bottom sheet to a tournament list or a ludo-pot list: items are sorted into
 * buckets by amount, prize and player count, and the buckets are merged into the list the screen
 * shows. Kind 2 checks a typed amount and opens the next screen with it, and kinds 4 and 5 gate
 * entry to a match's contest list. Kind 6 toggles a player in a team-building tab while keeping
 * counts, credits and labels in step, and any other kind retries through HttpRestClient. Each
 * handler casts the slots, so a listener built with the wrong objects for its kind fails with
 * ClassCastException only when tapped.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.ActivityPhonepeSDK;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.cylaza.Activity.ContestListActivity;
import com.cylaza.Activity.CricketSelectPlayerActivity;
import com.cylaza.Activity.InvestmentLeaderboardActivity;
import com.cylaza.Model.InvestmentLBTypeModel;
import com.cylaza.Model.MatchModel;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.FFApp;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.CustomUtil;
import com.cylaza.util.HttpRestClient;
import com.cylaza.util.InternetConnection;
import com.google.android.gms.internal.measurement.o5_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import app.compare.ContestNavigator;
import app.compare.MatchSquadNavigator;
import app.compare.PlayerPickViewHolder;
import app.adapters.ContentAdapter;
import app.screens.NotifyAdapterRunnable;
import app.screens.PotsFragment;
import app.contest.MatchTabsFragment;
import app.contest.AnimationHelper;
import app.ui.AddMoneyController;
import app.ui.AppHelper;
import ui.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Click listener that dispatches on {@code kind}. The meaning of
 * {@code target}, {@code payload} and {@code extra} depends on the kind.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Set once at construction and read on every tap. Values 0 to 6 have their own branches, and
     * every other value goes to the retry branch.
     */
    public final int kind;
    /**
     * First slot, cast by kind: the tournament activity (0), the pots fragment (1), the amount
     * controller (2), the leaderboard activity (3), a MatchSquadNavigator (4), a ContestNavigator
     * (5), the player adapter (6), or a Context for the retry branch.
     */
    public final Object target;
    /**
     * Second slot, cast by kind: the list of chosen filter codes (0, 1), the amount EditText (2),
     * a View (3), a MatchModel (4, 5), a PlayerModel (6), or an InternetConnection for retry.
     */
    public final Object payload;
    /**
     * Third slot, cast by kind: the filter or amount BottomSheetDialog (0, 1, 2 and retry), an
     * InvestmentLBTypeModel (3), the match Date (4, 5), or the tapped row's PlayerPickViewHolder
     * (6).
     */
    public final Object extra;

    /**
     * General constructor. The argument order is target, kind, payload, extra, which differs from
     * the field order. Nothing is checked here, so a slot of the wrong type for its kind only
     * surfaces as a ClassCastException when the view is clicked.
     */
    public ClickDispatcher(Object target, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Retry shortcut. Each parameter name matches the slot it fills, and kind is fixed at 7. Kind
     * 7 has no case of its own, so it reaches the default branch, which casts the slots back to
     * exactly these three types.
     */
    public ClickDispatcher(BottomSheetDialog extra, Context target, InternetConnection payload) {
        this(target, 7, payload, extra);
    }

    @Override
    public void onClick(View view) {
        // One listener class serves every kind. Adding a kind means adding a case here, because an
        // unlisted value silently takes the retry branch and casts its slots as retry objects.
        switch (kind) {
            case 0: applyTournamentFilter(); break;
            case 1: applyLudoPotFilter(); break;
            case 2: {
                // The casts happen on every tap rather than in the constructor. The controller
                // supplies the activity and the amounts that are forwarded below.
                AddMoneyController controller = (AddMoneyController) target;
                EditText amountInput = (EditText) payload;
                BottomSheetDialog sheet = (BottomSheetDialog) extra;

                // An empty field is tested first so that parseInt never sees "". Text that is not
                // a plain integer or is beyond int range is refused too. "0" and "00"
                // both count as zero and are refused.
                if (amountInput.getText().toString().isEmpty()
                        || isZeroOrNotInt(amountInput.getText().toString())) {
                    ToastUtil.showToast(controller.activity, R.drawable.warning_toast_icon, "Please enter a valid  amount to add.", R.color.warning_color);
                } else {
                    // The text is stored exactly as typed, and the Intent reads it back from the
                    // controller. For example, "0250" passes the check because parseInt gives 250,
                    // and it is forwarded as "0250", not "250".
                    controller.defaultAmount = amountInput.getText().toString();
                    // The sheet is cancelled before the next screen is started, so it is no longer
                    // showing when the transition runs.
                    sheet.cancel();

                    Intent intent = new Intent(controller.activity, ActivityPhonepeSDK.class);
                    // The receiving screen reads these three keys as written. String.valueOf turns
                    // gstAmount into a String extra whatever its field type, while netAmount is
                    // put with its own type.
                    intent.putExtra("gstAmout", String.valueOf(controller.gstAmount));
                    intent.putExtra("addMoneyWithoutGst", controller.netAmount);
                    intent.putExtra("amount", controller.defaultAmount);

                    // The launch goes through AppHelper with the activity taken from the
                    // controller, not the tapped view's context.
                    AppHelper.startActivityWithTransition(controller.activity, intent);
                }
                break;
            }
            case 3: {
                // Hands the leaderboard activity, the stored View, the type model and the tapped
                // view to the static method u, and does nothing else on this tap.
                InvestmentLeaderboardActivity.u((InvestmentLeaderboardActivity) target, (View) payload, (InvestmentLBTypeModel) extra, view);
                break;
            }
            case 4: {
                MatchSquadNavigator navigator = (MatchSquadNavigator) target;
                MatchModel model = (MatchModel) payload;
                Date createdAt = (Date) extra;
                // Taps are ignored with no message whenever FFApp.getClickStatus() returns false.
                // The two checks below run only once it returns true.
                if (FFApp.getClickStatus()) {
                    // The squad value is converted to an int first. A result of 0 means the
                    // contest is not open yet, and this is tested before the start time, so that
                    // message wins even for a match whose time has passed.
                    if (CustomUtil.convertInt(model.getMatchSquad()) == 0) {
                        CustomUtil.showTopSneakError(navigator.context, "Contest for this match will open soon. Stay tuned!");
                    } else if (createdAt.before(FFApp.getCurrentDate())) {
                        CustomUtil.showTopSneakError(navigator.context, "The match has already started");
                    } else {
                        // The model is placed in the shared store before the activity starts. The
                        // Intent carries no extras, so the store is the only hand-off shown here.
                        navigator.matchStore.setMatchModel(model);
                        navigator.context.startActivity(new Intent(navigator.context, ContestListActivity.class));
                    }
                }
                break;
            }
            case 5: {
                // Same gate and checks, in the same order, as kind 4, but read from a
                // ContestNavigator. The two branches differ only in navigator type, so a rule
                // changed in one needs the same change in the other.
                ContestNavigator navigator = (ContestNavigator) target;
                MatchModel model = (MatchModel) payload;
                Date createdAt = (Date) extra;
                if (FFApp.getClickStatus()) {
                    if (CustomUtil.convertInt(model.getMatchSquad()) == 0) {
                        CustomUtil.showTopSneakError(navigator.context, "Contest for this match will open soon. Stay tuned!");
                    } else if (createdAt.before(FFApp.getCurrentDate())) {
                        CustomUtil.showTopSneakError(navigator.context, "The match has already started");
                    } else {
                        navigator.matchStore.setMatchModel(model);
                        Intent intent = new Intent(navigator.context, ContestListActivity.class);
                        navigator.context.startActivity(intent);
                    }
                }

                break;
            }
            case 6: {
                // The adapter holds the preferences in its extra slot and the owning tab fragment
                // in host. The holder is used only to refresh this row afterwards.
                ContentAdapter adapter = (ContentAdapter) target;
                PlayerModel playerModel = (PlayerModel) payload;
                PlayerPickViewHolder holder = (PlayerPickViewHolder) extra;
                // The sport code decides the path. Code "1" runs the full toggle inline, the other
                // codes delegate to a handler on the fragment, and the first matching code is the
                // only one that runs. A code matching none of the six does nothing, not even a row
                // refresh.
                if (AnimationHelper.isSport((MyPreferences) adapter.extra, "1")) {
                    MatchTabsFragment tabsFragment = (MatchTabsFragment) adapter.host;
                    // Created lazily so both the remove and add paths below can read and change it
                    // without a null check.
                    if (tabsFragment.selectedPlayers == null) {
                        tabsFragment.selectedPlayers = new ArrayList<>();
                    }
                    // selectionMap keys players by id. A stored 1 sends the tap to the remove
                    // path, and any other stored value sends it to the add path.
                    int isselected = (Integer) tabsFragment.selectionMap.get(playerModel.getPlayerId());

                    // Labelled so that "break playerUpdate" leaves either path and reaches the row
                    // refresh below. Every "return" inside skips that refresh, leaving the row as
                    // it was drawn.
                    playerUpdate:
                    {
                        if (isselected==1){
                            // if player already selected then remove player from list
                            int removePosition = -1;
                            // The scan covers the whole list and keeps the last index whose id
                            // matches. Ids are compared with equals, so a different PlayerModel
                            // object carrying the same id is still found.
                            int myposition = 0;
                            for (PlayerModel teamsdatum : tabsFragment.selectedPlayers) {
                                if (teamsdatum.getPlayerId().equals(playerModel.getPlayerId())) {
                                    removePosition = myposition;
                                }
                                myposition++;
                            }
                            // remove(int) removes by position, so the player at the index just
                            // found is dropped and later entries shift down by one.
                            tabsFragment.selectedPlayers.remove(removePosition);
                            playerModel.setSelected(false);
                            ((CricketSelectPlayerActivity) tabsFragment.mContext).updateSelectedList(tabsFragment.selectedPlayers);
                            // Setting the map entry back to 0 makes the next tap on this player
                            // take the add path.
                            tabsFragment.selectionMap.put(playerModel.getPlayerId(),0);

                            // Team ids are matched without regard to case against both teams of
                            // the stored match. Picked and total counters move together, and a
                            // team id matching neither team changes neither pair.
                            if (CustomUtil.stringEqualsIgnore(tabsFragment.preferences.getMatchModel().getTeam1(), playerModel.getTeamId())) {
                                tabsFragment.team1Picked--;
                                tabsFragment.team1Total--;
                            }
                            if (CustomUtil.stringEqualsIgnore(tabsFragment.preferences.getMatchModel().getTeam2(), playerModel.getTeamId())) {
                                tabsFragment.team2Picked--;
                                tabsFragment.team2Total--;
                            }
                            // The shown total is the sum of both team totals. For example, 5 + 3
                            // gives 8.
                            tabsFragment.setTotalCount(tabsFragment.team1Total+tabsFragment.team2Total);
                            tabsFragment.totalSelected -= 1;
                            // Credits are returned here. The add path subtracts the player's rank
                            // directly, while this path gets the new balance from
                            // AnimationHelper.addCredit, given the player and the old balance.
                            tabsFragment.creditsLeft = AnimationHelper.addCredit(playerModel, tabsFragment.creditsLeft);
                            // The credits text is refreshed after the balance changes, so it
                            // always shows the updated value.
                            TextUtil.setFloatText(new StringBuilder(""), tabsFragment.creditsLeft, tabsFragment.creditsText);
                            o5_2.r(new StringBuilder(), tabsFragment.team1Total, "", tabsFragment.team1TotalText);
                            // Team 2's total is shown as a plain decimal through string
                            // concatenation, for example 4 becomes "4".
                            tabsFragment.team2TotalText.setText(tabsFragment.team2Total + "");

                            // Each role matches case-insensitively on its type string and has a
                            // fixed tab: WK 0, BAT 1, AR 2, BOWL 3. A label is rewritten only
                            // while its count stays at or above zero, so a count pushed below zero
                            // leaves the old label text.
                            if (CustomUtil.stringEqualsIgnore(playerModel.getPlayerType(), "wk")) {
                                tabsFragment.wicketKeeperCount--;
                                if (tabsFragment.wicketKeeperCount >= 0) {
                                    TabLayout.Tab label = tabsFragment.roleLabels.getTabAt(0);
                                    TextUtil.setLabelText(new StringBuilder("WK("), tabsFragment.wicketKeeperCount, ")", label);
                                }
                            }
                            if (CustomUtil.stringEqualsIgnore(playerModel.getPlayerType(), "bat")) {
                                tabsFragment.batsmanCount = tabsFragment.batsmanCount - 1;
                                if (tabsFragment.batsmanCount >= 0) {
                                    TabLayout.Tab label = tabsFragment.roleLabels.getTabAt(1);
                                    TextUtil.setLabelText(new StringBuilder("BAT("), tabsFragment.batsmanCount, ")", label);
                                }
                            }
                            if (CustomUtil.stringEqualsIgnore(playerModel.getPlayerType(), "bowl")) {
                                tabsFragment.bowlerCount = tabsFragment.bowlerCount - 1;
                                if (tabsFragment.bowlerCount >= 0) {
                                    TabLayout.Tab label = tabsFragment.roleLabels.getTabAt(3);
                                    TextUtil.setLabelText(new StringBuilder("BOWL("), tabsFragment.bowlerCount, ")", label);
                                }
                            }
                            if (CustomUtil.stringEqualsIgnore(playerModel.getPlayerType(), "ar")) {
                                tabsFragment.allRounderCount = tabsFragment.allRounderCount - 1;
                                if (tabsFragment.allRounderCount >= 0) {
                                    TabLayout.Tab label = tabsFragment.roleLabels.getTabAt(2);
                                    TextUtil.setLabelText(new StringBuilder("AR("), tabsFragment.allRounderCount, ")", label);
                                }
                            }
                            // Called after every counter on this path has changed, so it sees the
                            // final values.
                            tabsFragment.refreshCounts();
                            // The NEXT button shows whenever at least one player remains.
                            // INVISIBLE hides it but keeps its layout space, so the screen does
                            // not shift when it toggles.
                            if (tabsFragment.selectedPlayers.size() > 0) {
                                tabsFragment.nextButton.setVisibility(View.VISIBLE);
                            } else {
                                tabsFragment.nextButton.setVisibility(View.INVISIBLE);
                            }
                        }else {
                            // The squad is full only when totalSelected equals maxPlayers exactly.
                            // With 11 allowed and 11 picked, the tap is refused with a message,
                            // and the return skips the row refresh.
                            if (tabsFragment.totalSelected == tabsFragment.maxPlayers) {
                                TextUtil.showError(new StringBuilder("Maximum "), tabsFragment.maxPlayers, " players are allowed, click NEXT to proceed", tabsFragment.mContext);
                                return;
                            }
                            // The per-team cap is checked against the team this player belongs to.
                            // With maxPerTeam 7 and 7 already picked from team 1, a team-1 player
                            // is refused, while a team-2 player goes on to its own check.
                            if (CustomUtil.stringEqualsIgnore(tabsFragment.preferences.getMatchModel().getTeam1(), playerModel.getTeamId())) {
                                if (tabsFragment.team1Picked >= tabsFragment.maxPerTeam) {
                                    TextUtil.showError(new StringBuilder("Max "), tabsFragment.maxPerTeam, " players are allowed from a team", tabsFragment.mContext);
                                    return;
                                }
                            }
                            if (CustomUtil.stringEqualsIgnore(tabsFragment.preferences.getMatchModel().getTeam2(), playerModel.getTeamId())) {
                                if (tabsFragment.team2Picked >= tabsFragment.maxPerTeam) {
                                    TextUtil.showError(new StringBuilder("Max "), tabsFragment.maxPerTeam, " players are allowed from a team", tabsFragment.mContext);
                                    return;
                                }
                            }
                            // A rank that is not a float throws NumberFormatException here, before
                            // any counter, list or map has been changed.
                            float playerRank = Float.parseFloat(playerModel.getPlayerRank());
                            // A pick may use up the credits exactly but not go below zero. With
                            // 8.5 left, a rank of 9.0 gives -0.5 and is refused, while a rank of
                            // 8.5 gives 0 and goes on.
                            if ((tabsFragment.creditsLeft - playerRank) < 0) {
                                CustomUtil.showTopSneakError(tabsFragment.mContext, "You don't have enough credit to pick this player");
                                return;
                            }

                            // Role rules. Each "break roleCheck" jumps to the refusal code after
                            // this block, with nothing committed. Only a branch that reaches its
                            // own count increment falls through to the commit steps at the end of
                            // the block.
                            roleCheck:
                            {
                                // Slots still open, and how many more of each role are needed to
                                // reach its minimum. For example, maxPlayers 11 with 8 picked
                                // leaves remaining 3, and minBatsmen 3 with 1 batsman picked gives
                                // batsmenNeeded 2. A role already over its minimum gives a
                                // negative value.
                                int remaining = tabsFragment.maxPlayers - tabsFragment.totalSelected;
                                int wicketKeepersNeeded = tabsFragment.minWicketKeepers - tabsFragment.wicketKeeperCount;
                                int batsmenNeeded = tabsFragment.minBatsmen - tabsFragment.batsmanCount;
                                int allRoundersNeeded = tabsFragment.minAllRounders - tabsFragment.allRounderCount;
                                int bowlersNeeded = tabsFragment.minBowlers - tabsFragment.bowlerCount;

                                // A keeper is refused when the open slots are only just enough for
                                // two other roles' shortfalls. Trace: remaining 3, batsmenNeeded
                                // 2, bowlersNeeded 1, batsmanCount 1, bowlerCount 2, minimums 3
                                // each. Then 3 <= 3, 2 <= 3 and 1 <= 3 all hold, and minBatsmen 3
                                // > 1, so "Pick at least 3 Batsmen" is shown and the pick stops.
                                if (CustomUtil.stringEqualsIgnore(playerModel.getPlayerType(), "wk")) {
                                    if (remaining <= batsmenNeeded + bowlersNeeded && tabsFragment.bowlerCount <= tabsFragment.minBowlers && tabsFragment.batsmanCount <= tabsFragment.minBatsmen) {
                                        // Inside a matched pair, the batsmen shortfall is reported
                                        // before the bowler one. At most one message appears, and
                                        // the pick is refused even when neither inner test holds.
                                        if (tabsFragment.minBatsmen > tabsFragment.batsmanCount) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBatsmen, " Batsmen", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minBowlers > tabsFragment.bowlerCount) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBowlers, " Bowlers", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= batsmenNeeded + allRoundersNeeded && tabsFragment.allRounderCount <= tabsFragment.minAllRounders && tabsFragment.batsmanCount <= tabsFragment.minBatsmen) {
                                        if (tabsFragment.minBatsmen > tabsFragment.batsmanCount) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBatsmen, " Batsmen", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minAllRounders > tabsFragment.allRounderCount) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minAllRounders, " All-Rounder", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= allRoundersNeeded + bowlersNeeded && tabsFragment.bowlerCount <= tabsFragment.minBowlers && tabsFragment.allRounderCount <= tabsFragment.minAllRounders) {
                                        if (tabsFragment.minAllRounders > tabsFragment.allRounderCount) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minAllRounders, " All-Rounder", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minBowlers > tabsFragment.bowlerCount) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBowlers, " Bowlers", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    // Once no pair is tight, each other role is checked on its
                                    // own. The first role whose shortfall alone fills the open
                                    // slots gives the message.
                                    if (remaining <= batsmenNeeded && tabsFragment.batsmanCount <= tabsFragment.minBatsmen) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBatsmen, " Batsmen", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    if (remaining <= bowlersNeeded && tabsFragment.bowlerCount <= tabsFragment.minBowlers) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBowlers, " Bowlers", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    if (remaining <= allRoundersNeeded && tabsFragment.allRounderCount <= tabsFragment.minAllRounders) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minAllRounders, " All-Rounder", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    // The keeper cap is tested by equality after all minimum
                                    // checks. A keeper count already at maxWicketKeepers refuses
                                    // the pick.
                                    if (tabsFragment.wicketKeeperCount == tabsFragment.maxWicketKeepers) {
                                        TextUtil.showError(new StringBuilder("Max "), tabsFragment.maxWicketKeepers, " Wicket-keeper allowed", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    // The count rises before the commit steps below, and the WK
                                    // tab label is rewritten with the new number, for example
                                    // "WK(2)".
                                    tabsFragment.wicketKeeperCount++;
                                    TabLayout.Tab label = tabsFragment.roleLabels.getTabAt(0);
                                    TextUtil.setLabelText(new StringBuilder("WK("), tabsFragment.wicketKeeperCount, ")", label);
                                } else if (CustomUtil.stringEqualsIgnore(playerModel.getPlayerType(), "bat")) {
                                    if (remaining <= wicketKeepersNeeded + bowlersNeeded && tabsFragment.bowlerCount <= tabsFragment.minBowlers && tabsFragment.wicketKeeperCount <= tabsFragment.minWicketKeepers) {
                                        if (tabsFragment.minWicketKeepers <= wicketKeepersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minWicketKeepers, " Wicket-Keeper", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minBowlers >= bowlersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBowlers, " Bowlers", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= wicketKeepersNeeded + allRoundersNeeded && tabsFragment.allRounderCount <= tabsFragment.minAllRounders && tabsFragment.wicketKeeperCount <= tabsFragment.minWicketKeepers) {
                                        if (tabsFragment.minWicketKeepers <= wicketKeepersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minWicketKeepers, " Wicket-Keeper", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minAllRounders <= allRoundersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minAllRounders, " All-Rounder", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= allRoundersNeeded + bowlersNeeded && tabsFragment.bowlerCount <= tabsFragment.minBowlers && tabsFragment.allRounderCount <= tabsFragment.minAllRounders) {
                                        if (tabsFragment.minAllRounders <= allRoundersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minAllRounders, " All-Rounder", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minBowlers >= bowlersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBowlers, " Bowlers", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= bowlersNeeded && tabsFragment.bowlerCount <= tabsFragment.minBowlers) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBowlers, " Bowlers", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    if (remaining <= wicketKeepersNeeded && tabsFragment.wicketKeeperCount <= tabsFragment.minWicketKeepers) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minWicketKeepers, " Wicket-Keeper", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    if (remaining <= allRoundersNeeded && tabsFragment.allRounderCount <= tabsFragment.minAllRounders) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minAllRounders, " All-Rounder", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    // The batsman cap is compared by equality, so the pick is
                                    // refused when batsmanCount equals maxBatsmen.
                                    if (tabsFragment.batsmanCount == tabsFragment.maxBatsmen) {
                                        TextUtil.showError(new StringBuilder("Max "), tabsFragment.maxBatsmen, " Batsmen are allowed", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    // Counted before commit. The BAT tab at index 1 shows the new
                                    // count.
                                    tabsFragment.batsmanCount++;
                                    TabLayout.Tab label = tabsFragment.roleLabels.getTabAt(1);
                                    TextUtil.setLabelText(new StringBuilder("BAT("), tabsFragment.batsmanCount, ")", label);
                                } else if (CustomUtil.stringEqualsIgnore(playerModel.getPlayerType(), "ar")) {
                                    if (remaining <= wicketKeepersNeeded + batsmenNeeded && tabsFragment.batsmanCount <= tabsFragment.minBatsmen && tabsFragment.wicketKeeperCount <= tabsFragment.minWicketKeepers) {
                                        if (tabsFragment.minWicketKeepers <= wicketKeepersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minWicketKeepers, " Wicket-Keeper", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minBatsmen >= batsmenNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBatsmen, " Batsmen", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= wicketKeepersNeeded + bowlersNeeded && tabsFragment.bowlerCount <= tabsFragment.minBowlers && tabsFragment.wicketKeeperCount <= tabsFragment.minWicketKeepers) {
                                        if (tabsFragment.minWicketKeepers <= wicketKeepersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minWicketKeepers, " Wicket-Keeper", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minBowlers >= bowlersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBowlers, " Bowlers", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= batsmenNeeded + bowlersNeeded && tabsFragment.bowlerCount <= tabsFragment.minBowlers && tabsFragment.batsmanCount <= tabsFragment.minBatsmen) {
                                        if (tabsFragment.minBatsmen > tabsFragment.batsmanCount) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBatsmen, " Batsmen", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minBowlers > tabsFragment.bowlerCount) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBowlers, " Bowlers", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= bowlersNeeded && tabsFragment.bowlerCount <= tabsFragment.minBowlers) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBowlers, " Bowlers", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    if (remaining <= batsmenNeeded && tabsFragment.batsmanCount <= tabsFragment.minBatsmen) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBatsmen, " Batsmen", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    if (remaining <= wicketKeepersNeeded && tabsFragment.wicketKeeperCount <= tabsFragment.minWicketKeepers) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minWicketKeepers, " Wicket-Keeper", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    if (tabsFragment.allRounderCount == tabsFragment.maxAllRounders) {
                                        TextUtil.showError(new StringBuilder("Max "), tabsFragment.maxAllRounders, " All-Rounders are allowed", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    // The AR label lives on tab index 2, not 3. Tab order is WK,
                                    // BAT, AR, BOWL.
                                    tabsFragment.allRounderCount++;
                                    TabLayout.Tab label = tabsFragment.roleLabels.getTabAt(2);
                                    TextUtil.setLabelText(new StringBuilder("AR("), tabsFragment.allRounderCount, ")", label);
                                } else if (CustomUtil.stringEqualsIgnore(playerModel.getPlayerType(), "bowl")) {
                                    if (remaining <= wicketKeepersNeeded + batsmenNeeded && tabsFragment.batsmanCount <= tabsFragment.minBatsmen && tabsFragment.wicketKeeperCount <= tabsFragment.minWicketKeepers) {
                                        if (tabsFragment.minWicketKeepers <= wicketKeepersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minWicketKeepers, " Wicket-Keeper", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minBatsmen >= batsmenNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBatsmen, " Batsmen", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= wicketKeepersNeeded + allRoundersNeeded && tabsFragment.allRounderCount <= tabsFragment.minAllRounders && tabsFragment.wicketKeeperCount <= tabsFragment.minWicketKeepers) {
                                        if (tabsFragment.minWicketKeepers <= wicketKeepersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minWicketKeepers, " Wicket-Keeper", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minAllRounders <= allRoundersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minAllRounders, " All-Rounder", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= allRoundersNeeded + batsmenNeeded && tabsFragment.batsmanCount <= tabsFragment.minBatsmen && tabsFragment.allRounderCount <= tabsFragment.minAllRounders) {
                                        if (tabsFragment.minAllRounders <= allRoundersNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minAllRounders, " All-Rounder", tabsFragment.mContext);
                                            break roleCheck;
                                        }
                                        if (tabsFragment.minBatsmen >= batsmenNeeded) {
                                            TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBatsmen, " Batsmen", tabsFragment.mContext);
                                        }
                                        break roleCheck;
                                    }
                                    if (remaining <= batsmenNeeded && tabsFragment.batsmanCount <= tabsFragment.minBatsmen) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minBatsmen, " Batsmen", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    if (remaining <= wicketKeepersNeeded && tabsFragment.wicketKeeperCount <= tabsFragment.minWicketKeepers) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minWicketKeepers, " Wicket-Keeper", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    if (remaining <= allRoundersNeeded && tabsFragment.allRounderCount <= tabsFragment.minAllRounders) {
                                        TextUtil.showError(new StringBuilder("Pick at least "), tabsFragment.minAllRounders, " All-Rounder", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    if (tabsFragment.bowlerCount == tabsFragment.maxBowlers) {
                                        TextUtil.showError(new StringBuilder("Max "), tabsFragment.maxBowlers, " Bowlers are allowed", tabsFragment.mContext);
                                        break roleCheck;
                                    }
                                    // The BOWL label lives on tab index 3, the last of the four
                                    // role tabs.
                                    tabsFragment.bowlerCount++;
                                    TabLayout.Tab label = tabsFragment.roleLabels.getTabAt(3);
                                    TextUtil.setLabelText(new StringBuilder("BOWL("), tabsFragment.bowlerCount, ")", label);
                                } else {
                                    // A type matching none of the four strings is never committed.
                                    // It goes straight to the refusal code after the block, with
                                    // no message.
                                    break roleCheck;
                                }

                                // Commit steps, reached only after a role count was raised. Team
                                // counters mirror the decrements on the remove path, and a team id
                                // matching neither team leaves both pairs unchanged.
                                if (CustomUtil.stringEqualsIgnore(tabsFragment.preferences.getMatchModel().getTeam1(), playerModel.getTeamId())) {
                                    tabsFragment.team1Picked++;
                                    tabsFragment.team1Total++;
                                }
                                if (CustomUtil.stringEqualsIgnore(tabsFragment.preferences.getMatchModel().getTeam2(), playerModel.getTeamId())) {
                                    tabsFragment.team2Picked++;
                                    tabsFragment.team2Total++;
                                }
                                tabsFragment.setTotalCount(tabsFragment.team1Total+tabsFragment.team2Total);

                                // The player is appended at the end. The activity's copy is
                                // refreshed from this list, and the map entry becomes 1 so the
                                // next tap removes the player.
                                tabsFragment.selectedPlayers.add(playerModel);
                                playerModel.setSelected(true);

                                ((CricketSelectPlayerActivity) tabsFragment.mContext).updateSelectedList(tabsFragment.selectedPlayers);
                                tabsFragment.selectionMap.put(playerModel.getPlayerId(),1);
                                // totalSelected is what the full-squad check and the
                                // remaining-slot math read on later taps, so it must rise with
                                // every committed pick.
                                tabsFragment.totalSelected += 1;

                                // The rank was already checked against the credits. For example,
                                // 8.5 left minus a rank of 8.5 leaves 0.0, which the text below
                                // then shows.
                                tabsFragment.creditsLeft -= CustomUtil.convertFloat(playerModel.getPlayerRank());
                                TextUtil.setFloatText(new StringBuilder(""), tabsFragment.creditsLeft, tabsFragment.creditsText);
                                o5_2.r(new StringBuilder(), tabsFragment.team1Total, "", tabsFragment.team1TotalText);
                                tabsFragment.team2TotalText.setText(tabsFragment.team2Total + "");
                                // Refreshed only after every counter, list and map entry for the
                                // pick is updated.
                                tabsFragment.refreshCounts();

                                // After a committed add the list has at least one entry, so this
                                // test shows the button.
                                if (tabsFragment.selectedPlayers.size() > 0) {
                                    tabsFragment.nextButton.setVisibility(View.VISIBLE);
                                } else {
                                    tabsFragment.nextButton.setVisibility(View.INVISIBLE);
                                }
                                // Leaves both labelled blocks and reaches the single row refresh
                                // after them, so the tapped row redraws with its new selected
                                // state.
                                break playerUpdate;
                            }

                            // a role rule blocked the pick: the selection stays unchanged
                            if (tabsFragment.selectedPlayers.size() > 0) {
                                tabsFragment.nextButton.setVisibility(View.VISIBLE);
                            } else {
                                tabsFragment.nextButton.setVisibility(View.INVISIBLE);
                            }
                            // Returning here skips the row refresh, so the row keeps its
                            // unselected look after a refused pick.
                            return;
                        }
                    }

                    // Only the tapped row is rebound, at the holder's current adapter position.
                    // Both the remove path and a committed add reach this line.
                    adapter.notifyItemChanged(holder.getAdapterPosition());
                } else if (AnimationHelper.isSport((MyPreferences) adapter.extra, "2")) {
                    // Other sport codes delegate the whole toggle to the fragment. The row is
                    // refreshed only when the handler returns true.
                    if (((MatchTabsFragment) adapter.host).handleTabTwo(playerModel)) {
                        adapter.notifyItemChanged(holder.getAdapterPosition());
                    }
                } else if (AnimationHelper.isSport((MyPreferences) adapter.extra, "4")) {
                    if (((MatchTabsFragment) adapter.host).handleTabFour(playerModel)) {
                        adapter.notifyItemChanged(holder.getAdapterPosition());
                    }
                } else if (AnimationHelper.isSport((MyPreferences) adapter.extra, "6")) {
                    if (((MatchTabsFragment) adapter.host).handleTabSix(playerModel)) {
                        adapter.notifyItemChanged(holder.getAdapterPosition());
                    }
                } else if (AnimationHelper.isSport((MyPreferences) adapter.extra, "7")) {
                    if (((MatchTabsFragment) adapter.host).handleTabSeven(playerModel)) {
                        adapter.notifyItemChanged(holder.getAdapterPosition());
                    }
                } else if (AnimationHelper.isSport((MyPreferences) adapter.extra, "3")) {
                    if (((MatchTabsFragment) adapter.host).handleTabThree(playerModel)) {
                        adapter.notifyItemChanged(holder.getAdapterPosition());
                    }
                }

                break;
            }
            default:
                // Any kind not listed above, including the 7 set by the three-argument
                // constructor, is a retry tap. Here target must be a Context, payload an
                // InternetConnection and extra a BottomSheetDialog.
                HttpRestClient.onRetryClick((BottomSheetDialog) extra, (Context) target, (InternetConnection) payload, view);
                // All three slots are cast to the retry types and passed on with the tapped view,
                // so a non-retry listener with an unlisted kind fails here with
                // ClassCastException.
                break;
        }
    }


    /**
     * Returns true for text to refuse. Examples: "250" parses to 250, not zero, so false; "+5"
     * parses to 5, so false; "0" gives true; "abc", "12.5" or " 5" throw NumberFormatException, so
     * true. The caller tests for empty text first.
     */
    private static boolean isZeroOrNotInt(String text) {
        try {
            return Integer.parseInt(text) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Rebuilds the fragment's shown pot list from the codes chosen in the sheet. Codes 1 to 5
     * bucket by base amount, 7 to 11 by win amount, and 13 to 18 by player count. The buckets are
     * then merged, the choice is saved, the list refresh is posted and the sheet is closed. An
     * empty choice restores every pot instead.
     */
    private void applyLudoPotFilter() {
        PotsFragment potsFragment = (PotsFragment) target;
        List selected = (List) payload;
        BottomSheetDialog sheet = (BottomSheetDialog) extra;

        // Local aliases of the fragment's own lists, not copies. Clearing or adding through
        // filteredList changes the fragment's filteredPots directly.
        ArrayList<LudoPot> filteredList = potsFragment.filteredPots;
        ArrayList<LudoPot> allpots = potsFragment.allPots;

        // apply filter
        if (selected.size() > 0) {
            // The chosen list is sorted in place, so the caller's list is reordered too. Buckets
            // then fill in ascending code order, which sets the order of the merged result.
            Collections.sort(selected);
            // The shown list and all three buckets are emptied first, so results from an earlier
            // filter never mix with this one.
            filteredList.clear();

            potsFragment.pendingPots.clear();
            potsFragment.completedPots.clear();
            potsFragment.joinedPots.clear();

            // Each code is unboxed from Integer. A code with no case below adds nothing, and a
            // code listed twice adds its matching pots to its bucket twice.
            for (Object select : selected) {
                int position = (int) select;
                switch (position) {
                    // Base-amount range 0 to 50 inclusive, into pendingPots. For example, a base
                    // of "30" matches here and "75" matches code 2.
                    case 1:
                        ArrayList<LudoPot> zeroPots = new ArrayList<>();
                        for (LudoPot pendingpoolPrize : allpots) {
                            // The amount string is parsed for each test. Text that is not a number
                            // throws NumberFormatException and stops the whole filter before the
                            // sheet closes.
                            if (Double.parseDouble(pendingpoolPrize.getBaseamount()) >= 0 && Double.parseDouble(pendingpoolPrize.getBaseamount()) <= 50) {
                                zeroPots.add(pendingpoolPrize);
                            }
                        }
                        potsFragment.pendingPots.addAll(zeroPots);
                        break;

                    case 2:
                        ArrayList<LudoPot> pointsPots = new ArrayList<>();
                        for (LudoPot morePot : allpots) {
                            if (Double.parseDouble(morePot.getBaseamount()) >= 51 && Double.parseDouble(morePot.getBaseamount()) <= 100) {
                                pointsPots.add(morePot);
                            }
                        }
                        potsFragment.pendingPots.addAll(pointsPots);
                        break;
                    case 3:
                        ArrayList<LudoPot> nintenPots = new ArrayList<>();
                        for (LudoPot morePot : allpots) {
                            if (Double.parseDouble(morePot.getBaseamount()) >= 101 && Double.parseDouble(morePot.getBaseamount()) <= 500) {
                                nintenPots.add(morePot);
                            }
                        }
                        potsFragment.pendingPots.addAll(nintenPots);
                        break;
                    case 4:
                        ArrayList<LudoPot> fiveHundredPots = new ArrayList<>();
                        for (LudoPot morePot : allpots) {
                            if (Double.parseDouble(morePot.getBaseamount()) >= 501 && Double.parseDouble(morePot.getBaseamount()) <= 1000) {
                                fiveHundredPots.add(morePot);
                            }
                        }
                        potsFragment.pendingPots.addAll(fiveHundredPots);
                        break;
                    case 5:
                        ArrayList<LudoPot> thousandPots = new ArrayList<>();
                        for (LudoPot morePot : allpots) {
                            // Strictly above 1000, so a base of exactly 1000 belongs to code 4
                            // instead.
                            if (Double.parseDouble(morePot.getBaseamount()) > 1000) {
                                thousandPots.add(morePot);
                            }
                        }
                        potsFragment.pendingPots.addAll(thousandPots);
                        break;


                    // Codes 7 to 11 test the win amount instead and fill completedPots. For
                    // example, a win of "250" falls in code 8's range of 101 to 1000.
                    case 7:
                        ArrayList<LudoPot> cashfreePots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            if (Double.parseDouble(ludoPots.getWinAmount()) >= 1 && Double.parseDouble(ludoPots.getWinAmount()) <= 100) {
                                cashfreePots.add(ludoPots);
                            }
                        }
                        potsFragment.completedPots.addAll(cashfreePots);
                        // Inclusive range 101 to 1000. The next code, 9, starts at 1001.
                        break;                    case 8:
                        ArrayList<LudoPot> morathonPots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            if (Double.parseDouble(ludoPots.getWinAmount()) >= 101 && Double.parseDouble(ludoPots.getWinAmount()) <= 1000) {
                                morathonPots.add(ludoPots);
                            }
                        }
                        potsFragment.completedPots.addAll(morathonPots);
                        break;
                    case 9:
                        ArrayList<LudoPot> thrillerPots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            if (Double.parseDouble(ludoPots.getWinAmount()) >= 1001 && Double.parseDouble(ludoPots.getWinAmount()) <= 10000) {
                                thrillerPots.add(ludoPots);
                            }
                        }
                        potsFragment.completedPots.addAll(thrillerPots);
                        break;
                    case 10:
                        ArrayList<LudoPot> championPots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            if (Double.parseDouble(ludoPots.getWinAmount()) >= 10001 && Double.parseDouble(ludoPots.getWinAmount()) <= 100000) {
                                championPots.add(ludoPots);
                            }
                        }
                        potsFragment.completedPots.addAll(championPots);
                        break;
                    case 11:
                        ArrayList<LudoPot> megaPots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            // Strictly above 100000, so exactly 100000 belongs to code 10.
                            if (Double.parseDouble(ludoPots.getWinAmount()) > 100000) {
                                megaPots.add(ludoPots);
                            }
                        }
                        potsFragment.completedPots.addAll(megaPots);
                        // Codes 13 to 18 test the number of users and fill joinedPots. Code 13
                        // matches only pots for exactly two users.
                        break;    case 13:
                        ArrayList<LudoPot> headsUpPots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            if (ludoPots.getNoOfUsers() == 2) {
                                headsUpPots.add(ludoPots);
                            }
                        }
                        potsFragment.joinedPots.addAll(headsUpPots);
                        break;

                    case 14:
                        ArrayList<LudoPot> tripleUpPots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            // 3 to 10 users inclusive. Ranges for codes 13 to 18 do not overlap,
                            // so each pot lands in at most one of them.
                            if (ludoPots.getNoOfUsers() >= 3 && ludoPots.getNoOfUsers() <= 10) {
                                tripleUpPots.add(ludoPots);
                            }
                        }
                        potsFragment.joinedPots.addAll(tripleUpPots);
                        break;
                    case 15:
                        ArrayList<LudoPot> favUpPots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            if (ludoPots.getNoOfUsers() >= 11 && ludoPots.getNoOfUsers() <= 50) {
                                favUpPots.add(ludoPots);
                            }
                        }
                        potsFragment.joinedPots.addAll(favUpPots);
                        break;
                    case 16:
                        ArrayList<LudoPot> luckyUpPots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            if (ludoPots.getNoOfUsers() >= 51 && ludoPots.getNoOfUsers() <= 100) {
                                luckyUpPots.add(ludoPots);
                            }
                        }
                        potsFragment.joinedPots.addAll(luckyUpPots);
                        break;
                    case 17:
                        ArrayList<LudoPot> guaranteedUpPots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            if (ludoPots.getNoOfUsers() >= 101 && ludoPots.getNoOfUsers() <= 1000) {
                                guaranteedUpPots.add(ludoPots);
                            }
                        }
                        potsFragment.joinedPots.addAll(guaranteedUpPots);
                        break;
                    case 18:
                        ArrayList<LudoPot> grandUpPots = new ArrayList<>();
                        for (LudoPot ludoPots : allpots) {
                            // More than 1000 users. Exactly 1000 belongs to code 17.
                            if (ludoPots.getNoOfUsers() > 1000) {
                                grandUpPots.add(ludoPots);
                            }
                        }
                        potsFragment.joinedPots.addAll(grandUpPots);
                        break;
                }

            }

            // Merge rule. A group counts as used only if its bucket is non-empty, so a chosen
            // range that matched no pot counts as unchosen. With only base buckets filled, the
            // shown list is pendingPots in bucket order.
            if (potsFragment.pendingPots.size() > 0 && potsFragment.completedPots.size() == 0 && potsFragment.joinedPots.size() == 0) {
                filteredList.addAll(potsFragment.pendingPots);
            } else {
                // When win buckets are filled and player-count buckets are not, each win-bucket
                // pot is kept if pendingPots also holds it (List.contains, via equals) or if
                // matchesOneGroup accepts the chosen codes.
                if (potsFragment.completedPots.size() > 0 && potsFragment.joinedPots.size() == 0) {
                    for (LudoPot pot : (ArrayList<LudoPot>) potsFragment.completedPots) {
                        if (potsFragment.pendingPots.contains(pot) || potsFragment.matchesOneGroup(selected)) {
                            filteredList.add(pot);
                        }
                    }
                } else {
                    // When player-count buckets are filled, each such pot is kept if
                    // matchesOneGroup accepts the codes, or if it is in pendingPots and also in
                    // completedPots whenever that bucket is non-empty. Example: codes [2, 13]; a
                    // pot with base 80 for 2 users is in both buckets and is kept.
                    if (potsFragment.joinedPots.size() > 0) {
                        for (LudoPot potUp : (ArrayList<LudoPot>) potsFragment.joinedPots) {
                            if (potsFragment.matchesOneGroup(selected) || (potsFragment.pendingPots.contains(potUp) && (potsFragment.completedPots.size() == 0 || potsFragment.completedPots.contains(potUp)))) {
                                filteredList.add(potUp);
                            }
                        }
                    }
                }
            }

            // The saved selection is replaced with a copy of the sorted codes, so it matches what
            // was just applied.
            potsFragment.selectedFilters.clear();
            potsFragment.selectedFilters.addAll(selected);

            // The empty-state container is shown when the merge left nothing and hidden otherwise.
            if (filteredList.size() == 0) {
                potsFragment.binding.containerId.setVisibility(View.VISIBLE);
            } else {
                potsFragment.binding.containerId.setVisibility(View.GONE);
            }



            // The refresh is posted to the list view's queue with mode 0, so it runs after this
            // click handler has returned.
            potsFragment.binding.listId.post(new NotifyAdapterRunnable(potsFragment,0));
        } else {
            // remove all filters
            potsFragment.selectedFilters.clear();
            // Reset path. filteredPots is refilled with every pot from allPots and the saved filters
            // are cleared.
            filteredList.clear();
            // All pots are copied back into the shown list in their stored order. Buckets are left
            // as they were.
            filteredList.addAll(allpots);

            // Posted with mode 1 for the reset path, as opposed to 0 after a filter.
            potsFragment.binding.listId.post(new NotifyAdapterRunnable(potsFragment,1));
        }

        // Reached on both the filter and reset paths, so the sheet always closes once the list has
        // been rebuilt.
        sheet.cancel();
    }

    /**
     * Same bucket-and-merge filter as the pot version, applied to the tournament activity.
     * backupItems is the full source, pendingItems, tempItems and sortedItems are the base, prize
     * and player-count buckets, and displayItems is the list that is shown.
     */
    private void applyTournamentFilter() {
        AcitivityTournament activitytournament = (AcitivityTournament) target;
        List selected = (List) payload;
        BottomSheetDialog sheet = (BottomSheetDialog) extra;

        // An alias of the activity's displayItems. Every clear and add below changes the list the
        // activity shows.
        ArrayList<TournamentListResponse.PotData> filteredList = activitytournament.displayItems;

        // apply filter
        if (selected.size() > 0) {
            // The caller's list is sorted in place, which fixes the order the buckets fill in and
            // the order of the merged result.
            Collections.sort(selected);

            filteredList.clear();

            // All three buckets are emptied before refilling, so no item from a previous filter
            // remains.
            activitytournament.pendingItems.clear();
            activitytournament.tempItems.clear();
            activitytournament.sortedItems.clear();

            // Each code is unboxed from Integer. Codes without a case add nothing.
            for (Object select : selected) {
                int position = (int) select;
                switch (position) {
                    // Base amount 0 to 50 inclusive, into pendingItems. Each item's base-amount
                    // string is parsed by Double.parseDouble, which throws on text that is not a
                    // number.
                    case 1:
                        ArrayList<TournamentListResponse.PotData> zeroPots = new ArrayList<>();
                        for (TournamentListResponse.PotData pendingpoolPrize : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (Double.parseDouble(pendingpoolPrize.getBaseAmount()) >= 0 && Double.parseDouble(pendingpoolPrize.getBaseAmount()) <= 50) {
                                zeroPots.add(pendingpoolPrize);
                            }
                        }
                        activitytournament.pendingItems.addAll(zeroPots);
                        break;

                    case 2:
                        ArrayList<TournamentListResponse.PotData> pointsPots = new ArrayList<>();
                        for (TournamentListResponse.PotData morePot : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (Double.parseDouble(morePot.getBaseAmount()) >= 51 && Double.parseDouble(morePot.getBaseAmount()) <= 100) {
                                pointsPots.add(morePot);
                            }
                        }
                        activitytournament.pendingItems.addAll(pointsPots);
                        break;
                    case 3:
                        ArrayList<TournamentListResponse.PotData> nintenPots = new ArrayList<>();
                        for (TournamentListResponse.PotData morePot : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (Double.parseDouble(morePot.getBaseAmount()) >= 101 && Double.parseDouble(morePot.getBaseAmount()) <= 500) {
                                nintenPots.add(morePot);
                            }
                        }
                        activitytournament.pendingItems.addAll(nintenPots);
                        break;
                    case 4:
                        ArrayList<TournamentListResponse.PotData> fiveHundredPots = new ArrayList<>();
                        for (TournamentListResponse.PotData morePot : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (Double.parseDouble(morePot.getBaseAmount()) >= 501 && Double.parseDouble(morePot.getBaseAmount()) <= 1000) {
                                fiveHundredPots.add(morePot);
                            }
                        }
                        activitytournament.pendingItems.addAll(fiveHundredPots);
                        break;
                    case 5:
                        ArrayList<TournamentListResponse.PotData> thousandPots = new ArrayList<>();
                        for (TournamentListResponse.PotData morePot : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            // Strictly above 1000. A base of exactly 1000 is matched by code 4.
                            if (Double.parseDouble(morePot.getBaseAmount()) > 1000) {
                                thousandPots.add(morePot);
                            }
                        }
                        activitytournament.pendingItems.addAll(thousandPots);
                        break;


                    // Codes 7 to 11 test the pool prize and fill tempItems. For example, a prize
                    // of "5000" matches code 9's range of 1001 to 10000.
                    case 7:
                        ArrayList<TournamentListResponse.PotData> cashfreePots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (Double.parseDouble(ludoPots.getPoolPrize()) >= 1 && Double.parseDouble(ludoPots.getPoolPrize()) <= 100) {
                                cashfreePots.add(ludoPots);
                            }
                        }
                        activitytournament.tempItems.addAll(cashfreePots);
                        break;                    case 8:
                        ArrayList<TournamentListResponse.PotData> morathonPots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (Double.parseDouble(ludoPots.getPoolPrize()) >= 101 && Double.parseDouble(ludoPots.getPoolPrize()) <= 1000) {
                                morathonPots.add(ludoPots);
                            }
                        }
                        activitytournament.tempItems.addAll(morathonPots);
                        break;
                    case 9:
                        ArrayList<TournamentListResponse.PotData> thrillerPots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (Double.parseDouble(ludoPots.getPoolPrize()) >= 1001 && Double.parseDouble(ludoPots.getPoolPrize()) <= 10000) {
                                thrillerPots.add(ludoPots);
                            }
                        }
                        activitytournament.tempItems.addAll(thrillerPots);
                        break;
                    case 10:
                        ArrayList<TournamentListResponse.PotData> championPots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (Double.parseDouble(ludoPots.getPoolPrize()) >= 10001 && Double.parseDouble(ludoPots.getPoolPrize()) <= 100000) {
                                championPots.add(ludoPots);
                            }
                        }
                        activitytournament.tempItems.addAll(championPots);
                        break;
                    case 11:
                        ArrayList<TournamentListResponse.PotData> megaPots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (Double.parseDouble(ludoPots.getPoolPrize()) > 100000) {
                                megaPots.add(ludoPots);
                            }
                        }
                        activitytournament.tempItems.addAll(megaPots);
                        // Codes 13 to 18 test the number of users and fill sortedItems. Code 13
                        // matches exactly two users.
                        break;    case 13:
                        ArrayList<TournamentListResponse.PotData> headsUpPots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (ludoPots.getNoOfUsers() == 2) {
                                headsUpPots.add(ludoPots);
                            }
                        }
                        activitytournament.sortedItems.addAll(headsUpPots);
                        break;

                    case 14:
                        ArrayList<TournamentListResponse.PotData> tripleUpPots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (ludoPots.getNoOfUsers() >= 3 && ludoPots.getNoOfUsers() <= 10) {
                                tripleUpPots.add(ludoPots);
                            }
                        }
                        activitytournament.sortedItems.addAll(tripleUpPots);
                        break;
                    case 15:
                        ArrayList<TournamentListResponse.PotData> favUpPots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (ludoPots.getNoOfUsers() >= 11 && ludoPots.getNoOfUsers() <= 50) {
                                favUpPots.add(ludoPots);
                            }
                        }
                        activitytournament.sortedItems.addAll(favUpPots);
                        break;
                    case 16:
                        ArrayList<TournamentListResponse.PotData> luckyUpPots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (ludoPots.getNoOfUsers() >= 51 && ludoPots.getNoOfUsers() <= 100) {
                                luckyUpPots.add(ludoPots);
                            }
                        }
                        activitytournament.sortedItems.addAll(luckyUpPots);
                        break;
                    case 17:
                        ArrayList<TournamentListResponse.PotData> guaranteedUpPots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (ludoPots.getNoOfUsers() >= 101 && ludoPots.getNoOfUsers() <= 1000) {
                                guaranteedUpPots.add(ludoPots);
                            }
                        }
                        activitytournament.sortedItems.addAll(guaranteedUpPots);
                        break;
                    case 18:
                        ArrayList<TournamentListResponse.PotData> grandUpPots = new ArrayList<>();
                        for (TournamentListResponse.PotData ludoPots : (ArrayList<TournamentListResponse.PotData>) activitytournament.backupItems) {
                            if (ludoPots.getNoOfUsers() > 1000) {
                                grandUpPots.add(ludoPots);
                            }
                        }
                        activitytournament.sortedItems.addAll(grandUpPots);
                        break;
                }

            }

            // A bucket counts as used only when non-empty. With only base buckets filled, the
            // shown list is pendingItems in bucket order.
            if (activitytournament.pendingItems.size() > 0 && activitytournament.tempItems.size() == 0 && activitytournament.sortedItems.size() == 0) {
                filteredList.addAll(activitytournament.pendingItems);
            } else {
                if (activitytournament.tempItems.size() > 0 && activitytournament.sortedItems.size() == 0) {
                    for (TournamentListResponse.PotData pot : (ArrayList<TournamentListResponse.PotData>) activitytournament.tempItems) {
                        // Each prize-bucket item is kept if it is also in pendingItems or if
                        // matchesRoundGroup accepts the chosen codes.
                        if (activitytournament.pendingItems.contains(pot) || activitytournament.matchesRoundGroup(selected)) {
                            filteredList.add(pot);
                        }
                    }
                } else {
                    if (activitytournament.sortedItems.size() > 0) {
                        for (TournamentListResponse.PotData potUp : (ArrayList<TournamentListResponse.PotData>) activitytournament.sortedItems) {
                            // Each player-count item is kept if matchesRoundGroup accepts the
                            // codes, or if it is in pendingItems and in tempItems whenever
                            // tempItems is non-empty. Example: codes [1, 14]; an item with base 40
                            // for 5 users is in both buckets and is kept.
                            if (activitytournament.matchesRoundGroup(selected) || (activitytournament.pendingItems.contains(potUp) && (activitytournament.tempItems.size() == 0 || activitytournament.tempItems.contains(potUp)))) {
                                filteredList.add(potUp);
                            }
                        }
                    }
                }
            }

            // The chosen codes replace the saved selection after sorting, so the saved order is
            // ascending.
            activitytournament.selectedItems.clear();
            activitytournament.selectedItems.addAll(selected);

            // The no-data view is shown exactly when the merge produced no items.
            if (filteredList.size() == 0) {
                activitytournament.binding.noDataView.setVisibility(View.VISIBLE);
            } else {
                activitytournament.binding.noDataView.setVisibility(View.GONE);
            }

            // The page update is posted to the list view's queue with mode 0 and runs after this
            // handler returns.
            activitytournament.binding.listPrimary.post(new TournamentPageTicker(activitytournament,0));

        } else {
            // remove all filters
            activitytournament.selectedItems.clear();
            // Reset path. displayItems is refilled with every backup item and the saved selection is
            // cleared.
            filteredList.clear();
            // Every backup item is copied back into the shown list. The buckets keep whatever the
            // last filter left in them.
            filteredList.addAll(activitytournament.backupItems);

            // Mode 1 marks the reset path for the posted update.
            activitytournament.binding.listPrimary.post(new TournamentPageTicker(activitytournament,1));
        }

        // Closes the sheet on both paths, after the list and the posted update are in place.
        sheet.cancel();
    }
}
