/*
 * Plays one tournament entry end to end against the GameBackend stub. home() queues the
 * my-tournament, details and deposit-offer answers, with start and end times placed around the
 * current clock, then signs in. lobby() goes from the tournaments tab through the details screen
 * to the lobby, board() scripts the socket replies that open the speed board, and result() pushes
 * the match end, which repeats the end time kept in a field. Tests build on these helpers in that
 * order and check the socket events sent, intent extras, screen texts, the standings sheet, a
 * rotation and a coin move; the solo result is started directly with an Intent.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TournamentHolder;
import app.screens.MyTournamentFragment;
import app.screens.MyTournamentsFragment;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySloResult;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.activities.ActivityTournamentWinning;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.dratevik.quickludo.model.TournamentListResponse;

import com.skyfishjy.library.RippleBackground;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import stubs.backend.GameBackend;

/** A tournament entry played from its details: the tournament lobby, the speed board in tournament mode, and the tournament result. */
@RunWith(RobolectricTestRunner.class)
public class TournamentPlayTest {
    /**
     * The two players of the match, reused in the join reply and the game-start message; userNo 1
     * is the signed-in user 7, who plays blue.
     */
    private static final String USERS = "[{\"userId\": \"7\", \"userName\": \"Riya\", \"userImage\": \"\", \"color\": \"blue\", \"userNo\": 1},"
            + " {\"userId\": \"9\", \"userName\": \"Asha\", \"userImage\": \"\", \"color\": \"yellow\", \"userNo\": 2}]";

    /** The tournament's standings: Asha first on 52 points, Riya second on 30. */
    private static final String STANDINGS = "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"bestCount\": 1, \"gameMode\": 1, \"userImage\": \"\","
            + " \"usedTries\": 2, \"status\": 2, \"rank\": 2, \"prevRank\": 3, \"maxTries\": 3, \"winningAmount\": \"0\", \"points\": \"30\", \"color\": [], \"winnerList\": [],"
            + " \"pointsList\": [{\"id\": \"9\", \"userName\": \"Asha\", \"userImage\": \"\", \"rank\": 1, \"prevRank\": 1, \"winningAmount\": \"300\", \"points\": \"52\", \"color\": []},"
            + " {\"id\": \"7\", \"userName\": \"Riya\", \"userImage\": \"\", \"rank\": 2, \"prevRank\": 3, \"winningAmount\": \"0\", \"points\": \"30\", \"color\": []}]}}";

    private GameBackend backend;
    private AppHost host;
    /**
     * Set by home() and read by matchEnd(), so the match end can only be built after home() has
     * run; until then it is null.
     */
    private String end;

    /** Signed in with tournament 21 ongoing (one of three entries used), the app reaches the home screen. */
    private ActivityHome home() throws Exception {
        backend = AppHost.backend();
        // Formatted in the pattern the answers use, with milliseconds; start is one hour
        // (3,600,000 ms) before now and end two hours (7,200,000 ms) after, so tournament 21 is
        // running whenever the test runs.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
        long now = System.currentTimeMillis();
        String start = format.format(new Date(now - 3_600_000));
        end = format.format(new Date(now + 7_200_000));
        // The list entry has tournamentId 21, one of three tries joined, and the same start and
        // end times as the details answer.
        backend.answer("/myTournament", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": [{\"tournamentId\": 21, \"id\": 1, \"status\": 2,"
                + " \"startTime\": \"" + start + "\", \"endTime\": \"" + end + "\", \"baseAmount\": \"20\", \"poolPrize\": \"900\", \"firstPrize\": \"500\","
                + " \"maxTries\": 3, \"joinedTries\": 1, \"noOfWinners\": 3, \"noOfUsers\": 100, \"joinedUsers\": 10, \"gameMode\": 1,"
                + " \"discount\": \"0\", \"bonus\": \"0\", \"rank\": 4, \"bestCount\": 1, \"commulativeScore\": 30, \"winningAmount\": \"0\", \"color\": [{\"rank\": 4, \"color\": \"red\", \"points\": \"30\"}], \"winnerList\": []}]}");
        // Details for the same id; lobby() waits for the details screen to receive them before
        // choosing a colour.
        backend.answer("/tournament/21", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"id\": 21, \"status\": 2,"
                + " \"bestCount\": 1, \"maxTries\": 3, \"joinTries\": 1, \"joined\": true, \"usedColor\": [], \"winnerList\": [],"
                + " \"baseAmount\": 20, \"bonus\": \"0\", \"discount\": \"0\", \"poolPrize\": \"900\","
                + " \"startTime\": \"" + start + "\", \"endTime\": \"" + end + "\"}}");
        // Also queued: a deposit offer with no coupons and every GST value at zero.
        backend.answer("/deposit/offer", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"coupons\": [], \"gstActive\": false,"
                + " \"gstCashback\": 0, \"gstCharges\": 0, \"gstMode\": 0}}");
        host = new AppHost(activity -> { });
        AppHost.signedIn("7", "tok");
        host.launch();
        return (ActivityHome) host.run(Duration.ofSeconds(10), activity -> activity instanceof ActivityHome);
    }

