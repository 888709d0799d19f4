/*
 * Ties work that needs a METERED network to a tracker of NetworkState values. isMet returns true
 * unless the network is both connected and metered. Below API 26 that check is not made: only the
 * connected flag counts, and a debug line is logged on each call.
 */
package app.constraints2;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

import app.constraints.NetworkState;
import app.util.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    /**
     * Log tag with the library's prefix, used for the pre-26 message.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public boolean matches(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isMet(Object value) {
        boolean z;
        NetworkState networkState = (NetworkState) value;
        // Below API 26 a disconnected network gives true and any connected one gives false,
        // metered or not.
        if (Build.VERSION.SDK_INT < 26) {
            Logger logger = Logger.get();
            String str = TAG;
            logger.debug(
                    str,
                    "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (!networkState.connected) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }

        // From API 26: connected and metered gives false, and every other combination gives true.
        if ((networkState.connected && networkState.metered)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }
}
