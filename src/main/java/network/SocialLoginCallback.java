/*
 * Handles one Retrofit reply. runDelayed is called first in both outcomes; then a reply with a
 * body is sorted into success, errorType 404 or any other error. A null body, as Retrofit gives
 * for a non-2xx status, ends after runDelayed with no message.
 */
package network;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAccountVerification;
import com.dratevik.quickludo.model.SocialResponse;

import app.compat.SessionExpiryHandler;
import app.ui.AppHelper;
import app.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to the Google account check on the account verification screen (kind 17): a verified
 * account closes the screen, whose KYC hub reloads the status on resume.
 */
public final class SocialLoginCallback implements Callback {
    public final ActivityAccountVerification activity;
    public final int kind;

    public SocialLoginCallback(ActivityAccountVerification activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // A transport failure shows nothing more, so the screen stays open.
        AppHelper.getInstance().runDelayed();
    }

    @Override
    public void onResponse(Call call, Response response) {
        AppHelper.getInstance().runDelayed();
        // The raw Callback type makes body() an Object, so any converter result other than a
        // SocialResponse throws ClassCastException here.
        SocialResponse socialResponse = (SocialResponse) response.body();
        if (socialResponse == null) {
            return;
        }
        if (socialResponse.isSuccess()) {
            ToastHelper.showToast(activity, R.drawable.success_toast_icon, socialResponse.getMessage(), activity.getResources().getColor(R.color.success_toast_color));
            activity.finish();
        } else if (socialResponse.getErrorType() == 404) {
            // errorType 404 goes to the session-expiry path and shows no toast here, whatever the
            // message says.
            SessionExpiryHandler.onSessionExpired(activity);
        } else {
            // Any other errorType shows the server's message in the destructive style and keeps
            // the screen open for another try.
            ToastHelper.showToast(activity, R.drawable.destructive__toast_icon, socialResponse.getMessage(), activity.getResources().getColor(R.color.destructive_color));
        }
    }
}
