/*
 * Click handler that opens the edit-profile screen with the fragment's current profile attached,
 * starting it through the shared transition helper.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import app.ui.AppHelper;
import com.dratevik.quickludo.activities.ActivityEditProfile;

public final class EditProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public EditProfileClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        Intent intent = new Intent(profileFragment.getActivity(), ActivityEditProfile.class);
        // The profile is read when the click happens, so the editor gets the latest value stored
        // on the fragment rather than one captured at construction.
        intent.putExtra("profile_data", profileFragment.profile);
        AppHelper.startActivityWithTransition(profileFragment.getActivity(), intent);
    }
}
