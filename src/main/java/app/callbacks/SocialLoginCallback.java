/*
 * Handles the reply to a social login request. When a successful reply's getMobile flag is true,
 * it stores the login state, token and user id and opens the home screen. On that path it also
 * sets local walkthrough flags to true for each server walkthrough flag that is false. When the
 * flag is false, the login screen is turned into the OTP registration form instead. A null or
 * unsuccessful body changes nothing on screen beyond the runDelayed call.
 */
package app.callbacks;

import android.content.Intent;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.activities.ActivityLogin;
import com.dratevik.quickludo.model.SocialResponse;

import app.ui.AppHelper;

public final class SocialLoginCallback implements retrofit2.Callback {

    public final ActivityLogin activity;
    public SocialLoginCallback(ActivityLogin activity) {
        this.activity = activity;
    }

    /**
     * Failures hide the loader so the user can try again.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        AppHelper.getInstance().runDelayed();
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response eventPayload) {
        AppHelper.getInstance().runDelayed();
        SocialResponse socialResponse = (SocialResponse) eventPayload.body();
        if (socialResponse != null && socialResponse.isSuccess()) {
            // getMobile is read as a boolean; when true the saved token leads straight to the home
            // screen.
            if (socialResponse.getData().getMobile()) {
                this.activity.getClass();
                AppHelper.getInstance().getClass();
                AppHelper.saveBoolean("isAlreadyLoggedIn", true);
                AppHelper appHelper = AppHelper.getInstance();
                String token = socialResponse.getData().getToken();
                appHelper.getClass();
                AppHelper.saveString("token", token);
                AppHelper appHelper2 = AppHelper.getInstance();
                String userId = socialResponse.getData().getUserId();
                appHelper2.getClass();
                AppHelper.saveString("userId", userId);
                AppHelper appHelper3 = AppHelper.getInstance();
                String userId2 = socialResponse.getData().getUserId();
                appHelper3.getClass();
                // team_name is saved with the user id value, not with a separate team name field.
                AppHelper.saveString("team_name", userId2);
                // Each server walkthrough flag gates a group of local flags. When the server
                // reports false, every flag of that group is set to true; when it reports true
                // nothing is written, so earlier values stay.
                if (!socialResponse.getData().isWalkthroughOnline()) {
                    AppHelper.getInstance().getClass();
                    AppHelper.saveBoolean("isshowWalkThrough_home", true);
                    AppHelper.getInstance().getClass();
                    AppHelper.saveBoolean("isshowWalkThrough_home_pot", true);
                    AppHelper.getInstance().getClass();
                    AppHelper.saveBoolean("isshowWalkThrough_home_game", true);
                }
                if (!socialResponse.getData().isWalkthroughTournament()) {
                    AppHelper.getInstance().getClass();
                    AppHelper.saveBoolean("isshowWalkThrough_home_tourn", true);
                    AppHelper.getInstance().getClass();
                    AppHelper.saveBoolean("isshowWalkThrough_home_details", true);
                    AppHelper.getInstance().getClass();
                    AppHelper.saveBoolean("isshowWalkThrough_viewstanding", true);
                }
                AppHelper.startActivityWithTransition(this.activity, new Intent(this.activity, ActivityHome.class));
                return;
            }
            // 8 is View.GONE, so the social sign-in views stop taking layout space before the
            // title and button text switch to the OTP registration form.
            this.activity.binding.socialLoginLayout.setVisibility(8);
            this.activity.binding.socialDivider.setVisibility(8);
            this.activity.binding.socialTitle.setVisibility(8);
            this.activity.binding.socialSubtitle.setVisibility(8);
            this.activity.binding.socialFooter.setVisibility(8);
            this.activity.binding.titleText.setText("Login");
            this.activity.binding.submitButton.setText("Register with OTP");
        }
    }
}
