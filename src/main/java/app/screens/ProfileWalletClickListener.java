/*
 * Opens the wallet screen from the profile page, passing the fragment's profile under profile_data
 * and starting the screen through AppHelper's transition helper.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityWallet;

import app.ui.AppHelper;

public final class ProfileWalletClickListener implements View.OnClickListener {
  public final ProfileFragment profileFragment;

  public ProfileWalletClickListener(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }

  @Override
  public final void onClick(View view) {
    ProfileFragment fragment = this.profileFragment;
      Intent intent = new Intent(fragment.getActivity(), ActivityWallet.class);
      // The profile is read at click time and is null if the fragment's field has not been set.
      intent.putExtra("profile_data",fragment.profile);
      AppHelper.startActivityWithTransition(fragment.getActivity(), intent);
  }
}
