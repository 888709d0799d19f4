/*
 * Matches work that requires a NOT_ROAMING network and judges NetworkState values. isMet is true
 * when the network is disconnected or notRoaming is false: connected and roaming gives true,
 * connected and not roaming gives false.
 */
package app.constraints2;

import androidx.work.Logger;
import androidx.work.NetworkType;

import app.constraints.NetworkState;
import app.util.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public boolean matches(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isMet(Object value) {
        NetworkState networkState;
        networkState = (NetworkState) value;
        return !networkState.connected || !networkState.notRoaming;
    }
}
