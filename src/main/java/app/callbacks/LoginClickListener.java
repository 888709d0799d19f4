/*
 * Handles the login screen's buttons by action. Action 0 validates the typed mobile number and
 * submits it with the activity's current login type and social id; action 1 does nothing; every
 * other value starts Google sign-in. The Google path stores the new sign-in client on the activity
 * and starts the sign-in screen with request code 3, which the activity's result handling must
 * match.
 */
package app.callbacks;

import android.view.View;

import app.ui.ToastHelper;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityLogin;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import com.google.android.gms.auth.api.signin.GoogleSignIn;


public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityLogin activity;

    public LoginClickListener(ActivityLogin activityLogin, int i) {
        this.action = i;
        this.activity = activityLogin;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                // Builds sign-in options requesting an id token for the server client id, then starts Google sign-in
                String string = this.activity.getResources().getString(R.string.google_server_client_id);
                GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(string).requestEmail().build();
                this.activity.googleClient = GoogleSignIn.getClient(this.activity.getApplicationContext(), googleSignInOptions2);
                // Signing out of this client before requesting the intent drops any account it
                // already holds, so the sign-in flow starts fresh.
                this.activity.googleClient.signOut();
                this.activity.startActivityForResult(this.activity.googleClient.getSignInIntent(), 3);
                return;
            }
            case 1: {
                return;
            }
            case 0: {
                try {
                    // Only the first character is checked: it must be a digit of 6 or more. For
                    // example, "9876543210" passes while "5123456789" shows the warning; length
                    // and the remaining digits are not checked here.
                    if (!this.activity.binding.inputField.getText().toString().isEmpty()
                            && Integer.parseInt(String.valueOf(this.activity.binding.inputField.getText().toString().charAt(0))) >= 6) {
                        this.activity.submitLogin(this.activity.binding.inputField.getText().toString(), this.activity.loginType, this.activity.socialId);
                    } else {
                        ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid Mobile number.", this.activity.getResources().getColor(R.color.warning_color));
                    }
                }
                catch (Exception exception) {
                    // A non-digit first character, such as the plus sign in "+91...", makes
                    // parseInt throw, and that case lands here with the same warning as a failed
                    // check.
                    ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid Mobile number.", this.activity.getResources().getColor(R.color.warning_color));
                }
                return;
            }
        }
    }
}
