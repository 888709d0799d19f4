/*
 * Handles the reply to a mobile-number verification request made from the login screen. Both
 * outcomes call AppHelper's runDelayed first. A transport failure, a missing body or an
 * unsuccessful reply ends in a red toast. A successful reply builds a JSON record of the mobile
 * number and stored user id for validateKeys, then moves to the OTP screen with the login details
 * as extras.
 */
package app.callbacks;

import android.content.Intent;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivtyOTP;
import com.dratevik.quickludo.activities.ActivityLogin;
import com.dratevik.quickludo.model.MobileVerifyResponse;

import app.adapters.BaseActivity;
import app.ui.AppHelper;
import app.ui.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginVerifyCallback implements retrofit2.Callback {

    public final ActivityLogin activity;
    public final String mobile;
    public final String socialToken;

    /**
     * str is kept as the mobile number and str2 as the social token, and both are passed on as
     * extras on success.
     */
    public LoginVerifyCallback(ActivityLogin activityLogin, String str, String str2) {
        this.activity = activityLogin;
        this.mobile = str;
        this.socialToken = str2;
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        AppHelper.getInstance().runDelayed();
        // toString gives the exception class name plus its message, which is shown to the user as
        // is.
        String message = throwable.toString();
        BaseActivity baseActivity = this.activity;
        ToastHelper.showToast(baseActivity, R.drawable.destructive__toast_icon, message, baseActivity.getResources().getColor(R.color.destructive_color));
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response eventPayload) {
        AppHelper appHelper;
        String str = this.mobile;
        AppHelper.getInstance().runDelayed();
        // A reply without a body shows the HTTP status message as an error toast.
        MobileVerifyResponse mobileVerifyResponse = (MobileVerifyResponse) eventPayload.body();
        if (mobileVerifyResponse == null) {
            ToastHelper.showToast(this.activity, R.drawable.destructive__toast_icon, eventPayload.message(), this.activity.getResources().getColor(R.color.destructive_color));
            return;
        }
        if (mobileVerifyResponse.isSuccess()) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("mobile", str);
                appHelper = AppHelper.getInstance();
                appHelper.getClass();
                jSONObject.put("user_id", AppHelper.getStringPref("userId"));
            } catch (JSONException e2) {
                // put only throws for a null key or a non-finite number value, so this wrap turns
                // such a case into an unchecked crash.
                throw new RuntimeException(e2);
            }
            AppHelper.getInstance().getClass();
            AppHelper.validateKeys(jSONObject);
            Intent intent = new Intent(this.activity, AcitivtyOTP.class);
            intent.putExtra("mobile", str);
            intent.putExtra("socialToken", this.socialToken);
            intent.putExtra("socialToken", this.socialToken);
            intent.putExtra("loginType", this.activity.loginType);
            // A successful reply must carry a data object, since isNewUser is read from it without
            // a null check.
            intent.putExtra("isNewUser", mobileVerifyResponse.getData().isNewUser());
            AppHelper.startActivityWithTransition(this.activity, intent);
            return;
        }
        BaseActivity baseActivity = this.activity;
        ToastHelper.showToast(baseActivity, R.drawable.destructive__toast_icon, mobileVerifyResponse.getMessage(), this.activity.getResources().getColor(R.color.destructive_color));
    }
}