    /** From the home screen's tournaments tab, the ongoing tournament 21's details, blue picked and paid: the tournament lobby. */
    private Activity lobby() throws Exception {
        ActivityHome home = home();
        // Selecting item3 shows the tournaments tab; the loop keeps the last MyTournamentsFragment
        // it finds, or null if there is none.
        home.binding.bottomNavigation.setSelectedItemId(R.id.item3);
        MyTournamentsFragment mine = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyTournamentsFragment) {
                mine = (MyTournamentsFragment) fragment;
            }
        }
        // Copied into an effectively final local so that the lambdas below can capture it.
        MyTournamentsFragment tab = mine;
        // Holds until the tab has its three child pages and the first page has loaded at least one
        // tournament.
        host.run(Duration.ofSeconds(5), activity -> tab.getChildFragmentManager().getFragments().size() == 3
                && !((MyTournamentFragment) tab.getChildFragmentManager().getFragments().get(0)).allTournaments.isEmpty());
        RecyclerView list = ((MyTournamentFragment) tab.getChildFragmentManager().getFragments().get(0)).binding.rcTourne;
        // A RecyclerView that is never measured or laid out binds no rows; laying it out at 1080
        // by 1920 makes it bind row 0, so findViewHolderForAdapterPosition(0) returns a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((TournamentHolder) list.findViewHolderForAdapterPosition(0)).binding.secondaryButton.performClick();
        ActivityTournamentDetails details = (ActivityTournamentDetails) host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityTournamentDetails);
        // The colour can be picked only after tournamentDetail is filled from the /tournament/21
        // answer; colour view 2 is then the one the join event must send as blue.
        host.run(Duration.ofSeconds(3), activity -> details.tournamentDetail != null);
        details.colorViews.get(2).performClick();
        details.binding.btnPlay.performClick();
        return host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityLudoLobby);
    }

    /** The game server greets the lobby's socket, takes JOIN_TOURNAMENT and starts the match: the speed board opens. */
    private Activity board() throws Exception {
        lobby();
        // The reply scripted for JOIN_TOURNAMENT is a JOIN_REPLY with the room and players, then a
        // DMS_MSG of type 401 that starts speed mode with its score settings.
        backend.answerEvent("JOIN_TOURNAMENT", "[[\"JOIN_REPLY\", {\"type\": 301, \"data\": {\"joinedId\": \"room9\", \"token\": \"gt1\", \"timeRemaining\": 30, \"users\": " + USERS + "}}],"
                + " [\"DMS_MSG\", {\"type\": 401, \"data\": {\"users\": " + USERS + ", \"chat\": true, \"gamePlayturnTime\": 10, \"joinedId\": \"room9\", \"isSpeedMode\": true,"
                + " \"speedModeScoreConfig\": {\"perSquareMoved\": 1, \"secondCoinInHome\": 50, \"firstCoinInHome\": 50, \"gotCaptured\": -10, \"onCapture\": 20}}}]]");
        // Waits for a second socket connection before the push below.
        host.run(Duration.ofSeconds(5), activity -> backend.connectedSockets() >= 2);
        // This further JOIN_REPLY, of type 101, is what moves the lobby on to the speed board.
        backend.push("JOIN_REPLY", new JSONObject("{\"type\": 101}"));
        return host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivitySpeedLudoBoard);
    }

    /** The game server's end of a tournament match: Riya, the player, second on 30 points with her second entry. */
    private String matchEnd() {
        // The signed-in user 7 is ranked 2 on 30 points and has used 2 of 3 tries, so the result
        // reads 1/3 entries left (3 − 2). The moves of 24 and extraMoves of 3 appear on the solo
        // result as "24 + 3(Extra)".
        return "{\"type\": 4001, \"data\": {\"potId\": \"21\", \"baseAmount\": \"20\", \"tournamentEndTime\": \"" + end + "\","
                + " \"matchEndReason\": \"Time up\", \"users\": ["
                + "{\"userId\": \"9\", \"userName\": \"Asha\", \"userImage\": \"\", \"rank\": 1, \"points\": 52, \"joinTries\": 1, \"maxTries\": 3},"
                + " {\"userId\": \"7\", \"userName\": \"Riya\", \"userImage\": \"\", \"rank\": 2, \"points\": 30, \"joinTries\": 2, \"maxTries\": 3,"
                + " \"moves\": 24, \"extraMoves\": 3, \"color\": [{\"color\": \"blue\", \"oppoUserId\": \"9\", \"oppoUserName\": \"Asha\", \"points\": 30}]}]}}";
    }

    /** On the tournament speed board the server ends the match: the tournament result opens. */
    private Activity result() throws Exception {
        // The match end is pushed only after the board has sent an event of type 501.
        host.run(Duration.ofSeconds(5), activity -> backend.events().stream().anyMatch(event -> event.contains("\"type\":501")));
        backend.push("TOURNAMENT_MATCH_END", new JSONObject(matchEnd()));
        return host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityTournamentWinning);
    }

    @Test
    public void tournamentEntryPlaysOnTheSpeedBoardToTheTournamentResult() throws Exception {
        Activity board = board();

        // Takes the first JOIN_TOURNAMENT event, or "" if none, so the assertion fails with the
        // event text as its message.
        String join = backend.events().stream().filter(event -> event.startsWith("[\"JOIN_TOURNAMENT\"")).findFirst().orElse("");
        // The join must carry the picked colour, the tournament id as a string and gameMode 5.
        assertTrue(join, join.contains("\"color\":\"blue\"") && join.contains("\"tournamentId\":\"21\"") && join.contains("\"gameMode\":5"));
        assertTrue("on screen: " + board, board instanceof ActivitySpeedLudoBoard);
        assertEquals("21", board.getIntent().getStringExtra("tournId"));
        assertTrue(board.getIntent().getBooleanExtra("isTournament", false));

        Activity result = result();
        assertTrue("on screen: " + result, result instanceof ActivityTournamentWinning);
        // "Current Rank: 2" and the entries text come from the player's row, "Time up" comes from
        // matchEndReason, and the failure message lists every text found on screen.
        assertTrue(AppHost.texts(result).toString(), AppHost.texts(result).containsAll(java.util.Arrays.asList("Current Rank: 2", "You have 1/3 Entries left", "Time up")));
    }

    /** The tournament result's View Leaderboard: the standings sheet, once it has asked for the standings and shows them. */
    private app.ui.LeaderboardSheet standingsSheet() throws Exception {
        board();
        ActivityTournamentWinning result = (ActivityTournamentWinning) result();
        // The standings answer is queued only once the result screen holds its tournament, and
        // before the View Leaderboard link is clicked.
        host.run(Duration.ofSeconds(3), activity -> result.tournament != null);
        backend.answer("/viewStanding", STANDINGS);
        result.binding.noteText.performClick();
        host.run(Duration.ofSeconds(3), activity -> backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/viewStanding")));
        // The sheet is looked up under the empty tag; the pager's adapter being set marks the
        // standings as loaded.
        app.ui.LeaderboardSheet sheet = (app.ui.LeaderboardSheet) result.getSupportFragmentManager().findFragmentByTag("");
        host.run(Duration.ofSeconds(2), activity -> sheet.viewPager.getAdapter() != null);
        return sheet;
    }

    @Test
    public void tournamentResultShowsStandingsAndPlaysTheNextEntry() throws Exception {
        app.ui.LeaderboardSheet sheet = standingsSheet();
        ActivityTournamentWinning result = (ActivityTournamentWinning) sheet.requireActivity();
        // The request must name tournament 21 and start at offset 0, query string included.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/viewStanding?tournamentId=21&offset=0")));
        // The sheet must open on page 1 of its pager.
        assertEquals(1, sheet.viewPager.getCurrentItem());
        app.screens.StandingsFragment standings = (app.screens.StandingsFragment) sheet.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof app.screens.StandingsFragment).findFirst().orElseThrow();
        assertEquals(2, standings.pointsList.size());

        // Play again: the next entry, 2, joins the tournament lobby straight away
        result.binding.secondButton.performClick();
        // The wait skips the result screen itself, so only a newly started lobby ends it.
        Activity lobby = host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityLudoLobby && activity != result);
        assertTrue("on screen: " + lobby, lobby instanceof ActivityLudoLobby);
        assertEquals("21", lobby.getIntent().getStringExtra("tournId"));
        // The entry number reaches the lobby as an int extra, and the lobby shows it as "Entry
        // -2".
        assertEquals(2, lobby.getIntent().getIntExtra("entryNo", 0));
        assertTrue(AppHost.texts(lobby).contains("Entry -2"));
    }

    /** The device rotates while the standings sheet is shown: the result screen is rebuilt, and the sheet, rebuilt without its standings, closes. */
    @Test
    public void aRotationWithTheStandingsSheetShownKeepsTheResultAndClosesTheSheet() throws Exception {
        app.ui.LeaderboardSheet sheet = standingsSheet();
        Activity result = sheet.requireActivity();
        // Checks that the sheet is shown and filled before the rotation, so its absence afterwards
        // comes from the rebuild.
        assertTrue(sheet.isVisible() && sheet.viewPager.getAdapter() != null);

        Activity rotated = host.rotate();
        host.run(Duration.ofSeconds(1), activity -> false);
        // The rebuilt result must be a new instance and also the top activity.
        assertTrue("on screen: " + rotated, rotated instanceof ActivityTournamentWinning && rotated != result && rotated == host.top());
        List<Fragment> fragments = ((ActivityTournamentWinning) rotated).getSupportFragmentManager().getFragments();
        assertTrue(fragments.toString(), fragments.stream().noneMatch(fragment -> fragment instanceof app.ui.LeaderboardSheet));
    }

    /** Riya's coin B alone out on the board and a six: the home coins and coin B are highlighted, and a tap on coin B's ripple moves coin B. */
    @Test
    public void aTapOnTheRippleUnderCoinBMovesCoinB() throws Exception {
        ActivitySpeedLudoBoard board = (ActivitySpeedLudoBoard) board();
        host.run(Duration.ofSeconds(5), activity -> backend.events().stream().anyMatch(event -> event.contains("\"type\":501")));
        // The type-601 DMS_MSG gives user 7 the turn with a six and dice index 2, and places coin
        // 2 on cell 10; the wait holds until the board has taken in both the roll id and that
        // position.
        backend.push("DMS_MSG", new JSONObject("{\"type\": 601, \"data\": {\"turn\": \"7\", \"diceNo\": 6, \"diceIndex\": 2, \"users\": ["
                + "{\"userId\": \"7\", \"userName\": \"Riya\", \"userImage\": \"\", \"color\": \"blue\", \"userNo\": 1, \"position\": [{\"coin\": 2, \"place\": 10}]},"
                + " {\"userId\": \"9\", \"userName\": \"Asha\", \"userImage\": \"\", \"color\": \"yellow\", \"userNo\": 2}]}}"));
        host.run(Duration.ofSeconds(3), activity -> board.currentRollId == 2 && board.players.get(0).getCoinBPos() == 10);
        // Clicks the current player's action button, after which tappable ripples are expected to
        // appear under movable coins.
        board.actionButtons[board.currentPlayerIndex].performClick();
        host.run(Duration.ofSeconds(5), activity -> !tappableRipples(board.getWindow().getDecorView()).isEmpty());

        List<View> ripples = tappableRipples(board.getWindow().getDecorView());
        // Only one ripple may take taps, so the click below can only be on coin B's.
        assertEquals(1, ripples.size());
        ripples.get(0).performClick();
        host.run(Duration.ofSeconds(3), activity -> backend.events().stream().anyMatch(event -> event.contains("\"type\":703")));
        // The move must be sent as a DMC_MSG of type 703 carrying coin 2 and the dice index from
        // the 601 message.
        assertTrue(backend.events().toString(), backend.events().contains("[\"DMC_MSG\",{\"type\":703,\"data\":{\"coin\":2,\"diceIndex\":2}}]"));
    }

    /**
     * The solo result: the speed board opens it in solo mode ("isSoloMode"), which no lobby starts, so the result is opened
     * from the home screen with the Intent the board builds (SpeedLudoTask), the player's own row first.
     */
    @Test
    public void soloResultShowsTheEntryAndPlaysAgainFromTheDetails() throws Exception {
        ActivityHome home = home();
        // Removes the opponent's row: the regex matches from its opening brace up to the first
        // closing brace and the comma after it, which works because that object has no nested
        // braces, and leaves only the player's row.
        String solo = matchEnd().replaceFirst("\\{\"userId\": \"9\"[^}]*\\},", "");
        android.content.Intent intent = new android.content.Intent(home, ActivitySloResult.class);
        // Gson turns the trimmed JSON into the response model that the result screen reads from
        // the data extra.
        intent.putExtra("data", new com.google.gson.Gson().fromJson(solo, com.dratevik.quickludo.game.LudoModel.TournWinningResponse.class));
        intent.putExtra("tournId", "21");
        ActivitySloResult result = (ActivitySloResult) host.start(intent);
        // Holds until the result screen has set potData from its extras.
        host.run(Duration.ofSeconds(3), activity -> result.potData != null);

        // The bare "2" and "30" are the rank and points from the player's row.
        assertTrue(AppHost.texts(result).toString(), AppHost.texts(result).containsAll(java.util.Arrays.asList("Moves used: 24 + 3(Extra)", "2", "30", "You have 1/3 Entries left")));
        result.binding.retryButton.performClick();
        Activity details = host.run(Duration.ofSeconds(3), activity -> activity instanceof ActivityTournamentDetails);
        assertTrue("on screen: " + details, details instanceof ActivityTournamentDetails);
        // Retry opens the details screen with tournData, whose id must be the tournament's, 21.
        assertEquals("21", ((TournamentListResponse.PotData) details.getIntent().getSerializableExtra("tournData")).getId());
    }

    /** The ripples in the view tree that take a tap (those under a movable coin on a board cell). */
    private static List<View> tappableRipples(View view) {
        // Depth-first walk: the view itself is added if it is a RippleBackground with a click
        // listener, then each child of a ViewGroup is searched, so the result follows tree order.
        List<View> found = new ArrayList<>();
        if (view instanceof RippleBackground && view.hasOnClickListeners()) {
            found.add(view);
        }
        // The instanceof test sits in the loop condition, so leaf views never enter the loop and
        // are never cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(tappableRipples(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
