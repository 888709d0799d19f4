package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.dratevik.quickludo.activities.ActivityEditProfile;

public final class StateSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ActivityEditProfile activity;

    // Constructor
    public StateSpinnerListener(ActivityEditProfile activityEditProfile) {
        this.activity = activityEditProfile;
    }

    // This method gets called when an item is selected
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // An empty list is skipped so that get(i) is never called on it, for example while the
        // states are still loading.
        if (activity.stateOptions.size() != 0) {
            // Setting selected state ID in a string variable
            String stateId = "" + activity.stateOptions.get(i).getId();

            // Fetching cities and observing the result
            activity.viewModel.fetchCities(activity, stateId).observe(activity, new StateListObserver2(activity));

            // Setting selected state name in the activity
            activity.state = activity.stateOptions.get(i).getName();
        }
    }

    // This method gets called when nothing is selected
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
