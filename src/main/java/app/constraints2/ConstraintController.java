/*
 * Base for constraint checks that link work specs to a shared ConstraintTracker. updateWorkSpecs
 * collects the ids of the specs that the subclass matches, then registers this controller with the
 * tracker or removes it, and pushes the tracker's current value to the callback. notifyListener
 * turns that value into onConstraintsMet or onConstraintsUnmet on the callback's inner listener,
 * choosing by the subclass's isMet. The id list, the last seen state and the callback are shared
 * between these steps, so callback must be set before any update can reach a listener.
 */
package app.constraints2;

import androidx.work.Logger;

import app.constraints.WorkConstraintsListener;
import app.constraints.WorkConstraintsTracker;
import app.util.ConstraintTracker;

import java.util.ArrayList;
import java.util.Collection;

import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintController {

    public final ConstraintTracker tracker;
    /**
     * Ids from the most recent updateWorkSpecs call; an empty list detaches the controller and
     * makes notifyListener do nothing.
     */
    public final ArrayList matchingIds;
    public ConstraintListener callback;
    /**
     * Tracker value cached at registration; it stays null until then.
     */
    public Object state;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
        this.matchingIds = new ArrayList();
    }

    public abstract boolean matches(WorkSpec workSpec);

    public abstract boolean isMet(Object value);

    public final void updateWorkSpecs(Collection workSpecs) {
        // Cleared first so ids from an earlier call never linger.
        matchingIds.clear();
        for (Object workSpec : workSpecs) {
            if (matches((WorkSpec) workSpec)) {
                matchingIds.add(((WorkSpec) workSpec).id);
            }
        }
        // With no matching specs the controller detaches from the tracker instead of registering.
        if (matchingIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            ConstraintTracker constraintTracker = tracker;
            // Holding the tracker's lock makes the add, the first-listener check and the state
            // read one step with respect to other controllers.
            synchronized (constraintTracker.mLock) {
                // When add reports no change, nothing in this block runs, including the state read
                // and the first notification.
                if (constraintTracker.mListeners.add(this)) {
                    // The first listener sets the initial state and starts tracking.
                    if (constraintTracker.mListeners.size() == 1) {
                        constraintTracker.mCurrentState = constraintTracker.readState();
                        Logger.get().debug(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s",
                                        constraintTracker.getClass().getSimpleName(),
                                        constraintTracker.mCurrentState));
                        constraintTracker.startTracking();
                    }
                    // The current value is cached in state before notifying, so the final notify
                    // below sends the same value.
                    Object value = state = constraintTracker.mCurrentState;
                    notifyListener(callback, value);
                }
            }
        }
        // Runs on every update, even after a detach, where the empty id list makes notifyListener
        // return at once.
        notifyListener(callback, state);
    }

    public final void notifyListener(ConstraintListener listener, Object value) {
        // With no ids to report or no callback yet, nothing is sent.
        if (matchingIds.isEmpty() || listener == null) {
            return;
        }
        // For example, with ids [a, b], a non-null value for which isMet returns false, and
        // tracker.isConstrained true only for b, onConstraintsMet receives [b].
        if (value != null && !isMet(value)) {
            // The listener is cast to WorkConstraintsTracker, so any other ConstraintListener
            // implementation fails here with a ClassCastException.
            WorkConstraintsTracker tracker = ((WorkConstraintsTracker) listener);
            synchronized (tracker.lock) {
                ArrayList<String> ids = new ArrayList<>();
                for (String spec : (ArrayList<String>) matchingIds) {
                    if (tracker.isConstrained(spec)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", spec));
                        ids.add(spec);
                    }
                }
                WorkConstraintsListener trackerListener = tracker.listener;
                if (trackerListener != null) {
                    trackerListener.onConstraintsMet(ids);
                }
            }
        } else {
            // A null value also lands here and reports every matching id through
            // onConstraintsUnmet.
            WorkConstraintsTracker tracker = ((WorkConstraintsTracker) listener);
            synchronized (tracker.lock) {
                WorkConstraintsListener trackerListener = tracker.listener;
                if (trackerListener != null) {
                    trackerListener.onConstraintsUnmet(matchingIds);
                }
            }
        }
    }
}
