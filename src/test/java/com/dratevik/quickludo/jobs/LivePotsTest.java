/*
 * Drives the app on a Robolectric host against a stub backend and checks what the screens show
 * after the backend pushes socket events. The first test opens the quick pots through LudoTest's
 * helpers. It pushes a player count for pot 31 and reads it off the first list row. The second
 * test goes from a home banner to the tournament list and pushes an opponent for joined tournament
 * 41. Each test first waits for a socket to be connected and only then pushes, so the event has a
 * listening screen to reach.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.activities.AcitivityTournament;

import app.adapter.PotViewHolder;
import app.adapter.TimerViewHolder;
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

/** Live player counts the live socket pushes into the pot lists, and live tournament updates. */
@RunWith(RobolectricTestRunner.class)
public class LivePotsTest {
    /**
     * One quick pot whose id 31 is the contestId the later push names. The classic category is
     * empty, so the wait inside classicPots for classic rows cannot be met.
     */
    private static final String POTS = "{\"success\": true, \"message\": \"\", \"data\": ["
            + "{\"cat\": \"quick\", \"pots\": [{\"id\": 31, \"title\": \"Pot 31\", \"amount\": \"10\", \"baseAmount\": \"10\", \"winAmount\": \"18\","
            + " \"platformFees\": \"2\", \"bonus\": \"2\", \"discount\": \"0\", \"maxUsers\": 2, \"type\": 2, \"gameMode\": 1, \"startTime\": \"2030-01-01 10:00:00.000\"}]},"
            + "{\"cat\": \"classic\", \"pots\": []}]}";

    @Test
    public void quickPotShowsThePushedPlayerCount() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = LudoTest.classicPots(backend, POTS);
        ((AcitivityCombinedPot) host.top()).binding.btnQuick.performClick();
        // The quick chip switches the page; the wait holds until the quick list has a row to read.
        host.run(Duration.ofSeconds(2), activity -> LudoTest.potsFragment(activity, "quick").adapter.getItemCount() > 0);
        host.run(Duration.ofSeconds(5), activity -> backend.connectedSockets() >= 1);

        // Contest 31 with a count of 7: the text the first row's online count must show.
        backend.push("serverQlMultiplayer", new JSONObject("{\"type\": 1, \"contestId\": 31, \"count\": 7}"));
        // The condition is never true, so run waits the full 2 seconds and then hands back the
        // activity on top, giving the push time to reach the list.
        PotsFragment quick = LudoTest.potsFragment(host.run(Duration.ofSeconds(2), activity -> false), "quick");

        RecyclerView list = quick.binding.listId;
        // Robolectric lays out no list by itself; this measure and layout pass creates the row
        // holders, without which findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView count = ((PotViewHolder) list.findViewHolderForAdapterPosition(0)).binding.onlineCountText;
        assertEquals("7", count.getText().toString());
    }

    /** The home banner opens the tournaments; one the user joined is in play, so the list listens for its opponents. */
    @Test
    public void joinedLiveTournamentShowsTheOpponentTheServerPushes() throws Exception {
        GameBackend backend = AppHost.backend();
        backend.answer("/banner", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": [{\"id\": 1, \"type\": 2, \"extraData\": {}}]}");
        // Tournament 41 is joined and has status 2. The push below refers to it by the string
        // "41", the same form as this id.
        backend.answer("/tournament", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"solo\": [], \"quick\": [{\"id\": \"41\","
                + " \"startTime\": \"2030-01-01 10:00:00\", \"endTime\": \"2030-01-01 12:00:00\", \"baseAmount\": \"20\", \"noOfWinners\": 3,"
                + " \"maxTries\": 2, \"noOfUsers\": 100, \"joinedUsers\": 10, \"status\": 2, \"discount\": \"0\", \"bonus\": \"0\","
                + " \"joined\": true, \"joinTries\": 1, \"firstPrize\": \"500\", \"poolPrize\": \"900\", \"gameMode\": 1}]}}");
        AppHost host = new AppHost(activity -> { });
        // The session is set before launch, so the app starts signed in and goes to ActivityHome.
        AppHost.signedIn("u1", "tok1");
        host.launch();
        ActivityHome home = (ActivityHome) host.run(Duration.ofSeconds(15), activity -> activity instanceof ActivityHome);
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(each -> each instanceof HomeFragment).findFirst().get();
        // The wait is for two banner entries, one more than /banner returns. The row at position 0
        // is then the TimerViewHolder whose lnrTimer is tapped.
        host.run(Duration.ofSeconds(5), activity -> fragment.banners.size() == 2);
        RecyclerView banners = fragment.binding.bannerRecycler;
        banners.measure(0, 0);
        banners.layout(0, 0, 1080, 600);
        ((TimerViewHolder) banners.findViewHolderForAdapterPosition(0)).binding.lnrTimer.performClick();
        AcitivityTournament tournaments = (AcitivityTournament) host.run(Duration.ofSeconds(5), activity -> activity instanceof AcitivityTournament);
        // Both the tournament items and a connected socket are needed before the push, or there is
        // no list to match tournament 41 against.
        host.run(Duration.ofSeconds(5), activity -> !tournaments.firstItems.isEmpty() && backend.connectedSockets() >= 1);

        backend.push("serverTournament", new JSONObject("{\"tournamentId\": \"41\", \"waiting\": 30, \"user1\": {\"userId\": \"u2\", \"name\": \"Arjun\"}}"));
        // Waits for a dialog that holds the opponent text view, which the pushed user1 fills.
        host.run(Duration.ofSeconds(2), activity -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_opponent) != null);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Arjun is looking for a match", ((TextView) sheet.findViewById(R.id.txt_opponent)).getText().toString());
    }

    /** A new process has no live socket: the one an earlier test of this class loader left connected goes. */}
