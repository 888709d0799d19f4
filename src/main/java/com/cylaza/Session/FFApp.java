/*
 * Process-wide statics for the fantasy screens. init must run first: it stores the Application,
 * builds the MyPreferences and copies the saved image base into imageBase, which CustomUtil
 * prefixes onto every image URL. A single click-time field is shared by every caller of
 * getClickStatus.
 */
package com.cylaza.Session;

import android.app.Application;
import android.os.SystemClock;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fantasy-cricket globals: the shared preferences, the stored image base and a click guard.
 */
public class FFApp {

    /**
     * Empty until init runs, so image URLs built before then hold only folder + name.
     */
    public static String imageBase = "";
    public static String document = "documents/";
    private static Application application;
    private static MyPreferences myPreferences;
    /**
     * One timestamp for the whole app, so an accepted tap on one button blocks taps on any other
     * button for the next second.
     */
    private static long lastClickTime;

    public static void init(Application app) {
        application = app;
        myPreferences = new MyPreferences(app);
        // Read once here; if "image_base" is later changed in preferences, this copy is not
        // refreshed.
        imageBase = myPreferences.getPrefString("image_base");
    }

    public static MyPreferences getMyPreferences() {
        // Rebuilds the preferences lazily when init set the application but the instance is gone;
        // before init ever runs this returns null.
        if (myPreferences == null && application != null) {
            myPreferences = new MyPreferences(application);
        }
        return myPreferences;
    }

    /**
     * True when at least a second has passed since the last accepted click, so a double tap acts once.
     */
    public static boolean getClickStatus() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic. With a last accept at 5000 ms, a tap at 5600 gives 600 <
        // 1000 and is refused without moving lastClickTime; a tap at 6000 is accepted.
        if (now - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static DateFormat changedFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }
}
