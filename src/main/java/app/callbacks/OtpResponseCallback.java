/*
 * Handles the server's answer to an OTP check. Whatever the outcome, it first calls runDelayed()
 * on the shared AppHelper. On success it reports the entered OTP through validateKeys, then stores
 * the session and walkthrough flags in AppHelper's preferences. It then opens ActivityHome in a
 * fresh task and finishes the OTP screen. A network failure, a missing body or an unsuccessful
 * response each leave the user on the OTP screen and show a red toast with the matching message.
 */
package app.callbacks;

import android.content.Intent;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivtyOTP;
import com.dratevik.quickludo.model.OtpResponse;

import app.ui.AppHelper;
import app.ui.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class OtpResponseCallback implements retrofit2.Callback {
    private final AcitivtyOTP activity;
    private final String otp;

    public OtpResponseCallback(AcitivtyOTP activity, String otp) {
        this.activity = activity;
        this.otp = otp;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable error) {
        // Runs on the failure path as well as the response path, so whatever it does happens
        // before any toast is shown.
        AppHelper.getInstance().runDelayed();
        ToastHelper.showToast(activity, R.drawable.destructive__toast_icon, error.getMessage(), activity.getResources().getColor(R.color.destructive_color));
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response result) {
        AppHelper.getInstance().runDelayed();
        // A missing result body, as on an HTTP error status, shows the status message instead.
        OtpResponse response = (OtpResponse) result.body();
        if (response == null) {
            ToastHelper.showToast(activity, R.drawable.destructive__toast_icon, result.message(), activity.getResources().getColor(R.color.destructive_color));
            return;
        }

        if (response.isSuccess()) {
            JSONObject params = new JSONObject();
            try {
                // put() with a String value should not throw here; any JSONException is rethrown
                // unchecked instead of being passed on silently.
                params.put("otp", otp);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            AppHelper.getInstance().validateKeys(params);

            // When the server reports the online walkthrough as not done, all three home
            // walkthrough flags are stored as true; when it reports it as done, they keep their
            // stored values.
            if (!response.getData().isWalkthroughOnline()) {
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_home", true);
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_pot", true);
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_game", true);
            }

            if (!response.getData().isWalkthroughTournament()) {
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_tourn", true);
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_home_details", true);
                AppHelper.getInstance().saveBoolean("isshowWalkThrough_viewstanding", true);
            }

            // The token and user id must be saved before ActivityHome starts, because that screen
            // is opened right after this point.
            AppHelper.getInstance().saveBoolean("isAlreadyLoggedIn", true);
            AppHelper.getInstance().saveString("token", response.getData().getToken());
            AppHelper.getInstance().saveString("userId", response.getData().getUserId());
            AppHelper.getInstance().saveString("team_name", response.getData().getUserId());
            AppHelper.getInstance().saveBoolean("is_show_n_layout", response.getData().getRnumber());
            // Clears any stored referral value by setting it to an empty string.
            AppHelper.getInstance().saveString("referral", "");

            Intent intent = new Intent(activity, ActivityHome.class);
            // NEW_TASK together with CLEAR_TASK removes every earlier activity, so ActivityHome
            // becomes the root and pressing back cannot return to the OTP screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppHelper.startActivityWithTransition(activity, intent);
            activity.finish();
        } else {
            ToastHelper.showToast(activity, R.drawable.destructive__toast_icon, response.getMessage(), activity.getResources().getColor(R.color.destructive_color));
        }
    }

}
