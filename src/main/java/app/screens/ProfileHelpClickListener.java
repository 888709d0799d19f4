package app.screens;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityHelpAndFAQs;

/**
 * Opens the help and FAQ screen, passing the profile's email.
 */
public final class ProfileHelpClickListener implements View.OnClickListener {
  public final ProfileFragment profileFragment;

  public ProfileHelpClickListener(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }

  @Override
  public final void onClick(View view) {
    ProfileFragment fragment = this.profileFragment;
      Intent intent = new Intent(fragment.getActivity(), ActivityHelpAndFAQs.class);
      // Before the profile has loaded no email is passed, and the help form leaves it blank.
      intent.putExtra("email", fragment.profile != null ? fragment.profile.getEmail() : null);
      fragment.startActivity(intent);
  }
}
