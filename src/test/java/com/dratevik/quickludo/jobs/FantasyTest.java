package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cylaza.Activity.ContestListActivity;
import com.cylaza.Activity.HomeActivity;
import com.cylaza.Session.FFApp;
import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import stubs.backend.GameBackend;

/** The fantasy-cricket part, reached from the Ludo home screen. */
@RunWith(RobolectricTestRunner.class)
public class FantasyTest {

    @Test
    public void grandCardOpensFantasyHomeWithTheUsersCode() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = new AppHost(activity -> { });

        Activity top = openFantasyHome(host, backend);

        assertTrue("on screen: " + top, top instanceof HomeActivity);
        assertEquals("tok-77", backend.requests().stream().filter(r -> r.getPath().startsWith("/initSdk"))
                .findFirst().get().getHeader("token"));
        assertEquals("FC-77", FFApp.getMyPreferences().getUserModel().getId());
        assertEquals("tok-77", FFApp.getMyPreferences().getPrefString("client_token"));
        // the home's sport tab asks for that user's matches
        host.run(Duration.ofSeconds(5), activity -> request(backend, "/match_list") != null);
        assertTrue(request(backend, "/match_list").contains("\"user_id\":\"FC-77\""));
    }

    @Test
    public void matchOpensItsContestsWithJoinedContestsAndTeams() throws Exception {
        GameBackend backend = AppHost.backend();
        backend.answer("/match_list", "{\"status\": true, \"message\": \"\", \"data\": [{\"id\": \"m9\", \"sport_id\": \"1\","
                + " \"team1_sname\": \"IND\", \"team2_sname\": \"AUS\", \"match_squad\": \"1\", \"con_display_type\": \"1\","
                + " \"regular_match_start_time\": \"2099-01-01 10:00:00\", \"match_status\": \"pending\"}]}");
        backend.answer("/join_contest_list_by_id", "{\"status\": true, \"data\": [{\"id\": \"c1\", \"title\": \"Mega Contest\"}]}");
        AppHost host = new AppHost(activity -> { });
        Activity home = openFantasyHome(host, backend);
        host.run(Duration.ofSeconds(5), activity -> find(activity, "IND vs AUS") != null);

        // a device has been up for more than the fantasy part's one-second double-tap guard
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        find(home, "IND vs AUS").performClick();
        Activity contests = host.run(Duration.ofSeconds(5), activity -> activity instanceof ContestListActivity);
        assertTrue("on screen: " + contests, contests instanceof ContestListActivity);
        ((ContestListActivity) contests).tabLayout.getTabAt(1).select();
        host.run(Duration.ofSeconds(5), activity -> find(activity, "Mega Contest") != null);
        assertTrue(find(contests, "Mega Contest") != null);
        ((ContestListActivity) contests).tabLayout.getTabAt(2).select();
        host.run(Duration.ofSeconds(5), activity -> request(backend, "/temp_team_list") != null);

        assertTrue(request(backend, "/join_contest_list_by_id").contains("\"match_id\":\"m9\""));
        assertTrue(request(backend, "/temp_team_list").contains("\"match_id\":\"m9\""));
    }

    /** Signed in, the app starts on the Ludo home; its fantasy card opens the fantasy home. */
    private static Activity openFantasyHome(AppHost host, GameBackend backend) throws Exception {
        backend.answer("/initSdk", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"code\": \"FC-77\"}}");
        AppHost.signedIn("77", "tok-77");
        sportsStored();
        host.launch();
        Activity home = host.run(Duration.ofSeconds(20), activity -> activity instanceof ActivityHome
                && activity.findViewById(R.id.frm_FANTASY) != null
                && activity.findViewById(R.id.frm_FANTASY).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.frm_FANTASY).performClick();
        return host.run(Duration.ofSeconds(10), activity -> activity instanceof HomeActivity);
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

    /**
     * The sport list that the fantasy part keeps in its preferences ("sport_list"): no present
     * class fetches or stores it (its own start is not in the first commit), so it is given here.
     */
    private static void sportsStored() {
        com.cylaza.Model.SportsModel cricket = new com.cylaza.Model.SportsModel();
        cricket.setId("1");
        cricket.setSportName("Cricket");
        cricket.setSportImg("cricket_placeholder");
        cricket.setSportDefaultDisplay("yes");
        FFApp.getMyPreferences().setSports(java.util.Collections.singletonList(cricket));
    }
}
