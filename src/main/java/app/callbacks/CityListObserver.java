/*
 * Observer for a city-list response. On success it replaces cityOptions, gives the spinner a new
 * adapter over the response data and selects the first city whose name matches activity.city,
 * ignoring case. An errorType of 404 is passed to SessionExpiryHandler. A null response, or any
 * other failure, changes nothing.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityEditProfile;
import com.dratevik.quickludo.model.StateListResponse;

import java.util.Iterator;

import app.adapter.StateSpinnerAdapter;
import app.compat.SessionExpiryHandler;

/**
 * Fills the edit-profile city spinner from a city-list response and selects the saved city.
 */
public final class CityListObserver implements Observer {
    public final ActivityEditProfile activity;

    public CityListObserver(ActivityEditProfile activityEditProfile) {
        this.activity = activityEditProfile;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        StateListResponse cityListResponse = (StateListResponse) obj;
        if (cityListResponse != null) {
            ActivityEditProfile activityEditProfile = this.activity;
            if (cityListResponse.isSuccess()) {
                // Clearing before addAll means a repeated response replaces the options instead of
                // appending duplicates.
                activityEditProfile.cityOptions.clear();
                activityEditProfile.cityOptions.addAll(cityListResponse.getData());
                StateSpinnerAdapter citySpinnerAdapter = new StateSpinnerAdapter(activityEditProfile, cityListResponse.getData());
                activityEditProfile.binding.citySpinner.setAdapter(citySpinnerAdapter);
                String selectedCity = activityEditProfile.city;
                // With no saved city, the spinner keeps whatever the new adapter shows first.
                if (selectedCity == null || selectedCity.isEmpty()) {
                    return;
                }
                Iterator iterator = activityEditProfile.cityOptions.iterator();
                while (iterator.hasNext()) {
                    StateListResponse.Data data = (StateListResponse.Data) iterator.next();
                    if (data.getName().equalsIgnoreCase(activityEditProfile.city)) {
                        // cityOptions holds the same items in the same order as the adapter, so
                        // the found index is also the adapter position.
                        activityEditProfile.binding.citySpinner.setSelection(activityEditProfile.cityOptions.indexOf(data));
                        return;
                    }
                }
            } else if (cityListResponse.getErrorType() == 404) {
                SessionExpiryHandler.handleSessionExpired(activityEditProfile);
            }
        }
    }
}
