/*
 * Drives the app from a signed-in home screen through the pot lists, the entry payment sheet and
 * the lobby, on to the classic and speed boards and the result screen. A stub backend answers its
 * HTTP paths and socket events. classicPots, join and tapJoin each take one step and wait for its
 * screen. lobbyToBoard and board build on them and are shared with LivePotsTest and LudoMovesTest.
 * boardHost is static state set by lobbyToBoard and the quick test and read by board and matchEnd,
 * so it must be set in the same test before they run.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.dratevik.quickludo.game.ActivityLudoWinning;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.ludo.model.LudoPot;

import app.adapter.PotViewHolder;
import app.screens.HomeFragment;
import app.screens.PotsFragment;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppHost;
import stubs.backend.GameBackend;

/** Ludo play from the home screen: the pots, paying the entry, the lobby, the classic board and its result. */
@RunWith(RobolectricTestRunner.class)
public class LudoTest {
    /**
     * Two quick pots and three classic pots with fees 20, 100 and 300. The sort test reverses this
     * order, and join(host, 0) enters classic pot 21.
     */
    private static final String POTS = "{\"success\": true, \"message\": \"\", \"data\": ["
            + "{\"cat\": \"quick\", \"pots\": [" + pot(11, "10", "18") + "," + pot(12, "50", "90") + "]},"
            + "{\"cat\": \"classic\", \"pots\": [" + pot(21, "20", "36") + "," + pot(22, "100", "180") + "," + pot(23, "300", "540") + "]}]}";
    /**
     * The same two players as in LudoMovesTest: u1 is the signed-in user, u2 the opponent.
     */
    private static final String USERS = "[{\"userId\": \"u1\", \"userName\": \"Riya\", \"userImage\": \"\", \"color\": \"red\", \"userNo\": 1},"
            + " {\"userId\": \"u2\", \"userName\": \"Arjun\", \"userImage\": \"\", \"color\": \"yellow\", \"userNo\": 2}]";

    /**
     * The fee fills both amount and baseAmount. Every pot gets platform fee 2 and bonus 2, and
     * that bonus caps what the entry takes from the wallet bonus.
     */
    private static String pot(int id, String fee, String win) {
        return "{\"id\": " + id + ", \"title\": \"Pot " + id + "\", \"amount\": \"" + fee + "\", \"baseAmount\": \"" + fee
                + "\", \"winAmount\": \"" + win + "\", \"platformFees\": \"2\", \"bonus\": \"2\", \"discount\": \"0\","
                + " \"maxUsers\": 2, \"type\": 1, \"gameMode\": 1}";
    }

    /** A signed-in start on the classic tab of the combined pot screen. */
    private static AppHost classicPots(GameBackend backend) throws Exception {
        return classicPots(backend, POTS);
    }

