/*
 * Spinner selection listener for the edit profile screen. On each selection it copies the name at
 * the chosen position from the activity's city options into its city field, and clearing the
 * selection does nothing.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.dratevik.quickludo.activities.ActivityEditProfile;
import com.dratevik.quickludo.model.StateListResponse;

public final class StateSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ActivityEditProfile activity;

    public StateSelectionListener(ActivityEditProfile activityEditProfile) {
        this.activity = activityEditProfile;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ActivityEditProfile activityEditProfile = this.activity;
        // An empty city list makes the selection a no-op; otherwise the position must lie within
        // cityOptions or get throws.
        if (activityEditProfile.cityOptions.size() != 0) {
            activityEditProfile.city = ((StateListResponse.Data) activityEditProfile.cityOptions.get(position)).getName();
        }
    }
}
