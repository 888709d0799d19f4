/*
 * Fills the profile screen from a ProfileResponse. On success it stores the profile on the
 * fragment, writes name, mobile, email, id, wallet and win percentages into the binding, and loads
 * the avatar; an error type of 404 hands off to session-expiry handling. Whenever the response
 * carries data, successful or not, it then sets the KYC label from a numeric status.
 */
package app.screens;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.compat.SessionExpiryHandler;
import app.ui.AppHelper;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ProfileResponse;

public final class ProfileObserver implements Observer {
    public final ProfileFragment fragment;

    public ProfileObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast is unchecked, so the observed LiveData must carry only ProfileResponse values
        // or null.
        ProfileResponse profileResponse = (ProfileResponse) obj;
        ProfileFragment profileFragment = this.fragment;
        if (profileResponse != null) {
            if (profileResponse.isSuccess()) {
                // Stored first so that the edit-profile click listener, which reads this field,
                // gets the newest data.
                profileFragment.profile = profileResponse.getData();
                profileFragment.binding.txtSecond.setText(profileResponse.getData().getName());
                profileFragment.binding.txtResume.setText("Mobile: " + profileResponse.getData().getMobile());
                profileFragment.profile.isKycStatus();
                // The verified badge follows the email verification flag, not the KYC status.
                if (profileFragment.profile.isEmailVerified()) {
                    profileFragment.binding.rlKycVerify.setImageResource(R.drawable.applied);
                    profileFragment.binding.walletHeading.setText("Verified");
                    profileFragment.binding.walletHeading.setTextColor(profileFragment.getResources().getColor(R.color.text_green));
                } else {
                    profileFragment.binding.rlKycVerify.setImageResource(R.drawable.danger);
                    profileFragment.binding.walletHeading.setText("Verify");
                    profileFragment.binding.walletHeading.setTextColor(profileFragment.getResources().getColor(R.color.text_orange));
                }
                if (profileResponse.getData().getEmail() != null) {
                    profileFragment.binding.kycMask.setText("Email: " + profileResponse.getData().getEmail());
                } else {
                    profileFragment.binding.kycMask.setText("Email");
                }
                profileFragment.binding.txtInfo2.setText("ID: " + profileFragment.profile.getId());
                // This is skipped only when both played counts are "0", which avoids dividing by
                // zero. All four counts must be numeric strings, or parseFloat throws. Wins of 3
                // and 1 over 6 and 2 games give 4 / 8 = 0.5, shown as 50%. The int cast truncates,
                // so 1 win in 3 games shows 33%.
                if (!profileFragment.profile.gethTwoPlayed().equals("0") || !profileFragment.profile.gethFourPlayed().equals("0")) {
                    int winPercent = (int) (((Float.parseFloat(profileFragment.profile.gethTwoWin()) + Float.parseFloat(profileFragment.profile.gethFourWin())) / (Float.parseFloat(profileFragment.profile.gethTwoPlayed()) + Float.parseFloat(profileFragment.profile.gethFourPlayed()))) * 100.0f);
                    profileFragment.binding.rlkycProg.setProgress(winPercent);
                    profileFragment.binding.kycText.setText(winPercent + "%");
                }
                if (!profileResponse.getData().gettPlayed().equals("0")) {
                    // Tournaments follow the same rule: 2 wins in 5 played gives 40%. When played
                    // is "0", the bar and text keep their previous values.
                    int tournamentWinPercent = (int) ((Float.parseFloat(profileResponse.getData().gettWin()) / Float.parseFloat(profileResponse.getData().gettPlayed())) * 100.0f);
                    profileFragment.binding.txtKycProgress.setProgress(tournamentWinPercent);
                    profileFragment.binding.winningsDate.setText(tournamentWinPercent + "%");
                }
                profileFragment.binding.txtInfo1.setText("\u20b9" + profileResponse.getData().getWallet());
                AppHelper.getInstance();
                // The picture comes from the stored "userImage" preference, not from this
                // response, and Glide shows the avatar drawable if loading fails.
                String imageUrl = AppHelper.getStringPref("userImage");
                FragmentActivity activity = profileFragment.getActivity();
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(imageUrl).error(R.drawable.avatar)).into(profileFragment.binding.rlCashDeposit);
            } else if (profileResponse.getErrorType() == 404) {
                // Any other error type leaves the screen as it was.
                SessionExpiryHandler.handleSessionExpiry(profileFragment.getActivity());
            }
        }
        // Runs for failed responses too, so a response without data is skipped here.
        if (profileResponse == null || profileResponse.getData() == null) {
            return;
        }
        // 0 shows Pending, 1 in review, 2 completed, 3 rejected and 5 on hold. Any other value,
        // such as 4, returns early and leaves the label unchanged.
        int isKycStatus = profileResponse.getData().isKycStatus();
        if (isKycStatus != 0) {
            if (isKycStatus == 1) {
                profileFragment.binding.txtManageKyc.setText("KYC in review");
                profileFragment.binding.txtManageKyc.setBackgroundColor(Color.parseColor("#FBE68D"));
                return;
            } else if (isKycStatus != 2) {
                if (isKycStatus != 3) {
                    if (isKycStatus == 5) {
                        profileFragment.binding.txtManageKyc.setText("KYC on hold");
                        profileFragment.binding.txtManageKyc.setBackgroundColor(Color.parseColor("#FBE68D"));
                        return;
                    }
                    return;
                }
                profileFragment.binding.txtManageKyc.setText("KYC rejected");
                profileFragment.binding.txtManageKyc.setBackgroundColor(profileFragment.getContext().getColor(R.color.transperantred));
                return;
            } else {
                profileFragment.binding.txtManageKyc.setText("KYC completed");
                profileFragment.binding.txtManageKyc.setBackgroundColor(profileFragment.getContext().getColor(R.color.transperantgreen));
                return;
            }
        }
        profileFragment.binding.txtManageKyc.setText("KYC Pending");
        profileFragment.binding.txtManageKyc.setBackgroundColor(Color.parseColor("#FBE68D"));
    }
}
