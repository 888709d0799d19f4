/*
 * Handles the state list loaded on the edit profile screen. On success it replaces the activity's
 * state options and binds a new spinner adapter. If the activity already holds a state name, it
 * also selects the matching entry and starts loading that state's cities through a
 * CityListObserver. A failed response with error type 404 goes to session expiry handling, and a
 * null response or any other failure is ignored.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityEditProfile;
import com.dratevik.quickludo.model.StateListResponse;

import java.util.Iterator;

import app.adapter.StateSpinnerAdapter;
import app.compat.SessionExpiryHandler;

public final class StateListObserver implements Observer {
    public final ActivityEditProfile activity;

    public StateListObserver(ActivityEditProfile activityEditProfile) {
        this.activity = activityEditProfile;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        StateListResponse stateListResponse = (StateListResponse) obj;
        if (stateListResponse != null) {
            ActivityEditProfile activityEditProfile = this.activity;
            if (stateListResponse.isSuccess()) {
                // Clearing before adding keeps the list equal to the latest response, so its
                // positions line up with the spinner built from the same data.
                activityEditProfile.stateOptions.clear();
                activityEditProfile.stateOptions.addAll(stateListResponse.getData());
                StateSpinnerAdapter stateSpinnerAdapter = new StateSpinnerAdapter(activityEditProfile, stateListResponse.getData());
                activityEditProfile.binding.stateSpinner.setAdapter(stateSpinnerAdapter);
                String selectedState = activityEditProfile.state;
                // With no saved state name the spinner keeps its default selection and no city
                // list is requested.
                if (selectedState == null || selectedState.isEmpty()) {
                    return;
                }
                Iterator iterator = activityEditProfile.stateOptions.iterator();
                while (iterator.hasNext()) {
                    StateListResponse.Data data = (StateListResponse.Data) iterator.next();
                    if (data.getName().equals(activityEditProfile.state)) {
                        // The position in stateOptions doubles as the spinner position because
                        // both were filled from the same response data.
                        int indexOf = activityEditProfile.stateOptions.indexOf(data);
                        activityEditProfile.binding.stateSpinner.setSelection(indexOf);
                        // The numeric id becomes the text the city request takes; for example id
                        // 12 becomes "12".
                        String stateId = String.valueOf("" + ((StateListResponse.Data) activityEditProfile.stateOptions.get(indexOf)).getId());
                        activityEditProfile.viewModel.getCityList(activityEditProfile, stateId).observe(activityEditProfile, new CityListObserver(activityEditProfile));
                        // Stops at the first name match; if no name matches, nothing is selected
                        // and no cities are loaded.
                        return;
                    }
                }
            } else if (stateListResponse.getErrorType() == 404) {
                SessionExpiryHandler.handleSessionExpired(activityEditProfile);
            }
        }
    }
}