    /** The same, with the given /pots answer. */
    static AppHost classicPots(GameBackend backend, String potsJson) throws Exception {
        // /pots is answered before launch so the list screen loads this JSON on its first request.
        backend.answer("/pots", potsJson);
        AppHost host = new AppHost(activity -> { });
        // The session is set before launch, so the start lands on ActivityHome within the 15
        // seconds.
        AppHost.signedIn("u1", "tok1");
        host.launch();
        Activity home = host.run(Duration.ofSeconds(15), activity -> activity instanceof ActivityHome);
        // Only the HomeFragment among home's fragments is tapped, on its mainLinear; the next wait
        // expects the combined pots screen.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).binding.mainLinear.performClick();
            }
        }
        AcitivityCombinedPot pots = (AcitivityCombinedPot) host.run(Duration.ofSeconds(5), activity -> activity instanceof AcitivityCombinedPot);
        pots.binding.btnClassic.performClick();
        // Returns only once classic rows exist, so callers can tap a join button straight away.
        host.run(Duration.ofSeconds(2), activity -> classicFragment(activity).adapter.getItemCount() > 0);
        return host;
    }

    private static PotsFragment classicFragment(Activity activity) {
        return potsFragment(activity, "classic");
    }

    /**
     * Matches on the fragment's category field. When no page of that category is attached, it
     * throws an AssertionError naming the category and the activity.
     */
    static PotsFragment potsFragment(Activity activity, String category) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PotsFragment && category.equals(((PotsFragment) fragment).category)) {
                return (PotsFragment) fragment;
            }
        }
        throw new AssertionError("no " + category + " pots on " + activity);
    }

    /** Taps the join button of the classic pot at the position and confirms the payment sheet: the lobby opens. */
    private static ActivityLudoLobby join(AppHost host, int position) throws Exception {
        // Position 0 of the classic list is pot 21, fee 20.
        return (ActivityLudoLobby) join(host, "classic", position);
    }

    /** The same for a pot of the category; a quick pot opens the speed lobby. */
    private static Activity join(AppHost host, String category, int position) throws Exception {
        tapJoin(host, category, position);
        // tapJoin has already waited up to 5 seconds for the sheet; this assert fails with the top
        // screen named when the sheet never came.
        assertTrue("no payment sheet on " + host.top(), confirmButton() != null);
        confirmButton().performClick();
        // Either lobby counts, because a quick pot opens the speed lobby.
        return host.run(Duration.ofSeconds(3), activity -> activity instanceof ActivityLudoLobby || activity instanceof ActivitySpeedLudoLobby);
    }

    /** Taps the join button of the pot at the position and waits for the payment sheet. */
    private static void tapJoin(AppHost host, String category, int position) throws Exception {
        RecyclerView list = potsFragment(host.top(), category).binding.listId;
        // Scrolling first and then measuring and laying out makes the holder at the position
        // exist, for example position 2 for the 300 pot.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        ((PotViewHolder) list.findViewHolderForAdapterPosition(position)).binding.feeLayout.performClick();
        host.run(Duration.ofSeconds(5), activity -> confirmButton() != null);
    }

    static android.view.View confirmButton() {
        // Scans every dialog shown so far and returns btn_confirm from the first one still
        // showing. Null means no such sheet, which callers use as a wait condition.
        for (Dialog sheet : ShadowDialog.getShownDialogs()) {
            if (sheet.isShowing() && sheet.findViewById(R.id.btn_confirm) != null) {
                return sheet.findViewById(R.id.btn_confirm);
            }
        }
        return null;
    }

    @Test
    public void browseClassicPotsAndSortByFee() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = classicPots(backend);

        PotsFragment classic = classicFragment(host.top());
        // the Classic chip shows the classic page; a second tap leaves it chosen
        AcitivityCombinedPot combined = (AcitivityCombinedPot) host.top();
        assertEquals(3, combined.binding.viewPager.getCurrentItem());
        combined.binding.btnClassic.performClick();
        assertTrue(combined.binding.btnClassic.isChecked());
        assertEquals(3, classic.adapter.getItemCount());
        // The pots arrive in fee order 20, 100, 300. The tap on gstImg puts the 300 pot first.
        assertEquals("20", ((LudoPot) classic.filteredPots.get(0)).getBaseamount());
        classic.binding.gstImg.performClick();
        assertEquals("300", ((LudoPot) classic.filteredPots.get(0)).getBaseamount());

        // Apply on the filter sheet with nothing chosen keeps each pot once
        classic.binding.thirdImg.performClick();
        // The latest dialog is the filter sheet that thirdImg opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply).performClick();
        assertEquals(3, classic.adapter.getItemCount());
    }

    @Test
    public void payEntryFromBonusAndDepositThenOpenLobby() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = classicPots(backend);

        ActivityLudoLobby lobby = join(host, 0);

        // wallet: bonus 20, deposit 150; the pot takes at most its bonus 2 from the bonus, the rest from the deposit
        assertEquals("2.0", lobby.getIntent().getStringExtra("bonus"));
        // Worked through: min(2, 20) = 2 comes from the bonus, 20 − 2 = 18 from the deposit, and
        // nothing is left for the winnings.
        assertEquals("18.0", lobby.getIntent().getStringExtra("deposit"));
        assertEquals("0.0", lobby.getIntent().getStringExtra("winning"));
        // Classic pots show "Classic Mode" in the lobby; the quick test checks "Quick Mode"
        // instead.
        assertTrue(AppHost.texts(lobby).contains("Classic Mode"));
        // searching: no Retry
        assertEquals(View.GONE, lobby.binding.joinButton.getVisibility());
    }

    @Test
    public void shortBalanceAsksToAddTheShortfall() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = classicPots(backend);
        backend.answer("/paymentNew", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"transactionId\": \"T1\", \"url\": \"\","
                + " \"base64Body\": \"Ym9keQ==\", \"checksum\": \"c1\", \"apiEndPoint\": \"/pg/v1/pay\"}}");
        // A FAILED status makes the payment fail, which is what brings up the sheet with
        // btn_retry.
        backend.answer("/getPaymentStatus", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"status\": \"FAILED\"}}");

        // Position 2 is the 300 pot, the only one the wallet cannot cover.
        tapJoin(host, "classic", 2);

        // fee 300 less the pot's bonus 2 is 298 in cash, against deposit and winnings of 230: 68 short
        android.widget.Button confirm = (android.widget.Button) confirmButton();
        // The same btn_confirm carries this label when the balance is short.
        assertEquals("Add Shortfall Amount", confirm.getText().toString());
        // the player reads the sheet for a moment before adding the shortfall
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.performClick();
        // the payment screen opens and orders the shortfall with 28% GST, half of it borne (deposit/offer): 68 + 19.04 - 9.52
        host.run(Duration.ofSeconds(5), activity -> backend.requests().stream().anyMatch(request -> request.getPath().startsWith("/paymentNew")));
        // The body is read from a clone, so the recorded buffer stays unread for the later pass
        // that reads every /paymentNew body again.
        String order = backend.requests().stream().filter(request -> request.getPath().startsWith("/paymentNew"))
                .map(request -> request.getPath() + " " + request.getBody().clone().readUtf8()).findFirst().orElse("");
        // 68 × 0.28 = 19.04 GST, half of it 9.52, so 68 + 19.04 − 9.52 = 77.52, the same as 68 ×
        // 1.14.
        assertTrue(order, order.contains("amount=77.52"));

        // the payment fails: Retry on the failed-payment sheet orders the shortfall again, rounded up to whole rupees
        // (the pots that the screen reloads on its return may show their own dialog over it)
        java.util.function.Supplier<android.view.View> retry = () -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(dialog -> (android.view.View) dialog.findViewById(R.id.btn_retry)).filter(java.util.Objects::nonNull).findFirst().orElse(null);
        // Up to 10 seconds, because the pots reload on return; any showing dialog with btn_retry
        // ends the wait.
        host.run(Duration.ofSeconds(10), activity -> retry.get() != null);
        retry.get().performClick();
        // The retry must produce a second /paymentNew request before its body can be checked.
        host.run(Duration.ofSeconds(5), activity -> backend.requests().stream().filter(request -> request.getPath().startsWith("/paymentNew")).count() == 2);
        // reduce keeps only the last /paymentNew body, the one Retry sent.
        String again = backend.requests().stream().filter(request -> request.getPath().startsWith("/paymentNew"))
                .map(request -> request.getBody().clone().readUtf8()).reduce((first, second) -> second).orElse("");
        // The trailing & keeps the check exact: amount 68 with no GST added, not a value that
        // merely starts with 68.
        assertTrue(again, again.startsWith("amount=68&"));
    }

    /**
     * From the classic pots through the lobby: the game server greets the socket, the lobby joins, and the match starts.
     * Away: the player leaves the app (home key) while the lobby waits and comes back by its icon once the match has started.
     */
    static ActivityLudoBoard lobbyToBoard(GameBackend backend, boolean away) throws Exception {
        AppHost host = classicPots(backend);
        join(host, 0);
        // Two replies are queued for when the lobby emits JOIN. The first is a JOIN_REPLY with
        // joinedId room7 and game token gt1. The second is a DMS_MSG carrying the players, chat
        // settings and a 10-second turn time.
        backend.answerEvent("JOIN", "[[\"JOIN_REPLY\", {\"type\": 301, \"data\": {\"joinedId\": \"room7\", \"token\": \"gt1\", \"timeRemaining\": 30, \"users\": " + USERS + "}}],"
                + " [\"DMS_MSG\", {\"type\": 401, \"data\": {\"users\": " + USERS + ", \"chat\": true, \"chatMsg\": \"Hi\", \"gamePlayturnTime\": 10, \"joinedId\": \"room7\"}}]]");
        // Two sockets have to be connected before the greeting push, or the push would reach
        // neither of them.
        host.run(Duration.ofSeconds(5), activity -> backend.connectedSockets() >= 2);
        if (away) {
            // The home key goes in before the push, so on the away path the greeting arrives while
            // the app is in the background.
            host.pressHome();
        }
        // The type 101 push on JOIN_REPLY is the server's greeting; the lobby answers it by
        // sending JOIN.
        backend.push("JOIN_REPLY", new JSONObject("{\"type\": 101}"));
        // Set before any further wait, so board and matchEnd called later use this host.
        boardHost = host;
        if (away) {
            // On the away path, the test waits for JOIN and idles one more second. It then
            // requires the lobby still on top, meaning no board has opened while away. launch then
            // brings the app back as its icon would.
            host.run(Duration.ofSeconds(3), activity -> backend.events().stream().anyMatch(event -> event.startsWith("[\"JOIN\"")));
            host.run(Duration.ofSeconds(1), activity -> false);
            assertTrue("on screen: " + host.top(), host.top() instanceof ActivityLudoLobby);
            host.launch();
        }
        return (ActivityLudoBoard) host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityLudoBoard);
    }

    @Test
    public void lobbyJoinsAndOpensClassicBoard() throws Exception {
        GameBackend backend = AppHost.backend();
        Activity board = lobbyToBoard(backend, true);

        String join = backend.events().stream().filter(event -> event.startsWith("[\"JOIN\"")).findFirst().orElse("");
        // The JOIN carries pot 21, the bonus 2.0 taken at payment, version 32, and userName
        // holding the id u1.
        assertTrue(join, join.contains("\"potId\":21") && join.contains("\"bonus\":\"2.0\"") && join.contains("\"version\":32")
                && join.contains("\"userName\":\"u1\""));
        assertTrue("on screen: " + board, board instanceof ActivityLudoBoard);
        // room7 from the JOIN_REPLY reaches the board as its "Joined" extra.
        assertEquals("room7", board.getIntent().getStringExtra("Joined"));
        assertTrue(AppHost.texts(board).containsAll(java.util.Arrays.asList("Riya", "Arjun")));
    }

    /** A started match on the board, the local player to roll a 3 (no coin can leave home). */
    static ActivityLudoBoard board(GameBackend backend) throws Exception {
        ActivityLudoBoard board = lobbyToBoard(backend, false);
        // The turn is pushed only after the board has sent its type 501 event, so the push meets a
        // board that has started listening.
        boardHost.run(Duration.ofSeconds(5), activity -> backend.events().stream().anyMatch(event -> event.contains("\"type\":501")));
        // A 3 with diceIndex 1. LudoMovesTest pushes diceIndex 2 to tell its own turns apart from
        // this one.
        backend.push("DMS_MSG", new JSONObject("{\"type\": 601, \"data\": {\"users\": " + USERS + ", \"turn\": \"u1\", \"diceNo\": 3, \"diceIndex\": 1}}"));
        boardHost.run(Duration.ofSeconds(3), activity -> "u1".equals(board.currentTurnUserId));
        return board;
    }

    /**
     * Static, so it keeps the last host that lobbyToBoard or the quick test stored. Each test sets
     * it again before reading it.
     */
    static AppHost boardHost;

    static Activity matchEnd(GameBackend backend) throws Exception {
        // Riya, the winner with 36, is listed after Arjun. The result test expects the screen to
        // put her first anyway.
        backend.push("MATCH_END", new JSONObject("{\"type\": 4001, \"data\": {\"potId\": \"21\", \"baseAmount\": \"20\", \"bonus\": \"2\", \"discount\": \"0\","
                + " \"winAmt\": \"36\", \"potDetails\": {\"id\": 21, \"active\": true}, \"users\": ["
                + "{\"userId\": \"u2\", \"userName\": \"Arjun\", \"userImage\": \"\", \"winAmt\": \"0\"},"
                + " {\"userId\": \"u1\", \"userName\": \"Riya\", \"userImage\": \"\", \"winner\": true, \"winAmt\": \"36\"}]}}"));
        return boardHost.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityLudoWinning);
    }

    @Test
    public void classicMatchRollsPassesTheTurnAndEndsInTheResult() throws Exception {
        GameBackend backend = AppHost.backend();
        ActivityLudoBoard board = board(backend);

        assertEquals("u1", board.currentTurnUserId);
        board.diceImages[board.currentPlayerIndex].performClick();
        // The wait is for 801, which comes after the roll's 701, so both events are there to
        // check.
        boardHost.run(Duration.ofSeconds(5), activity -> backend.events().stream().anyMatch(event -> event.contains("\"type\":801")));
        // the roll is told to the server; with a 3 no coin leaves home, so the turn passes on
        assertTrue(backend.events().toString(), backend.events().contains("[\"DMC_MSG\",{\"type\":701,\"data\":{\"diceNo\":3,\"diceIndex\":1,\"powerCat\":0}}]"));
        assertTrue(backend.events().toString(), backend.events().contains("[\"DMC_MSG\",{\"type\":801,\"data\":{\"userId\":\"u1\",\"diceIndex\":1}}]"));

        assertTrue(matchEnd(backend) instanceof ActivityLudoWinning);
    }

    @Test
    public void resultShowsTheWinnerFirstAndRefreshesTheWallet() throws Exception {
        GameBackend backend = AppHost.backend();
        board(backend);
        // A snapshot of /wallet loads before the result, so the wait below sees a refresh that the
        // result itself caused.
        int walletLoads = walletLoads(backend);

        Activity result = matchEnd(backend);
        boardHost.run(Duration.ofSeconds(3), activity -> walletLoads(backend) > walletLoads);

        assertTrue(AppHost.texts(result).toString(), AppHost.texts(result).containsAll(java.util.Arrays.asList("Congratulations", "Riya", "\u20b936")));
        // Index 0 is Riya although MATCH_END listed her second.
        assertEquals("Riya", ((ActivityLudoWinning) result).matchData.getData().getUsers().get(0).getUserName());
        assertTrue(walletLoads(backend) > walletLoads);
    }

    private static int walletLoads(GameBackend backend) {
        // Counts all requests whose path starts with /wallet, including any query string.
        return (int) backend.requests().stream().filter(request -> request.getPath().startsWith("/wallet")).count();
    }

    @Test
    public void quickPotPlaysOnTheSpeedBoardToTheResult() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = classicPots(backend);
        ((AcitivityCombinedPot) host.top()).binding.btnQuick.performClick();
        // The quick chip switches pages; the wait holds until the quick list has rows to join.
        host.run(Duration.ofSeconds(2), activity -> potsFragment(activity, "quick").adapter.getItemCount() > 0);
        Activity lobby = join(host, "quick", 0);
        assertTrue(AppHost.texts(lobby).contains("Quick Mode"));
        // The same queued pair as the classic lobby, but with room8, isSpeedMode true and a score
        // config for the speed board.
        backend.answerEvent("JOIN", "[[\"JOIN_REPLY\", {\"type\": 301, \"data\": {\"joinedId\": \"room8\", \"token\": \"gt1\", \"timeRemaining\": 30, \"users\": " + USERS + "}}],"
                + " [\"DMS_MSG\", {\"type\": 401, \"data\": {\"users\": " + USERS + ", \"chat\": true, \"gamePlayturnTime\": 10, \"joinedId\": \"room8\", \"isSpeedMode\": true,"
                + " \"speedModeScoreConfig\": {\"perSquareMoved\": 1, \"secondCoinInHome\": 50, \"firstCoinInHome\": 50, \"gotCaptured\": -10, \"onCapture\": 20}}}]]");
        host.run(Duration.ofSeconds(5), activity -> backend.connectedSockets() >= 2);
        backend.push("JOIN_REPLY", new JSONObject("{\"type\": 101}"));
        Activity board = host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivitySpeedLudoBoard);
        // As in board, the turn push waits until the speed board has sent its 501 with room8.
        host.run(Duration.ofSeconds(5), activity -> backend.events().stream().anyMatch(event -> event.contains("\"type\":501")));

        assertTrue(AppHost.texts(board).containsAll(java.util.Arrays.asList("Riya", "Arjun")));
        assertTrue(backend.events().toString(), backend.events().contains("[\"DMC_MSG\",{\"type\":501,\"data\":{\"joinedId\":\"room8\"}}]"));
        // The local player's turn, a 3 drawn, two power-ups left: the player picks the six, and the roll sends it
        ActivitySpeedLudoBoard speed = (ActivitySpeedLudoBoard) board;
        // The replace edits only u1's entry, the one with "userNo": 1, adding two power-ups and a
        // powerUp whose value is a JSON string holding an array, hence the escaped quotes.
        backend.push("DMS_MSG", new JSONObject("{\"type\": 601, \"data\": {\"turn\": \"u1\", \"diceNo\": 3, \"diceIndex\": 1, \"users\": " + USERS.replace("\"userNo\": 1",
                "\"userNo\": 1, \"powerCnt\": 2, \"powerCharges\": [0, 0], \"powerUp\": \"[{\\\"number\\\": 6}]\"") + "}}"));
        host.run(Duration.ofSeconds(3), activity -> "u1".equals(speed.currentUserId));
        // The first chat icon is the tap that picks the six; actionButtons then rolls for the
        // current player.
        speed.chatIcons.get(0).performClick();
        speed.actionButtons[speed.currentPlayerIndex].performClick();
        host.run(Duration.ofSeconds(3), activity -> backend.events().stream().anyMatch(event -> event.contains("\"type\":701")));
        // diceNo 6 replaces the drawn 3, and powerCat is 1 here against 0 on the classic roll.
        assertTrue(backend.events().toString(), backend.events().contains("[\"DMC_MSG\",{\"type\":701,\"data\":{\"diceNo\":6,\"diceIndex\":1,\"powerCat\":1}}]"));
        // This test reached the board without lobbyToBoard, so boardHost has to be set here for
        // matchEnd to find the result screen.
        boardHost = host;
        assertTrue(matchEnd(backend) instanceof ActivityLudoWinning);
    }
}
