package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cylaza.Activity.ContestListActivity;
import com.cylaza.Activity.CricketSelectPlayerActivity;
import com.cylaza.Activity.HomeActivity;
import com.cylaza.Session.FFApp;
import com.cylaza.util.OfferListSheet;
import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;

import java.time.Duration;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import app.contest.CaptainSelectFragment;
import app.contest.MatchTabsFragment;
import start.AppHost;
import stubs.backend.GameBackend;

/**
 * The fantasy-cricket part, reached from the Ludo home screen's fantasy card. The tests run by name:
 * the fresh start runs first, so its screens were there before the team is created.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class FantasyTest {
    private static final String TEAM_1 = "{\"status\": true, \"data\": [{\"id\": \"tt1\", \"temp_team_name\": \"Team 1\", \"match_id\": \"m9\"}]}";

    /** With a team already on the server, a fresh install shows it in My Team; Create Team was never opened. */
    @Test
    public void aTeamMadeEarlierShowsInMyTeamAfterAFreshStart() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = new AppHost(activity -> { });
        backend.answer("/temp_team_list", TEAM_1);
        ContestListActivity contests = openMatch(host, backend);
        contests.tabLayout.getTabAt(2).select();
        host.run(Duration.ofSeconds(5), activity -> find(activity, "Team 1") != null);
        assertTrue(find(contests, "Team 1") != null);
    }

    @Test
    public void homeCardLeadsToAMatchsContestsWhereATeamIsCreated() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = new AppHost(activity -> { });
        ContestListActivity contests = openMatch(host, backend);

        contests.tabLayout.getTabAt(2).select();
        host.run(Duration.ofSeconds(5), activity -> find(activity, "Create Team") != null);
        contests.findViewById(R.id.create_team_btn).performClick();
        CricketSelectPlayerActivity create = (CricketSelectPlayerActivity) host.run(Duration.ofSeconds(5),
                activity -> activity instanceof CricketSelectPlayerActivity && find(activity, "P1") != null);
        MatchTabsFragment players = (MatchTabsFragment) create.getSupportFragmentManager().findFragmentByTag(create.fragmentTag(0));
        for (int i = 0; i < 11; i++) {
            tapRow(host, players.playerList, i, R.id.select_card);
        }
        assertEquals("11/11", players.totalText.getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        players.nextButton.performClick();
        host.run(Duration.ofSeconds(2), activity -> create.getSupportFragmentManager().findFragmentByTag(create.fragmentTag(14)) != null);
        CaptainSelectFragment captain = (CaptainSelectFragment) create.getSupportFragmentManager().findFragmentByTag(create.fragmentTag(14));
        tapRow(host, captain.playerList, 0, R.id.captain_select);
        tapRow(host, captain.playerList, 1, R.id.vise_captain_select);
        backend.answer("/temp_team_list", TEAM_1);
        captain.saveButton.performClick();

        // the sent team is the user's team of the match
        host.run(Duration.ofSeconds(5), activity -> activity == contests && find(activity, "Team 1") != null);
        assertTrue(find(contests, "Team 1") != null);
        assertTrue(request(backend, "/create_team").contains("\"captain_id\":\"mp21\",\"vice_captain_id\":\"mp22\",\"players\":[\"mp21\",\"mp22\""));
        contests.tabLayout.getTabAt(1).select();
        host.run(Duration.ofSeconds(5), activity -> find(activity, "Mega Contest") != null);
        assertTrue(find(contests, "Mega Contest") != null);
    }

    /** A rotation while the sport list is on its way: the reply goes nowhere, and the recreated home asks again. */
    @Test
    public void fantasyHomeRotatedBeforeItsSportListIsHandledShowsTheMatches() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = new AppHost(activity -> { });
        // offline when the fantasy home opens, so that its request waits for the no-internet sheet's retry
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        tapFantasyCard(host);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity fantasy = host.run(Duration.ofSeconds(10), activity -> activity instanceof HomeActivity);

        // back online, the retry sends it; the reply comes back and waits in the main thread's queue, which nothing idles
        shadowOf(connectivity).setActiveNetworkInfo(online);
        ShadowDialog.getLatestDialog().findViewById(R.id.retryBtn).performClick();
        for (int i = 0; i < 100 && request(backend, "/sport_list") == null; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(500);
        assertTrue(request(backend, "/sport_list") != null);
        assertTrue(((HomeActivity) fantasy).getSupportFragmentManager().findFragmentById(R.id.home_fragment_container) == null);

        Activity rotated = host.rotate();
        host.run(Duration.ofSeconds(5), activity -> find(activity, "IND vs AUS") != null);
        assertTrue(rotated instanceof HomeActivity && rotated != fantasy);
        assertTrue(find(rotated, "IND vs AUS") != null);
    }

    /** A contest's offer sheet open on a rotation: the rebuilt sheet closes, the contests stay. */
    @Test
    public void offerSheetOpenOnARotationCloses() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = new AppHost(activity -> { });
        ContestListActivity contests = openMatch(host, backend);
        host.run(Duration.ofSeconds(5), activity -> find(activity, "c1") != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        find(contests, "c1").performClick();
        host.run(Duration.ofSeconds(2), activity -> contests.getSupportFragmentManager().findFragmentByTag("BottomSheetTeam") != null);
        assertTrue(contests.getSupportFragmentManager().findFragmentByTag("BottomSheetTeam") instanceof OfferListSheet);

        ContestListActivity rotated = (ContestListActivity) host.rotate();
        host.run(Duration.ofSeconds(2), activity -> false);
        assertTrue(rotated != contests && host.top() == rotated);
        assertTrue(rotated.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof OfferListSheet));
    }

    /** The app's start for user 77 and a tap on the home screen's fantasy card. */
    private static void tapFantasyCard(AppHost host) throws Exception {
        AppHost.signedIn("77", "tok-77");
        host.launch();
        Activity home = host.run(Duration.ofSeconds(20), activity -> activity instanceof ActivityHome
                && activity.findViewById(R.id.frm_FANTASY) != null
                && activity.findViewById(R.id.frm_FANTASY).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.frm_FANTASY).performClick();
    }

    /** The app's start for user 77, the home screen's fantasy card and the match IND vs AUS: its contests. */
    private static ContestListActivity openMatch(AppHost host, GameBackend backend) throws Exception {
        tapFantasyCard(host);

        // the fantasy home fetches the sports for the user /initSdk names and shows the sport's matches
        Activity fantasy = host.run(Duration.ofSeconds(10), activity -> find(activity, "IND vs AUS") != null);
        assertTrue("on screen: " + fantasy, fantasy instanceof HomeActivity);
        assertEquals("tok-77", backend.requests().stream().filter(r -> r.getPath().startsWith("/initSdk"))
                .findFirst().get().getHeader("token"));
        assertEquals("tok-77", FFApp.getMyPreferences().getPrefString("client_token"));
        assertTrue(find(fantasy, "Cricket") != null);
        assertTrue(request(backend, "/sport_list").contains("\"user_id\":\"FC-77\""));
        assertTrue(request(backend, "/match_list").contains("\"user_id\":\"FC-77\""));

        // past the fantasy part's one-second double-tap guard
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        find(fantasy, "IND vs AUS").performClick();
        ContestListActivity contests = (ContestListActivity) host.run(Duration.ofSeconds(5),
                activity -> activity instanceof ContestListActivity && find(activity, "Grand Leagues") != null);
        assertTrue(request(backend, "/contest_list").contains("\"match_id\":\"m9\""));
        return contests;
    }

    /** Taps the view of the list's row at the position, once the row is shown. */
    private static void tapRow(AppHost host, RecyclerView list, int position, int id) throws InterruptedException {
        list.scrollToPosition(position);
        host.run(Duration.ofSeconds(2), activity -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** The body of the first request to the path, or null. */
    private static String request(GameBackend backend, String path) {
        return backend.requests().stream().filter(r -> r.getPath().equals(path))
                .map(r -> r.getBody().clone().readUtf8()).findFirst().orElse(null);
    }

    /** The shown view whose text is the given one, or null. */
    private static View find(Activity activity, String text) {
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.stream().filter(View::isShown).findFirst().orElse(null);
    }
}
