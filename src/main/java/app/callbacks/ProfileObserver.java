/*
 * Receives the profile response for the KYC screen. On success it stores the profile data on the
 * activity. On a null or failed response it shows an error toast and finishes the activity.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityKycNew;
import com.dratevik.quickludo.model.ProfileResponse;

import app.ui.ToastHelper;

public final class ProfileObserver implements Observer {
    public final ActivityKycNew activity;

    public ProfileObserver(ActivityKycNew activityKycNew) {
        this.activity = activityKycNew;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProfileResponse profileResponse = (ProfileResponse) obj;
        ActivityKycNew activityKycNew = this.activity;
        // A null response is handled the same way as one whose isSuccess is false.
        if (profileResponse != null && profileResponse.isSuccess()) {
            activityKycNew.profileData = profileResponse.getData();
        } else {
            ToastHelper.showToast(activityKycNew, R.drawable.destructive__toast_icon, "Error occured", activityKycNew.getResources().getColor(R.color.destructive_color));
            activityKycNew.finish();
        }
    }
}
