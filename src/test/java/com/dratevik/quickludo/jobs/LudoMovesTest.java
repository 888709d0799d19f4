/*
 * Plays classic Ludo on the board that LudoTest.board leaves ready, with u1 to move, and steers
 * each match by pushing socket events from the stub backend. After each push the tests check the
 * board's fields and views. They also check the events the board sends back, matched as exact JSON
 * strings in backend.events(). Each wait is on a condition only the new push can make true, such
 * as a changed diceIndex, because the push is handled only while the host runs.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dratevik.quickludo.game.ActivityLudoWinning;
import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

import com.skyfishjy.library.RippleBackground;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import stubs.backend.GameBackend;

/** Classic Ludo on the board: coin moves and captures, chat and emoji, leaving and reconnecting. */
@RunWith(RobolectricTestRunner.class)
public class LudoMovesTest {
    /**
     * Riya is u1, the user LudoTest signs in, playing red; Arjun is u2, playing yellow. The same
     * pair goes into each board push.
     */
    private static final String USERS = "[{\"userId\": \"u1\", \"userName\": \"Riya\", \"userImage\": \"\", \"color\": \"red\", \"userNo\": 1},"
            + " {\"userId\": \"u2\", \"userName\": \"Arjun\", \"userImage\": \"\", \"color\": \"yellow\", \"userNo\": 2}]";

    @Test
    public void aSixHighlightsTheCoinsAndTheTappedOneComesOutThenTheMatchEnds() throws Exception {
        GameBackend backend = AppHost.backend();
        ActivityLudoBoard board = LudoTest.board(backend);
        // A 6 with diceIndex 2. LudoTest.board left diceIndex at 1, so the wait below can tell
        // this push has been applied.
        backend.push("DMS_MSG", new JSONObject("{\"type\": 601, \"data\": {\"users\": " + USERS + ", \"turn\": \"u1\", \"diceNo\": 6, \"diceIndex\": 2}}"));
        LudoTest.boardHost.run(Duration.ofSeconds(3), activity -> board.diceIndex == 2);
        board.diceImages[board.currentPlayerIndex].performClick();
        Player me = board.players.get(board.currentPlayerIndex);
        // Coin A turning enabled is the sign that the roll has been shown and the coin can be
        // moved.
        LudoTest.boardHost.run(Duration.ofSeconds(5), activity -> me.getCoinAView(0, false).isEnabled());
        assertTrue("no ripple under a movable coin", ripples(board.getWindow().getDecorView()) > 0);
        me.getCoinAView(0, false).performClick();
        LudoTest.boardHost.run(Duration.ofSeconds(5), activity -> backend.events().stream().anyMatch(event -> event.contains("\"type\":703")));
        // The move goes out with coin 1 and the pushed diceIndex 2. Coin A then stands at 1, one
        // cell out of home.
        assertTrue(backend.events().toString(), backend.events().contains("[\"DMC_MSG\",{\"type\":703,\"data\":{\"coin\":1,\"diceIndex\":2}}]"));
        assertEquals(1, me.getCoinAPos());
        // matchEnd pushes the result, which must open the winning screen from this board.
        assertTrue(LudoTest.matchEnd(backend) instanceof ActivityLudoWinning);
    }

    @Test
    public void aCoinLandingOnTheOpponentsSendsItHome() throws Exception {
        GameBackend backend = AppHost.backend();
        ActivityLudoBoard board = LudoTest.board(backend);
        // Riya's first coin two cells out, Arjun's on the cell three further on (his start is half the loop away)
        backend.push("DMS_MSG", new JSONObject("{\"type\": 601, \"data\": {\"turn\": \"u1\", \"diceNo\": 3, \"diceIndex\": 2, \"nextThree\": [3], \"users\": ["
                + "{\"userId\": \"u1\", \"userName\": \"Riya\", \"color\": \"red\", \"userNo\": 1, \"position\": [{\"coin\": 1, \"place\": 2}]},"
                + " {\"userId\": \"u2\", \"userName\": \"Arjun\", \"color\": \"yellow\", \"userNo\": 2, \"position\": [{\"coin\": 1, \"place\": 31}]}]}}"));
        // Again diceIndex 2 rather than the 1 from setup, so the wait sees this push and not the
        // earlier one.
        LudoTest.boardHost.run(Duration.ofSeconds(3), activity -> board.diceIndex == 2);
        Player me = board.players.get(0);
        Player other = board.players.get(1);
        board.diceImages[board.currentPlayerIndex].performClick();
        // Riya's coin ends on 2 + 3 = 5, which in her count is the cell where Arjun's 31 stands.
        // Arjun's coin therefore goes back to 0, which is the condition waited for.
        LudoTest.boardHost.run(Duration.ofSeconds(8), activity -> other.getCoinAPos() == 0);
        // the only coin out moves by itself, and the move is told to the server
        assertTrue(backend.events().toString(), backend.events().contains("[\"DMC_MSG\",{\"type\":703,\"data\":{\"coin\":1,\"diceIndex\":2}}]"));
        assertEquals(5, me.getCoinAPos());
        assertEquals(0, other.getCoinAPos());
    }

