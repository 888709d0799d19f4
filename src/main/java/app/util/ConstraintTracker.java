/*
 * Keeps a last-seen state value and a set of listeners, both guarded by one lock. Each real change
 * of state is pushed to a copy of the listener set on the main-thread executor. Subclasses read
 * the state and start or stop the underlying source, and removing the last listener stops
 * tracking.
 */
package app.util;

import android.content.Context;

import androidx.work.Logger;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.constraints2.ConstraintController;
import tasks.DelayedDismissRunnable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public abstract class ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public Object mCurrentState;
    /**
     * Guards both mCurrentState and mListeners; setState and removeListener only touch them while
     * holding it.
     */
    public final Object mLock = new Object();
    public final LinkedHashSet mListeners = new LinkedHashSet();
    public final TaskExecutor taskExecutor;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        // Stores the application context rather than the passed context, so the tracker never
        // keeps a shorter-lived component alive.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object readState();

    public final void removeListener(ConstraintController constraintController) {
        synchronized (this.mLock) {
            // Tracking stops only when this call actually removed a listener and left the set
            // empty; removing an unknown listener changes nothing.
            if (this.mListeners.remove(constraintController) && this.mListeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    // Listeners are notified on the task executor with a snapshot of the current set.
    public final void setState(Object obj) {
        synchronized (this.mLock) {
            Object obj2 = this.mCurrentState;
            // The same or an equal state is skipped, so repeated reads of an unchanged state
            // notify nobody; going from non-null to null counts as a change.
            if (obj2 != obj && (obj2 == null || !obj2.equals(obj))) {
                this.mCurrentState = obj;
                ArrayList arrayList = new ArrayList(this.mListeners);
                this.taskExecutor.getMainThreadExecutor().execute(new DelayedDismissRunnable(9, this, arrayList));
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
