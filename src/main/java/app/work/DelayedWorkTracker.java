/*
 * Holds a WorkScheduler, a BoardAction and a map of pending work, along with a prefixed logging
 * tag. The constructor only stores these values and starts the map empty; the class adds no
 * behaviour of its own.
 */
package app.work;

import androidx.work.Logger;

import java.util.HashMap;

import app.phonepe.BoardAction;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final BoardAction launcher;
    /**
     * A raw HashMap, so the types of its keys and values are not checked at compile time.
     */
    public final HashMap pendingWork;

    public DelayedWorkTracker(WorkScheduler workScheduler, BoardAction boardAction) {
        this.scheduler = workScheduler;
        this.launcher = boardAction;
        this.pendingWork = new HashMap();
    }
}
