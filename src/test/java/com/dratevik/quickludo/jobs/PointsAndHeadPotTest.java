/*
 * Checks that the head pot screen sorts the pots from the backend onto its four category tabs. The
 * /pots reply holds one quick, two classic, one private and one practice pot. The test signs in,
 * opens the pots screen from the home tab's tournament tile and waits for at least four fragments.
 * It then finds each tab's PotsFragment by category and asserts its adapter's item count.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.activities.ActivityHeadPot;

import app.screens.HomeFragment;
import app.screens.PotsFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import stubs.backend.GameBackend;

/** The head pot screen's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class PointsAndHeadPotTest {
    /**
     * The /pots reply is grouped by cat, and the counts per group (1, 2, 1, 1) are what the
     * assertions expect, so adding a pot to a group means changing its assertion too.
     */
    private static final String POTS = "{\"success\": true, \"message\": \"\", \"data\": ["
            + "{\"cat\": \"quick\", \"pots\": [" + pot(11, "10", "18") + "]},"
            + "{\"cat\": \"classic\", \"pots\": [" + pot(21, "20", "36") + "," + pot(22, "100", "180") + "]},"
            + "{\"cat\": \"private\", \"pots\": [" + pot(31, "50", "90") + "]},"
            + "{\"cat\": \"practice\", \"pots\": [" + pot(41, "0", "0") + "]}]}";

    /**
     * The fee fills both amount and baseAmount, and the id also names the title: pot(21, "20",
     * "36") gives title "Pot 21", amount 20 and winAmount 36.
     */
    private static String pot(int id, String fee, String win) {
        return "{\"id\": " + id + ", \"title\": \"Pot " + id + "\", \"amount\": \"" + fee + "\", \"baseAmount\": \"" + fee
                + "\", \"winAmount\": \"" + win + "\", \"platformFees\": \"2\", \"bonus\": \"2\", \"discount\": \"0\","
                + " \"maxUsers\": 2, \"type\": 1, \"gameMode\": 1}";
    }

    /**
     * Matches on the fragment's category field and returns the first hit; if no tab has that
     * category it throws an AssertionError naming both, so a missing tab fails the test instead of
     * handing back null.
     */
    private static PotsFragment potsFragment(Activity activity, String category) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PotsFragment && category.equals(((PotsFragment) fragment).category)) {
                return (PotsFragment) fragment;
            }
        }
        throw new AssertionError("no " + category + " pots on " + activity);
    }

    @Test
    public void headPotShowsEachCategoryOnItsTab() throws Exception {
        GameBackend backend = AppHost.backend();
        backend.answer("/pots", POTS);
        AppHost host = new AppHost(activity -> { });
        // Sign-in is set up before launch so that startup reaches the home screen the next wait
        // looks for.
        AppHost.signedIn("u1", "tok1");
        host.launch();
        FragmentActivity home = (FragmentActivity) host.run(Duration.ofSeconds(15), activity -> activity instanceof ActivityHome);
        home.getSupportFragmentManager().getFragments().stream().filter(fragment -> fragment instanceof HomeFragment)
                .forEach(fragment -> ((HomeFragment) fragment).binding.tournRelative.performClick());
        Activity pots = host.run(Duration.ofSeconds(5), activity -> activity instanceof ActivityHeadPot);
        // The tab fragments are added after the activity appears, so the test waits for at least
        // four before it reads any adapter.
        host.run(Duration.ofSeconds(5), activity -> ((FragmentActivity) activity).getSupportFragmentManager().getFragments().size() >= 4);

        assertTrue("on screen: " + host.top(), host.top() instanceof ActivityHeadPot);
        assertEquals(1, potsFragment(pots, "quick").adapter.getItemCount());
        assertEquals(2, potsFragment(pots, "classic").adapter.getItemCount());
        assertEquals(1, potsFragment(pots, "private").adapter.getItemCount());
        assertEquals(1, potsFragment(pots, "practice").adapter.getItemCount());
    }
}
