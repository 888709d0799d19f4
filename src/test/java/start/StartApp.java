/*
 * main starts the backend over the data folder, then runs Host through JUnitCore.
 * RobolectricTestRunner builds the Android environment and Application before Host launches the
 * app through AppHost, handing it print as the callback for each activity. The run length reaches
 * Host through the start.seconds system property.
 */
package start;

import android.app.Activity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.GameBackend;

/**
 * Starts the app in its host, Robolectric, against the backend stand-in on this machine, and
 * prints each screen that opens with the text it shows.
 *
 * Usage: StartApp DATA_DIR [SECONDS] — DATA_DIR holds the stand-in's answers (see README).
 */
public final class StartApp {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // JUnit constructs Host itself, so the seconds travel as a system property, with 20 used
        // when no second argument is given.
        System.setProperty("start.seconds", args.length > 1 ? args[1] : "20");
        // With no arguments at all, args[0] throws ArrayIndexOutOfBoundsException before anything
        // starts.
        try (GameBackend backend = GameBackend.start(new File(args[0]), 0)) {
            System.out.println("backend " + backend.url() + " answers from " + args[0]);
            Result result = new JUnitCore().run(Host.class);
            result.getFailures().forEach(f -> System.out.println(f.getTrace()));
            System.out.println("ran " + result.getRunCount() + ", failed " + result.getFailureCount());
            // The exit code is 0 only when the Host run succeeded, otherwise 1.
            System.exit(result.wasSuccessful() ? 0 : 1);
        }
    }

    /** The app's process: Robolectric creates the Application, then the host launches the app. */
    @RunWith(RobolectricTestRunner.class)
    public static final class Host {
        @Test
        public void run() throws InterruptedException {
            AppHost host = new AppHost(StartApp::print);
            host.launch();
            host.run(Duration.ofSeconds(Long.parseLong(System.getProperty("start.seconds"))), activity -> false);
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : AppHost.texts(activity)) {
            System.out.println("   " + text);
        }
    }
}
