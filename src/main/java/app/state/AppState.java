/*
 * Static fields shared across screens with no locking. Each starts at Java's default (false, 0 or
 * null) until some screen writes it, and keeps its value for the life of the process.
 */
package app.state;

import android.app.Activity;

/**
 * Static session and screen flags shared between screens.
 */
public final class AppState {
    // The chosen tab of the tournaments page; 10 means none has been chosen yet.
    public static int selectedTab;
    public static boolean loggedIn;
    public static boolean dialogOpen;
    public static boolean sessionExpiredShown;
    public static boolean keepSocketAlive;
    public static int value;
    // The main screen; set by it, read to run work on its UI thread.
    public static Activity contextMain;
}
