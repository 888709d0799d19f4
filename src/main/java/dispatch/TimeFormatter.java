/*
 * Watches every activity in the app but reacts only to the exact instance it was built with.
 * onActivityStarted sets started, and onActivityDestroyed sets destroyed and drops the reference;
 * all other callbacks do nothing. Both flags start false and are never reset.
 */
package dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle watcher registered while an activity is relaunched: it records whether the activity
 * being recreated was started or destroyed meanwhile.
 */
public final class TimeFormatter implements Application.ActivityLifecycleCallbacks {

    public Object currentlyRecreatingToken;
    public Activity activity;
    /**
     * Taken once in the constructor; it stays set after activity is cleared on destroy.
     */
    public final int recordHashCode;
    public boolean started = false;
    public boolean destroyed = false;

    public TimeFormatter(Activity activity) {
        this.activity = activity;
        this.recordHashCode = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            // Because the reference is cleared first, no later callback can match, so neither flag
            // changes again, even for a relaunched instance of the same screen.
            this.activity = null;
            destroyed = true;
        }
    }
}
