package com.dratevik.quickludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratevik.quickludo.activities.ActivityLanguage;

import java.time.Duration;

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
        host.launch();

        Activity top = host.run(Duration.ofSeconds(30), activity -> activity instanceof ActivityLanguage);

        assertTrue("on screen: " + top, top instanceof ActivityLanguage);
        assertEquals(1, backend.requests().stream().filter(r -> r.getPath().startsWith("/app-update")).count());
    }
}
