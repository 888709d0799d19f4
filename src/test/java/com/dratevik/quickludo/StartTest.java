/*
 * A Robolectric test that starts the app against a stub backend whose update check answers
 * updateVersion 32 with mandate false, then runs until the language screen is on top. It collects
 * uncaught exceptions from any thread and expects none, and checks that exactly one update request
 * went out.
 */
package com.dratevik.quickludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratevik.quickludo.activities.ActivityLanguage;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import stubs.backend.GameBackend;

/** The start: a fresh install asks the backend for an update and, with none newer, reaches the language screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static GameBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.backend();
        backend.answer("/app-update", "{\"success\": true, \"errorType\": 0, \"message\": \"\","
                + " \"data\": {\"updateVersion\": 32, \"mandate\": false, \"updateList\": []}}");
    }

    @Test
    public void freshInstallReachesLanguageScreen() throws Exception {
        AppHost host = new AppHost(activity -> { });
        // the app's background threads crash nowhere on the way
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Set before launch, so exceptions from threads started during startup are collected too;
        // otherwise such a crash would go unseen by the test.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        host.launch();

        Activity top = host.run(Duration.ofSeconds(30), activity -> activity instanceof ActivityLanguage);
        // Two more seconds of running let late background work fail before the crash list is
        // checked.
        host.run(Duration.ofSeconds(2), activity -> false);
        assertEquals("[]", crashes.toString());

        assertTrue("on screen: " + top, top instanceof ActivityLanguage);
        assertEquals(1, backend.requests().stream().filter(r -> r.getPath().startsWith("/app-update")).count());
    }
}
