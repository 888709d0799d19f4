/*
 * Fills ActivityEditProfile's city spinner from a StateListResponse. On success, the response data
 * replaces cityOptions and backs a new StateSpinnerAdapter. When activity.city is set, the first
 * option whose name equals it, ignoring case, is selected. Error type 404 goes to
 * SessionExpiryHandler; other errors and a null response change nothing.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityEditProfile;
import com.dratevik.quickludo.model.StateListResponse;

import app.adapter.StateSpinnerAdapter;
import app.compat.SessionExpiryHandler;

public final class StateListObserver2 implements Observer {
    public final ActivityEditProfile activity;
    public StateListObserver2(ActivityEditProfile activity) {
        this.activity=activity;
    }

    @Override
    public final void onChanged(Object t) {
        StateListResponse response = (StateListResponse) t;
        if (response != null) {
            if (response.isSuccess()) {
                // Clearing first keeps repeated deliveries from stacking entries. indexOf below
                // finds the option because cityOptions holds the same objects just added.
                activity.cityOptions.clear();
                activity.cityOptions.addAll(response.getData());
                StateSpinnerAdapter cityAdapter = new StateSpinnerAdapter(
                    activity, response.getData());
                activity.binding.citySpinner.setAdapter(cityAdapter);

                if (activity.city != null && !activity.city.isEmpty()) {
                    for (StateListResponse.Data option : response.getData()) {
                        if (option.getName().equalsIgnoreCase(activity.city)) {
                            int index = activity.cityOptions.indexOf(option);
                            activity.binding.citySpinner.setSelection(index);
                            break;
                        }
                    }
                }
            }
            else {
                if (response.getErrorType() == 404)
                    SessionExpiryHandler.onSessionExpired(
                        activity);
            }
        }
    }
}
