/*
 * One controller class serves several constraint kinds, selected by an int. The kind picks which
 * shared tracker from MultiRoleHolder supplies values, which work specs match, and how a value is
 * judged in isMet. Kinds 0, 1 and 4 read Boolean values and kinds 2 and 3 read NetworkState, so
 * the tracker chosen in the constructor and the branch in isMet must agree for the casts to hold.
 */
package app.constraints2;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.constraints.NetworkState;
import app.util.BatteryNotLowTracker;
import app.util.ChargingTracker;
import app.util.ConnectivityTracker;
import app.util.ConstraintTracker;
import app.util.MultiRoleHolder;
import app.util.StorageTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkConstraintController extends ConstraintController {
    public final int kind;

    public NetworkConstraintController(Context context, TaskExecutor coroutineScope, int kind) {
        // trackerFor runs before the field is set because the superclass needs the tracker first,
        // which is why it is static and takes the kind as an argument.
        super(trackerFor(context, coroutineScope, kind));
        this.kind = kind;
    }

    // Picks the shared tracker that feeds the constraint of the given kind.
    private static ConstraintTracker trackerFor(
            Context context, TaskExecutor coroutineScope, int kind) {
        // Kinds 2 and 3 share the connectivity tracker and differ only in matches and isMet.
        switch (kind) {
            case 1:
                return (BatteryNotLowTracker) MultiRoleHolder
                        .getInstance(context, coroutineScope).secondaryValue;
            case 4:
                return (StorageTracker) MultiRoleHolder
                        .getInstance(context, coroutineScope).quaternaryValue;
            case 3:
                return (ConnectivityTracker) MultiRoleHolder
                        .getInstance(context, coroutineScope).tertiaryValue;
            case 2:
                return (ConnectivityTracker) MultiRoleHolder
                        .getInstance(context, coroutineScope).tertiaryValue;
            case 0:
            default:
                return (ChargingTracker) MultiRoleHolder
                        .getInstance(context, coroutineScope).primaryValue;
        }
    }

    @Override
    public final boolean matches(WorkSpec workSpec) {
        // Kind 2 matches CONNECTED work, 1 battery-not-low, 0 charging, 4 and any unknown kind
        // storage-not-low.
        switch (this.kind) {
            case 2:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 3:
                // Kind 3 also accepts TEMPORARILY_UNMETERED, but only on API 30 and later.
                NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                return networkType == NetworkType.UNMETERED
                        || (Build.VERSION.SDK_INT >= 30
                        && networkType == NetworkType.TEMPORARILY_UNMETERED);
            case 0:
                return workSpec.constraints.requiresCharging();
            case 4:
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public final boolean isMet(Object value) {
        // Boolean kinds go through isNegationEnabled and network kinds through
        // isNetworkStateValid.
        switch (this.kind) {
            case 1:
            case 0:
                return isNegationEnabled((Boolean) value);
            case 2:
            case 3:
                return isNetworkStateValid((NetworkState) value);
            case 4:
            default:
                return isNegationEnabled((Boolean) value);
        }
    }

    /**
     * Both branches negate the value, so true gives false whatever the kind; a null value would
     * fail on unboxing.
     */
    public final boolean isNegationEnabled(Boolean value) {
        switch (this.kind) {
            case 1:
                return !value;
            case 0:
            default:
                return !value;
        }
    }

    public final boolean isNetworkStateValid(NetworkState networkState) {
        switch (this.kind) {
            // Kind 3 is true when disconnected or metered: connected and metered gives true,
            // connected and unmetered gives false.
            case 3:
                return (!networkState.connected || networkState.metered);
            case 2:
                // From API 26, kind 2 also needs the validated flag, so connected but not
                // validated gives true; below 26 only the connected flag counts.
                if (Build.VERSION.SDK_INT >= 26) {
                    return !(networkState.connected && networkState.validated);
                }
                return !networkState.connected;
            case 4:
            default:
                return (!networkState.connected || networkState.metered);
        }
    }
}
