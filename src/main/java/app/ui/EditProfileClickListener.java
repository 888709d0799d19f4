/*
 * Click handler that opens the profile editing screen with the given profile data as the
 * "profile_data" extra, then hides a given view. The constructor takes a FragmentActivity but
 * keeps it only as an Activity, because launching the screen needs nothing more.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityEditProfile;
import com.dratevik.quickludo.model.ProfileResponse;

public final class EditProfileClickListener implements View.OnClickListener {
    public final View profileView;

    public final Activity activity;

    @Override
    public final void onClick(View it) {
        // On every click the edit screen is started first, and only then is the view set to GONE.
        this.activity.startActivity(new Intent(this.activity, ActivityEditProfile.class).putExtra("profile_data", this.profileData));
        this.profileView.setVisibility(View.GONE);
    }

    public EditProfileClickListener(androidx.fragment.app.FragmentActivity receiver, ProfileResponse.Data profileData, View profileView) {
        this.activity =  receiver;
        this.profileData = profileData;
        this.profileView = profileView;
    }
public final ProfileResponse.Data profileData;
}
