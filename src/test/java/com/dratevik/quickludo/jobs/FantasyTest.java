package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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
        backend.answer("/app-update", "{\"success\": true, \"errorType\": 0, \"message\": \"\","
                + " \"data\": {\"updateVersion\": 32, \"mandate\": false, \"updateList\": []}}");
        backend.answer("/initSdk", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": {\"code\": \"FC-77\"}}");
        AppHost host = new AppHost(activity -> { });
        AppHost.signedIn("77", "tok-77");
        sportsStored();
        host.launch();
        Activity home = host.run(Duration.ofSeconds(20), activity -> activity instanceof ActivityHome
                && activity.findViewById(R.id.frm_FANTASY) != null
                && activity.findViewById(R.id.frm_FANTASY).getVisibility() == View.VISIBLE);

        home.findViewById(R.id.frm_FANTASY).performClick();
        Activity top = host.run(Duration.ofSeconds(10), activity -> activity instanceof HomeActivity);

        assertTrue("on screen: " + top, top instanceof HomeActivity);
        assertEquals("tok-77", backend.requests().stream().filter(r -> r.getPath().startsWith("/initSdk"))
                .findFirst().get().getHeader("token"));
        assertEquals("FC-77", FFApp.getMyPreferences().getUserModel().getId());
        assertEquals("tok-77", FFApp.getMyPreferences().getPrefString("client_token"));
        // the home's sport tab asks for that user's matches
        host.run(Duration.ofSeconds(5), activity -> backend.requests().stream().anyMatch(r -> r.getPath().equals("/match_list")));
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/match_list")
                && r.getBody().clone().readUtf8().contains("\"user_id\":\"FC-77\"")));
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
