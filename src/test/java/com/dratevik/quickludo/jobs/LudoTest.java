package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.activities.ActivityLudoLobby;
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
    private static final String POTS = "{\"success\": true, \"message\": \"\", \"data\": ["
            + "{\"cat\": \"quick\", \"pots\": [" + pot(11, "10", "18") + "," + pot(12, "50", "90") + "]},"
            + "{\"cat\": \"classic\", \"pots\": [" + pot(21, "20", "36") + "," + pot(22, "100", "180") + "]}]}";
    private static final String USERS = "[{\"userId\": \"u1\", \"userName\": \"Riya\", \"userImage\": \"\", \"color\": \"red\", \"userNo\": 1},"
            + " {\"userId\": \"u2\", \"userName\": \"Arjun\", \"userImage\": \"\", \"color\": \"yellow\", \"userNo\": 2}]";

    private static String pot(int id, String fee, String win) {
        return "{\"id\": " + id + ", \"title\": \"Pot " + id + "\", \"amount\": \"" + fee + "\", \"baseAmount\": \"" + fee
                + "\", \"winAmount\": \"" + win + "\", \"platformFees\": \"2\", \"bonus\": \"2\", \"discount\": \"0\","
                + " \"maxUsers\": 2, \"type\": 1, \"gameMode\": 1}";
    }

    /** A signed-in start on the classic tab of the combined pot screen. */
    private static AppHost classicPots(GameBackend backend) throws Exception {
        backend.answer("/app-update", "{\"success\": true, \"errorType\": 0, \"message\": \"\","
                + " \"data\": {\"updateVersion\": 32, \"mandate\": false, \"updateList\": []}}");
        backend.answer("/pots", POTS);
        AppHost host = new AppHost(activity -> { });
        AppHost.signedIn("u1", "tok1");
        host.launch();
        Activity home = host.run(Duration.ofSeconds(15), activity -> activity instanceof ActivityHome);
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).binding.mainLinear.performClick();
            }
        }
        AcitivityCombinedPot pots = (AcitivityCombinedPot) host.run(Duration.ofSeconds(5), activity -> activity instanceof AcitivityCombinedPot);
        pots.binding.btnClassic.performClick();
        host.run(Duration.ofSeconds(2), activity -> classicFragment(activity).adapter.getItemCount() > 0);
        return host;
    }

    private static PotsFragment classicFragment(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PotsFragment && "classic".equals(((PotsFragment) fragment).category)) {
                return (PotsFragment) fragment;
            }
        }
        throw new AssertionError("no classic pots on " + activity);
    }

    /** Taps the join button of the classic pot at the position and confirms the payment sheet: the lobby opens. */
    private static ActivityLudoLobby join(AppHost host, int position) throws Exception {
        RecyclerView list = classicFragment(host.top()).binding.listId;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        ((PotViewHolder) list.findViewHolderForAdapterPosition(position)).binding.feeLayout.performClick();
        host.run(Duration.ofSeconds(3), activity -> confirmButton() != null);
        confirmButton().performClick();
        return (ActivityLudoLobby) host.run(Duration.ofSeconds(3), activity -> activity instanceof ActivityLudoLobby);
    }

    private static android.view.View confirmButton() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        return sheet != null && sheet.isShowing() ? sheet.findViewById(R.id.btn_confirm) : null;
    }

    @Test
    public void browseClassicPotsAndSortByFee() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = classicPots(backend);

        PotsFragment classic = classicFragment(host.top());
        assertEquals(2, classic.adapter.getItemCount());
        assertEquals("20", ((LudoPot) classic.filteredPots.get(0)).getBaseamount());
        classic.binding.gstImg.performClick();
        assertEquals("100", ((LudoPot) classic.filteredPots.get(0)).getBaseamount());
    }

    @Test
    public void payEntryFromBonusAndDepositThenOpenLobby() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = classicPots(backend);

        ActivityLudoLobby lobby = join(host, 0);

        // wallet: bonus 20, deposit 150; the pot takes at most its bonus 2 from the bonus, the rest from the deposit
        assertEquals("2.0", lobby.getIntent().getStringExtra("bonus"));
        assertEquals("18.0", lobby.getIntent().getStringExtra("deposit"));
        assertEquals("0.0", lobby.getIntent().getStringExtra("winning"));
        assertTrue(AppHost.texts(lobby).contains("Classic Mode"));
    }

    @Test
    public void lobbyJoinsAndOpensClassicBoard() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = classicPots(backend);
        join(host, 0);
        backend.answerEvent("JOIN", "[[\"JOIN_REPLY\", {\"type\": 301, \"data\": {\"joinedId\": \"room7\", \"token\": \"gt1\", \"timeRemaining\": 30, \"users\": " + USERS + "}}],"
                + " [\"DMS_MSG\", {\"type\": 401, \"data\": {\"users\": " + USERS + ", \"chat\": true, \"chatMsg\": \"Hi\", \"gamePlayturnTime\": 10, \"joinedId\": \"room7\"}}]]");
        host.run(Duration.ofSeconds(5), activity -> backend.connectedSockets() >= 2);

        // the game server greets the socket; the lobby answers with JOIN
        backend.push("JOIN_REPLY", new JSONObject("{\"type\": 101}"));
        Activity board = host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityLudoBoard);

        String join = backend.events().stream().filter(event -> event.startsWith("[\"JOIN\"")).findFirst().orElse("");
        assertTrue(join, join.contains("\"potId\":21") && join.contains("\"bonus\":\"2.0\"") && join.contains("\"version\":32"));
        assertTrue("on screen: " + board, board instanceof ActivityLudoBoard);
        assertEquals("room7", board.getIntent().getStringExtra("Joined"));
        assertTrue(AppHost.texts(board).containsAll(java.util.Arrays.asList("Riya", "Arjun")));
    }
}
