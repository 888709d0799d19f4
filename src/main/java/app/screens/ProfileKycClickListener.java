/*
 * Opens the KYC screen from the profile page, passing the fragment's profile under profile_data
 * and starting the screen through AppHelper's transition helper.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityKycNew;

import app.ui.AppHelper;

public final class ProfileKycClickListener implements View.OnClickListener {
  public final ProfileFragment profileFragment;

  public ProfileKycClickListener(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }

  @Override
  public final void onClick(View view) {
    ProfileFragment fragment = this.profileFragment;
      Intent intent = new Intent(fragment.getActivity(), ActivityKycNew.class);
      // The profile is read at click time and is null if the fragment's field has not been set.
      intent.putExtra("profile_data",fragment.profile);
      AppHelper.startActivityWithTransition(fragment.getActivity(), intent);
  }
}