    @Test
    public void chatFromTheOpponentShowsItsTextAndAnEmojiFlies() throws Exception {
        GameBackend backend = AppHost.backend();
        ActivityLudoBoard board = LudoTest.board(backend);
        backend.push("ppm_chat_server", new JSONObject("{\"type\": 1102, \"data\": {\"sender\": \"u2\", \"reciever\": \"u1\", \"msg\": \"Good luck\"}}"));
        // The chat text view takes the pushed msg as it is.
        LudoTest.boardHost.run(Duration.ofSeconds(3), activity -> board.chatMessageText.getText().toString().equals("Good luck"));
        assertEquals("Good luck", board.chatMessageText.getText().toString());
        // a one-digit message is an emoji's number: it flies from the sender to the receiver
        boolean[] flew = {false};
        backend.push("ppm_chat_server", new JSONObject("{\"type\": 1102, \"data\": {\"sender\": \"u2\", \"reciever\": \"u1\", \"msg\": \"2\"}}"));
        // The lambda both checks animatorSet and stores the answer in the array, since a local
        // boolean cannot be assigned inside a lambda. flew then keeps the last check's value.
        LudoTest.boardHost.run(Duration.ofSeconds(3), activity -> flew[0] = board.animatorSet != null);
        assertTrue(flew[0]);
    }

    @Test
    public void leavingAsksFirstThenTellsTheServerTheMatchIsLeft() throws Exception {
        GameBackend backend = AppHost.backend();
        ActivityLudoBoard board = LudoTest.board(backend);
        // the server's start countdown runs out and the game counts as started
        backend.push("DMS_MSG", new JSONObject("{\"type\": 502, \"data\": {\"counter\": 1000}}"));
        // isGameStarted has to be true first, so the back press goes through the leave path of a
        // running match.
        LudoTest.boardHost.run(Duration.ofSeconds(3), activity -> board.isGameStarted);
        // The back press does not leave at once; it brings up a sheet whose confirm button the
        // next wait looks for.
        board.onBackPressed();
        LudoTest.boardHost.run(Duration.ofSeconds(2), activity -> LudoTest.confirmButton() != null);
        LudoTest.confirmButton().performClick();
        LudoTest.boardHost.run(Duration.ofSeconds(3), activity -> backend.events().stream().anyMatch(event -> event.contains("\"type\":4001")));
        // room7 is the joinedId from the lobby's JOIN_REPLY queued in LudoTest.lobbyToBoard.
        assertTrue(backend.events().toString(), backend.events().contains("[\"DMC_MSG\",{\"type\":4001,\"data\":{\"joinedId\":\"room7\"}}]"));
    }

    @Test
    public void aRejoinedSocketResumesTheMatchWhereTheServerHasIt() throws Exception {
        GameBackend backend = AppHost.backend();
        ActivityLudoBoard board = LudoTest.board(backend);
        // the server greets the socket again; the board asks to resume and gets the match as it stands
        backend.answerEvent("RESUME", "[[\"RESUME_REPLY\", {\"type\": 1001, \"data\": {\"turn\": \"u2\", \"diceNo\": 4, \"diceIndex\": 3,"
                + " \"diceClick\": true, \"turnTime\": 2, \"nextThree\": [4], \"potDetails\": {\"id\": 21, \"active\": true}, \"users\": ["
                + "{\"userId\": \"u1\", \"userName\": \"Riya\", \"color\": \"red\", \"userDeposit\": \"10\", \"userWinning\": \"5.5\", \"userCashback\": \"2\", \"userBonus\": \"1\"},"
                + " {\"userId\": \"u2\", \"userName\": \"Arjun\", \"color\": \"yellow\", \"position\": [{\"coin\": 2, \"place\": 10}]}]}}]]");
        backend.push("JOIN_REPLY", new JSONObject("{\"type\": 101}"));
        // Arjun's coin 2 at place 10 shows up as his coin B position, so reaching 10 means the
        // RESUME_REPLY has been applied.
        LudoTest.boardHost.run(Duration.ofSeconds(5), activity -> board.players.get(1).getCoinBPos() == 10);

        assertTrue(backend.events().toString(), backend.events().contains("[\"RESUME\",{\"data\":{\"userId\":\"u1\",\"joinedId\":\"room7\"}}]"));
        assertEquals("u2", board.currentTurnUserId);
        assertEquals(3, board.diceIndex.intValue());
        assertEquals(10, board.players.get(1).getCoinBPos());
        // 17.5 matches the reply's deposit 10 + winning 5.5 + cashback 2, without the bonus 1.
        assertEquals(17.5f, board.cashBalance, 0.001f);
        // The resume updates this board in place; no other screen is opened over it.
        assertEquals(board, LudoTest.boardHost.top());
    }

    /** The running ripples in the view tree. */
    private static int ripples(View view) {
        // A RippleBackground counts only when isShown, so ripples that are hidden add nothing.
        int count = view instanceof RippleBackground && view.isShown() ? 1 : 0;
        // The instanceof check in the loop condition gives leaf views no iterations. A shown
        // RippleBackground that is itself a group counts once, plus any ripples below it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += ripples(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
