/*
 * Checks that launching the app makes the process lifecycle report create, start and resume to the
 * offerwall's event tracker. It waits until the splash screen is on top, then turns each tracked
 * event into its first and second values joined by a space. It asserts that all three states
 * appear and that resume is the last entry.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvarel.sdkone.offerwall.OfferwallEventTracker;
import com.dratevik.quickludo.activities.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import xd.e_2;

/** The offerwall: the SDK's lifecycle observer reports the app coming to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class OfferwallTest {

    @Test
    public void appStartIsReportedToOfferwall() throws Exception {
        AppHost.backend();
        AppHost host = new AppHost(activity -> { });
        host.launch();
        // The splash screen being on top, within one second, is the point where the lifecycle has
        // reached resume.
        host.run(Duration.ofSeconds(1), activity -> activity instanceof SplashActivity);

        // The process lifecycle is one per process, and the tracker keeps what it was told since
        List<String> reported = new ArrayList<>();
        for (e_2 event : OfferwallEventTracker.holder.events()) {
            reported.add(event.first + " " + event.second);
        }
        assertTrue(reported.toString(), reported.containsAll(List.of("app_lifecycle {state=ON_CREATE}",
                "app_lifecycle {state=ON_START}", "app_lifecycle {state=ON_RESUME}")));
        // Resume has to be the last entry, so nothing such as a pause may be recorded after the
        // app comes forward.
        assertEquals("app_lifecycle {state=ON_RESUME}", reported.get(reported.size() - 1));
    }
}
