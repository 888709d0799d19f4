package app.constraints;

import android.content.Context;

import androidx.work.Logger;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.Collection;

import app.constraints2.ConstraintController;
import app.constraints2.ConstraintListener;
import app.constraints2.NetworkConstraintController;
import app.constraints2.NetworkMeteredController;
import app.constraints2.NetworkNotRoamingController;

import app.util.ConstraintTrackerFactory;
import app.util.NetworkStateWatcher;

/**
 * Tracks the constraint controllers for a set of work specs.
 */
public final class WorkConstraintsTracker implements ConstraintListener {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final WorkConstraintsListener listener;
    public final ConstraintController[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsListener listener) {
        Context appContext = context.getApplicationContext();
        this.listener = listener;

        // isConstrained checks the controllers in this order and logs the first match. The last
        // two both take the network state tracker from ConstraintTrackerFactory.getInstance.
        controllers = new ConstraintController[] {
             new NetworkConstraintController(appContext, taskExecutor, 0),
             new NetworkConstraintController(appContext, taskExecutor, 1),
             new NetworkConstraintController(appContext, taskExecutor, 4),
             new NetworkConstraintController(appContext, taskExecutor, 2),
             new NetworkConstraintController(appContext, taskExecutor, 3),
             new NetworkNotRoamingController((NetworkStateWatcher) ConstraintTrackerFactory
                             .getInstance(appContext, taskExecutor)
                             .networkStateTracker
            ),
                new NetworkMeteredController((NetworkStateWatcher) ConstraintTrackerFactory
                        .getInstance(appContext, taskExecutor)
                        .networkStateTracker
                ),
        };
        // Every public method below holds this lock while it reads or changes the controllers.
        lock = new Object();
    }

    /**
     * @param workSpecId The work spec id to check constraints for
     * @return {@code true} if no controller constrains the work spec with {@code workSpecId}.
     */
    public final boolean isConstrained(String workSpecId) {
        // Returns false at the first controller whose state is non-null, whose isMet is true and
        // that tracks workSpecId. Null states are skipped, and an id that no controller tracks
        // yields true.
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object state = controller.state;
                if (state != null && controller.isMet(state) &&
                        controller.matchingIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId,
                                     controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the current set of work specs being tracked.
     *
     * @param workSpecs The new set of work specs being tracked.
     */
    public final void replaceTrackedWork(Collection workSpecs) {
        synchronized (lock) {
            // Clear callbacks from previous work specs.
            for (ConstraintController controller : controllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.notifyListener(null, controller.state);
                }
            }

            // Update the current work specs.
            for (ConstraintController controller : controllers) {
                controller.updateWorkSpecs(workSpecs);
            }

            // Apply current work specs.
            for (ConstraintController controller : controllers) {
                // Re-attaches this tracker and passes each controller's state along with
                // it.
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.notifyListener(this, controller.state);
                }
            }
        }
    }

    /**
     * Resets this instance and removes all the references to work specs.
     */
    public final void reset() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                // Only controllers that tracked ids are cleared and taken off their
                // tracker; empty ones stay silent.
                if (!controller.matchingIds.isEmpty()) {
                    controller.matchingIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
