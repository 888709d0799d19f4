/*
 * Drives the app's tournament screens under Robolectric against a stub backend. Each test first
 * primes backend paths with JSON built from the POT and MINE templates, and it does so before
 * home() launches the app. It then reaches the screen under test through home(), ongoingRow() or
 * the details page, and checks list contents, view visibility, scheduled alarms and the requests
 * the backend recorded. The helpers row(), withText() and fragment() find rows, texts and
 * fragments as a laid-out screen holds them. The helpers filter() and standings() wrap the taps
 * that several tests repeat. host only exists after home() has run, so each navigation starts
 * there.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TournamentHolder;
import app.screens.HomeFragment;
import app.screens.MyTournamentFragment;
import app.screens.MyTournamentsFragment;
import app.screens.StandingsFragment;
import app.screens.TournamentPotsFragment;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.ActivityLoadMore;
import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.model.MyTournametsResponse;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppHost;
import stubs.backend.GameBackend;

/** Tournaments: browse and filter, details and join, standings, my tournaments by status, the end reminder. */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest {
    /**
     * A listed pot for /tournament-new and the dashboard. The three %s slots fill id, baseAmount
     * and poolPrize in that order. Tests later patch it with String.replace on its exact start,
     * end, status and joined text, so changing the spacing or values here silently stops those
     * replacements from matching.
     */
    private static final String POT = "{\"id\": \"%s\", \"startTime\": \"2030-01-01 10:00:00\", \"endTime\": \"2030-01-01 12:00:00\","
            + " \"baseAmount\": \"%s\", \"noOfWinners\": 3, \"maxTries\": 2, \"noOfUsers\": 100, \"joinedUsers\": 10, \"status\": 1,"
            + " \"discount\": \"0\", \"bonus\": \"0\", \"joined\": false, \"joinTries\": 0, \"firstPrize\": \"500\", \"poolPrize\": \"%s\", \"gameMode\": 1}";

    /**
     * One of the user's own tournaments for /myTournament. The two %d slots are tournamentId and
     * status. Its start and end times, its bestCount text and its single colour entry are targets
     * of exact-text replace() calls in ongoingTimes() and
     * ongoingRowsSumBestThreeAndBindWithoutColours().
     */
    private static final String MINE = "{\"tournamentId\": %d, \"id\": 1, \"status\": %d, \"startTime\": \"2030-01-01 10:00:00\","
            + " \"endTime\": \"2030-01-01 12:00:00\", \"baseAmount\": \"20\", \"poolPrize\": \"900\", \"firstPrize\": \"500\","
            + " \"maxTries\": 2, \"joinedTries\": 1, \"noOfWinners\": 3, \"noOfUsers\": 100, \"joinedUsers\": 10, \"gameMode\": 1,"
            + " \"discount\": \"0\", \"bonus\": \"0\", \"rank\": 4, \"bestCount\": 1, \"commulativeScore\": 30, \"winningAmount\": \"0\", \"color\": [{\"rank\": 4, \"color\": \"red\", \"points\": \"30\"}], \"winnerList\": []}";

    private GameBackend backend;
    /**
     * Null until home() runs. filter(), standings() and the tests all call host.run, so they
     * depend on home() or ongoingRow() having been called first.
     */
    private AppHost host;

    @Before
    public void startBackend() throws Exception {
        // A fresh backend handle is fetched before every test. Each test then adds the answers it
        // needs.
        backend = AppHost.backend();
    }

    /** Signed in, the app is launched and reaches the home screen. */
    private Activity home() throws Exception {
        // The host is built per launch with a no-op callback. Signing in and the walkthrough flag
        // follow, and both must be in place before launch() starts the app.
        host = new AppHost(activity -> { });
        AppHost.signedIn("7", "tok");
        // The tournaments page's walkthrough has been seen
        app.ui.AppHelper.saveBoolean("isshowWalkThrough_viewstanding", true);
        host.launch();
        // Waits up to ten seconds for the predicate and returns the activity on top. If the time
        // runs out, the next assert reports whichever screen was on top instead.
        Activity top = host.run(Duration.ofSeconds(10), activity -> activity instanceof ActivityHome);
        assertTrue("on screen: " + top, top instanceof ActivityHome);
        return top;
    }

    @Test
    public void browseCategoryAndFilterByFee() throws Exception {
        // One category holds three pots with fees 20, 700 and 40. The fee filter below is meant to
        // keep the first and the third.
        backend.answer("/tournament-new", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": [{\"cat\": \"Mega\", \"pots\": ["
                + String.format(POT, "11", "20", "900") + ", " + String.format(POT, "12", "700", "9000") + ", "
                + String.format(POT, "13", "40", "1000") + "]}]}");
        Activity top = home();

        // Tapping the home card's main layout opens the combined pots screen. The tournament
        // toggle on that screen then brings up its sort bar.
        fragment((FragmentActivity) top, HomeFragment.class).binding.mainLinear.performClick();
        top = host.run(Duration.ofSeconds(5), activity -> activity instanceof AcitivityCombinedPot);
        ((AcitivityCombinedPot) top).getBinding().btnTournament.performClick();
        assertEquals(View.VISIBLE, ((AcitivityCombinedPot) top).getBinding().sortBar.getVisibility());
        TournamentPotsFragment pots = fragment((FragmentActivity) top, TournamentPotsFragment.class);
        // Waits until the pots fragment has loaded its list, because row() needs an adapter row to
        // lay out.
        host.run(Duration.ofSeconds(5), activity -> !pots.potList.isEmpty());
        // The category row's "view all" opens the full tournament list, which is expected to show
        // all three pots.
        row(pots.binding.recyclerList, 0).findViewById(R.id.txt_viewall).performClick();
        top = host.run(Duration.ofSeconds(5), activity -> activity instanceof AcitivityTournament);
        AcitivityTournament tournaments = (AcitivityTournament) top;
        assertEquals(3, tournaments.displayItems.size());

        // The filter sheet: entry fee up to 50
        filter(tournaments, 1, "₹0 - ₹50", R.id.btn_apply);

        List<String> shown = new ArrayList<>();
        for (Object pot : tournaments.displayItems) {
            shown.add(((TournamentListResponse.PotData) pot).getId());
        }
        // The fees 20 and 40 fall within 0–50, but 700 does not. So ids 11 and 13 remain, in the
        // order the answer listed them.
        assertEquals(List.of("11", "13"), shown);
        // Checks only that the list came from /tournament-new. It does not check a query string.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/tournament-new")));

        // That fee taken off again, Apply shows each tournament once
        filter(tournaments, 1, "₹0 - ₹50", R.id.btn_apply);
        // Tapping the same fee a second time deselects it. The count of 3, not 6, shows Apply
        // rebuilt the list without appending duplicates.
        assertEquals(3, tournaments.displayItems.size());
        // A fee no tournament has shows the no-data view; Clear shows them all again
        filter(tournaments, 2, "₹51 - ₹100", R.id.btn_apply);
        // None of the fees 20, 40 or 700 lies within 51–100, so the list is empty and the no-data
        // view takes its place.
        assertEquals(View.VISIBLE, tournaments.binding.noDataView.getVisibility());
        filter(tournaments, 2, null, R.id.btn_clear);
        assertEquals(View.GONE, tournaments.binding.noDataView.getVisibility());
        // After Clear the secondary list has child views again. This proves rows were rebound, not
        // just that the empty view was hidden.
        assertTrue(tournaments.binding.listSecondary.getChildCount() > 0);
    }

    /** Opens the filter sheet, taps the filter with the text at the position (none for null), then the button. */
    private void filter(AcitivityTournament tournaments, int position, String text, int button) throws Exception {
        // Each call opens a new sheet. ShadowDialog.getLatestDialog() below therefore picks up the
        // sheet this call just opened.
        tournaments.findViewById(R.id.img_filter).performClick();
        // A predicate that never holds turns run into a plain 300 ms pause. The pause lets the
        // sheet show, and later lets the apply or clear take effect.
        host.run(Duration.ofMillis(300), activity -> false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A null text skips the filter tap, so only the button is pressed. This is how the Clear
        // step works.
        if (text != null) {
            withText(row(sheet.findViewById(R.id.recyclerview), position), text).performClick();
        }
        // The button id comes from the caller, for example R.id.btn_apply or R.id.btn_clear.
        sheet.findViewById(button).performClick();
        host.run(Duration.ofMillis(300), activity -> false);
    }

    @Test
    public void myTournamentsByStatus() throws Exception {
        // Tournaments 21 to 24 carry statuses 2, 1, 3 and 4. How the pages sort them is the
        // subject of the assert below.
        backend.answer("/myTournament", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": ["
                + String.format(MINE, 21, 2) + ", " + String.format(MINE, 22, 1) + ", " + String.format(MINE, 23, 3) + ", "
                + String.format(MINE, 24, 4) + "]}");
        ActivityHome top = (ActivityHome) home();

        // R.id.item3 is the bottom-navigation entry that holds MyTournamentsFragment.
        top.binding.bottomNavigation.setSelectedItemId(R.id.item3);
        MyTournamentsFragment mine = fragment(top, MyTournamentsFragment.class);
        // Waits for the three status pages to exist and for the third page to be filled, so that
        // every page has loaded before they are read.
        host.run(Duration.ofSeconds(5), activity -> mine.getChildFragmentManager().getFragments().size() == 3
                && !((MyTournamentFragment) mine.getChildFragmentManager().getFragments().get(2)).allTournaments.isEmpty());

        // The TreeMap orders the keys, so toString gives a stable string to compare against,
        // whatever order the pages come in.
        Map<String, List<Integer>> byStatus = new TreeMap<>();
        for (Fragment page : mine.getChildFragmentManager().getFragments()) {
            MyTournamentFragment status = (MyTournamentFragment) page;
            List<Integer> ids = new ArrayList<>();
            for (Object tournament : status.allTournaments) {
                ids.add(((MyTournametsResponse.Data) tournament).getTournamentId());
            }
            // Each page's status field is a String and becomes the map key.
            byStatus.put(status.status, ids);
        }
        // Status 1 holds 22 and status 2 holds 21. Both 23 (status 3) and 24 (status 4) land on
        // the page keyed 3, so no page is keyed 4.
        assertEquals("{1=[22], 2=[21], 3=[23, 24]}", byStatus.toString());
    }

    @Test
    public void standingsOfAnOngoingTournament() throws Exception {
        // One ongoing tournament, 21 with status 2, becomes row 0 of the first page in
        // ongoingRow().
        backend.answer("/myTournament", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": [" + String.format(MINE, 21, 2) + "]}");
        // The standings answer has two players in pointsList, ranked 1 and 2. The second has id
        // "7", the same id home() signs in with.
        backend.answer("/viewStanding", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"bestCount\": 1, \"gameMode\": 1, \"userImage\": \"\","
                + " \"usedTries\": 1, \"status\": 2, \"rank\": 2, \"prevRank\": 3, \"maxTries\": 2, \"winningAmount\": \"0\", \"points\": \"30\","
                + " \"color\": [{\"rank\": 2, \"color\": \"red\", \"points\": \"30\"}], \"winnerList\": [{\"winner_rank1\": 1, \"winner_rank2\": 3, \"winning_amount\": \"300\", \"winning_percent\": \"33\"}],"
                + " \"pointsList\": [{\"id\": \"9\", \"userName\": \"Asha\", \"userImage\": \"\", \"rank\": 1, \"prevRank\": 1, \"winningAmount\": \"300\", \"points\": \"52\", \"color\": []},"
                + " {\"id\": \"7\", \"userName\": \"Riya\", \"userImage\": \"\", \"rank\": 2, \"prevRank\": 3, \"winningAmount\": \"300\", \"points\": \"30\", \"color\": []}]}}");
        // row 0 of the holder's itemsList is the row for the tournament's single colour entry, and
        // that entry's winningAmount is 0.
        TournamentHolder ongoing = ongoingRow();
        // An entry that has won nothing still shows its row, in My tournaments and in the standings
        assertEquals(View.VISIBLE, row(ongoing.binding.itemsList, 0).getVisibility());
        StandingsFragment board = standings(ongoing);

        // ActivityLoadMore opens on page 1 of its pager, not page 0.
        assertEquals(1, ((ActivityLoadMore) board.requireActivity()).viewPager.getCurrentItem());
        List<String> names = new ArrayList<>();
        for (Object user : board.pointsList) {
            names.add(((ViewStaandingTournamentResponse.User) user).getUserName());
        }
        // The names come out in the order of the answer's pointsList, rank 1 first.
        assertEquals(List.of("Asha", "Riya"), names);
        assertEquals(View.VISIBLE, row(board.binding.rcEntries, 0).getVisibility());
        // The first page is asked for with offset=0 for tournament 21. The whole path and query
        // must match exactly.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/viewStanding?tournamentId=21&offset=0")));
    }

    @Test
    public void standingsRowsShowTheirOwnRankMoveAndEntries() throws Exception {
        // The same single ongoing tournament 21 as in the previous test. Only the standings answer
        // differs.
        backend.answer("/myTournament", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": [" + String.format(MINE, 21, 2) + "]}");
        // No entry of one's own played yet; Asha has played two entries, Riya one
        String entry = "{\"rank\": 1, \"color\": \"red\", \"points\": \"26\"}";
        backend.answer("/viewStanding", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"bestCount\": 1, \"gameMode\": 1, \"userImage\": \"\","
                + " \"usedTries\": 0, \"status\": 2, \"rank\": 0, \"prevRank\": 0, \"maxTries\": 2, \"winningAmount\": \"0\", \"points\": \"0\", \"color\": [], \"winnerList\": [],"
                + " \"pointsList\": [{\"id\": \"9\", \"userName\": \"Asha\", \"userImage\": \"\", \"rank\": 1, \"prevRank\": 2, \"winningAmount\": \"300\", \"points\": \"52\", \"color\": [" + entry + ", " + entry + "]},"
                + " {\"id\": \"7\", \"userName\": \"Riya\", \"userImage\": \"\", \"rank\": 2, \"prevRank\": 1, \"winningAmount\": \"0\", \"points\": \"30\", \"color\": [" + entry + "]}]}}");
        StandingsFragment board = standings(ongoingRow());
        // Called only to scroll and lay out rcLb. Its returned view is ignored, and the holder is
        // looked up again with its concrete type.
        row(board.binding.rcLb, 0);
        // The cast depends on rcLb's adapter building DetailViewHolder rows.
        app.adapter.DetailViewHolder first = (app.adapter.DetailViewHolder) board.binding.rcLb.findViewHolderForAdapterPosition(0);
        // An ongoing tournament shows each player's rank move
        assertEquals(View.VISIBLE, first.binding.icon.getVisibility());
        // The row bound again for Riya, as a recycled row is, lists her one entry
        board.adapter.bindViewHolder(first, 1);
        // The first player had two entries, so a count of 1 shows the nested list was rebuilt for
        // the second player rather than kept from the first.
        assertEquals(1, first.binding.list.getAdapter().getItemCount());
    }

    /** The ongoing row's standings button opens the standings (ActivityLoadMore), once they are loaded. */
    private StandingsFragment standings(TournamentHolder ongoing) throws Exception {
        // primaryButton on the ongoing row is the standings button. secondaryButton opens the
        // details page instead, as the reminder and colour tests show.
        ongoing.binding.primaryButton.performClick();
        ActivityLoadMore standings = (ActivityLoadMore) host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityLoadMore);
        // The pager adapter is set only after the standings load, and the fragment does not exist
        // before that. This wait must come before fragment() looks the fragment up.
        host.run(Duration.ofSeconds(3), activity -> standings.viewPager.getAdapter() != null);
        StandingsFragment board = fragment(standings, StandingsFragment.class);
        // A one-second wait for pointsList to fill. Callers then read the board without waiting
        // again.
        host.run(Duration.ofSeconds(1), activity -> !board.pointsList.isEmpty());
        return board;
    }

    @Test
    public void ongoingRowsSumBestThreeAndBindWithoutColours() throws Exception {
        // This exact text is the single colour entry inside MINE. The replace calls below depend
        // on it matching character for character.
        String colour = "{\"rank\": 4, \"color\": \"red\", \"points\": \"30\"}";
        // Tournament 21 gets bestCount 3 and three entries worth 30, 30 and 10. Tournament 25 gets
        // its colour array replaced by JSON null.
        backend.answer("/myTournament", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": ["
                + String.format(MINE, 21, 2).replace("\"bestCount\": 1", "\"bestCount\": 3")
                        .replace(colour, colour + ", " + colour + ", " + colour.replace("\"30\"", "\"10\"")) + ", "
                + String.format(MINE, 25, 2).replace("[" + colour + "]", "null") + "]}");
        TournamentHolder ongoing = ongoingRow();
        // Best three of 30, 30 and 10 counts both thirties; a row with no colour data still shows
        assertEquals("70", ongoing.binding.refundText.getText().toString());
        // The holder's parent is the page's RecyclerView, and row 1 there is tournament 25, the
        // row with null colour data.
        assertEquals(View.VISIBLE, row((RecyclerView) ongoing.itemView.getParent(), 1).getVisibility());
    }

    @Test
    public void detailsOfATournamentWithAllEntriesUsedSayPlayed() throws Exception {
        // This also primes /myTournament with the ongoing tournament. The dashboard and details
        // answers below reuse its start and end times.
        String[] times = ongoingTimes();
        // The grand tournament is tournament 21, ongoing (status 2), joined, with joinTries 2
        // against maxTries 2.
        backend.answer("/dashboard", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"trump\": true, \"fantasy\": true,"
                + " \"aviator\": true, \"ongoing\": [], \"dashboard\": [], \"upcoming\": [], \"grandTournament\": "
                + String.format(POT, "21", "20", "900").replace("2030-01-01 10:00:00", times[0]).replace("2030-01-01 12:00:00", times[1])
                        .replace("\"status\": 1", "\"status\": 2").replace("\"joined\": false, \"joinTries\": 0", "\"joined\": true, \"joinTries\": 2") + "}}");
        // Details agree with the card: both tries used, two colours in usedColor.
        backend.answer("/tournament/21", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"id\": 21, \"status\": 2,"
                + " \"bestCount\": 1, \"maxTries\": 2, \"joinTries\": 2, \"joined\": true, \"usedColor\": [\"red\", \"blue\"], \"winnerList\": [],"
                + " \"startTime\": \"" + times[0] + "\", \"endTime\": \"" + times[1] + "\"}}");
        Activity top = home();
        HomeFragment homeTab = fragment((FragmentActivity) top, HomeFragment.class);
        // Waits until the home card's join button reads "Played". This confirms the card took the
        // dashboard data before it is tapped.
        host.run(Duration.ofSeconds(5), activity -> "Played".contentEquals(homeTab.binding.joinButton.getText()));
        homeTab.binding.mainLayout.performClick();
        ActivityTournamentDetails details = (ActivityTournamentDetails) host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityTournamentDetails);
        // The details page fills tournamentDetail from /tournament/21. Asserting before that would
        // read the page's defaults.
        host.run(Duration.ofSeconds(3), activity -> details.tournamentDetail != null);
        // Every entry used: the play button says so rather than offering the fee
        assertEquals("Played", details.binding.btnPlay.getText().toString());
    }

    @Test
    public void endReminderFromDetailsShowsSheetAtItsTime() throws Exception {
        String[] times = ongoingTimes();
        String start = times[0];
        String end = times[1];
        // joinTries 1 of maxTries 2 with no used colours, so the player still has an entry to
        // play.
        backend.answer("/tournament/21", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"id\": 21, \"status\": 2,"
                + " \"bestCount\": 1, \"maxTries\": 2, \"joinTries\": 1, \"joined\": true, \"usedColor\": [], \"winnerList\": [],"
                + " \"startTime\": \"" + start + "\", \"endTime\": \"" + end + "\"}}");
        // ongoingRow() launches home and reaches the row. It also picks up the /myTournament
        // answer that ongoingTimes() primed.
        ongoingRow().binding.secondaryButton.performClick();
        ActivityTournamentDetails details = (ActivityTournamentDetails) host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityTournamentDetails);
        host.run(Duration.ofSeconds(3), activity -> details.tournamentDetail != null);

        details.binding.switchReminder.performClick();
        // Robolectric's ShadowAlarmManager records the alarm the reminder switch schedules, so its
        // trigger time can be read back.
        android.app.AlarmManager alarms = (android.app.AlarmManager) details.getSystemService(android.content.Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = org.robolectric.Shadows.shadowOf(alarms).getNextScheduledAlarm();
        // The trigger time is in the elapsed-realtime clock, so subtracting elapsedRealtime gives
        // the delay from now.
        long due = alarm.getTriggerAtMs() - android.os.SystemClock.elapsedRealtime();
        // The end is 7,200,000 ms (two hours) away and the reminder is 300,000 ms (five minutes)
        // before it, so the delay is about 6,900,000 ms. A minute of slack covers the time the
        // test takes to run.
        assertTrue("due in " + due, Math.abs(due - (7_200_000 - 300_000)) < 60_000);

        // The user has gone back to the home when the alarm goes off: the sheet shows there
        details.onBackPressed();
        host.run(Duration.ofSeconds(1), activity -> activity instanceof ActivityHome);
        // Firing the alarm's PendingIntent stands in for the alarm going off while home is on top.
        alarm.operation.send();
        host.run(Duration.ofMillis(500), activity -> false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The end-of-tournament sheet's text is found anywhere in its view tree, not in one fixed
        // view.
        assertTrue(withText(sheet.getWindow().getDecorView(), "Your tournament will end soon") != null);
    }

    @Test
    public void detailsPickColourAndJoinIntoLobby() throws Exception {
        String[] times = ongoingTimes();
        // Red is the only used colour. The single prize band covers ranks 1 to 3, which the prize
        // list shows as "Rank 1 - 3:".
        backend.answer("/tournament/21", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"id\": 21, \"status\": 2,"
                + " \"bestCount\": 1, \"maxTries\": 2, \"joinTries\": 1, \"joined\": true, \"usedColor\": [\"red\"],"
                + " \"winnerList\": [{\"winner_rank1\": 1, \"winner_rank2\": 3, \"winning_amount\": \"300\", \"winning_percent\": \"33\"}],"
                + " \"startTime\": \"" + times[0] + "\", \"endTime\": \"" + times[1] + "\"}}");
        // The deposit offer answer has no coupons and GST switched off. The details page asks for
        // it before joining.
        backend.answer("/deposit/offer", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"coupons\": [], \"gstActive\": false,"
                + " \"gstCashback\": 0, \"gstCharges\": 0, \"gstMode\": 0}}");
        ongoingRow().binding.secondaryButton.performClick();
        ActivityTournamentDetails details = (ActivityTournamentDetails) host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityTournamentDetails);
        host.run(Duration.ofSeconds(3), activity -> details.tournamentDetail != null);
        assertTrue(withText(row(details.binding.prizeList, 0), "Rank 1 - 3:") != null);
        // Red is taken: the first free colour, yellow, is chosen; the player picks blue
        assertEquals(300003, details.selectedColorCode);
        // colorViews index 2 is the colour the player picks. Its code replaces the one chosen up
        // front.
        details.colorViews.get(2).performClick();

        details.binding.btnPlay.performClick();
        Activity lobby = host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityLudoLobby);
        assertTrue("on screen: " + lobby, lobby instanceof ActivityLudoLobby);
        // The lobby gets the tournament id as a String extra, together with the tournament flag
        // and the chosen colour code.
        assertEquals("21", lobby.getIntent().getStringExtra("tournId"));
        assertTrue(lobby.getIntent().getBooleanExtra("isTournament", false));
        // The expected code differs from the preset one asserted above, so the player's tap, not
        // the default, reached the lobby.
        assertEquals(300004, lobby.getIntent().getIntExtra("selectedSelfColor", 0));
    }

    @Test
    public void startRemindersFollowTheNotificationSwitch() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
        // The upcoming tournament starts 30 minutes from now, leaving room for reminders 5 minutes
        // and 1 minute before its start.
        String start = format.format(new Date(System.currentTimeMillis() + 1_800_000));
        backend.answer("/dashboard", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"trump\": true, \"fantasy\": true,"
                + " \"aviator\": true, \"ongoing\": [], \"dashboard\": [], \"upcoming\": [{\"id\": 31, \"startTime\": \"" + start + "\", \"endTime\": \"" + start + "\"}]}}");
        Activity top = home();
        android.app.AlarmManager alarms = (android.app.AlarmManager) top.getSystemService(android.content.Context.ALARM_SERVICE);
        // Waits for both reminder alarms to be scheduled from the dashboard's upcoming list. The
        // assert below then reads the list as it stands.
        host.run(Duration.ofSeconds(3), activity -> org.robolectric.Shadows.shadowOf(alarms).getScheduledAlarms().size() == 2);
        // Five minutes and one minute before the start
        List<org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm> due = org.robolectric.Shadows.shadowOf(alarms).getScheduledAlarms();
        assertEquals(2, due.size());

        // The switch is off: the reminder is dropped
        due.get(0).operation.send();
        host.run(Duration.ofMillis(300), activity -> false);
        assertEquals(0, sheetsSaying("You have an upcoming tournament"));

        // The notification flag is switched on between the two alarms. The first fire therefore
        // finds it off and the second finds it on.
        app.ui.AppHelper.saveBoolean("isNotificationOn", true);
        due.get(1).operation.send();
        host.run(Duration.ofMillis(300), activity -> false);
        assertEquals(1, sheetsSaying("You have an upcoming tournament"));
    }

    /**
     * Counts every recorded dialog that still shows and contains the text anywhere in its view
     * tree. Dialogs that have closed are not counted.
     */
    private static long sheetsSaying(String text) {
        return ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null).count();
    }

    /** An ongoing tournament in the tournaments tab that began an hour ago and ends in two: its start and end. */
    private String[] ongoingTimes() {
        // Formats with milliseconds, the time format the app is given in every answer this helper
        // primes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
        long now = System.currentTimeMillis();
        // The start is one hour back and the end two hours ahead, so the tournament is ongoing
        // while the test runs.
        String start = format.format(new Date(now - 3_600_000));
        String end = format.format(new Date(now + 7_200_000));
        // Primes /myTournament with tournament 21 (status 2) at these times. Callers must call
        // this before home() or ongoingRow() for the answer to be used.
        backend.answer("/myTournament", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": ["
                + String.format(MINE, 21, 2).replace("2030-01-01 10:00:00", start).replace("2030-01-01 12:00:00", end) + "]}");
        return new String[] {start, end};
    }

    /** From the home screen, the tournaments tab's first ongoing row. */
    private TournamentHolder ongoingRow() throws Exception {
        ActivityHome top = (ActivityHome) home();
        top.binding.bottomNavigation.setSelectedItemId(R.id.item3);
        MyTournamentsFragment mine = fragment(top, MyTournamentsFragment.class);
        // Page 0 is the page holding ongoing tournaments. The wait requires all three pages and a
        // non-empty page 0.
        host.run(Duration.ofSeconds(5), activity -> mine.getChildFragmentManager().getFragments().size() == 3
                && !((MyTournamentFragment) mine.getChildFragmentManager().getFragments().get(0)).allTournaments.isEmpty());
        MyTournamentFragment ongoing = (MyTournamentFragment) mine.getChildFragmentManager().getFragments().get(0);
        row(ongoing.binding.rcTourne, 0);
        // Valid because row() just laid out the list, so the holder for position 0 exists.
        return (TournamentHolder) ongoing.binding.rcTourne.findViewHolderForAdapterPosition(0);
    }

    /** The list's row at a position, scrolled to and laid out as on a screen. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first brings far rows into the laid-out range. A 1080 by 1920 layout then
        // makes the RecyclerView create and bind holders for the visible positions.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The position must fall within the laid-out area, or there is no holder at that position
        // to read.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View withText(View view, String text) {
        // contentEquals compares against any CharSequence, so a styled or spanned text matches on
        // its characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth-first and returns the first match in child order. A missing text gives
        // null, which callers compare against.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Searches only the activity's own fragments. Nested ones, such as MyTournamentsFragment's
        // pages, need getChildFragmentManager.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // The AssertionError names the missing type and the activity, so a test that reached the
        // wrong screen says where it was.
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }
}
