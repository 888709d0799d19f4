package app.callbacks;

import android.accounts.Account;
import android.view.View;

import app.ui.ToastHelper;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityLogin;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import util.ActivityUtils;

import signin.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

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
                GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.x;
                new HashSet<>();
                new HashMap<>();
                ActivityUtils.checkNotNull(googleSignInOptions);
                HashSet<Scope> set = new HashSet<>(googleSignInOptions.b);
                boolean serverAuthCodeRequested = googleSignInOptions.e;
                boolean forceCodeForRefreshToken = googleSignInOptions.f;
                String serverClientId = googleSignInOptions.g;
                Account account = googleSignInOptions.c;
                String hostedDomain = googleSignInOptions.p;
                HashMap extensions = GoogleSignInOptions.n(googleSignInOptions.v);
                String logSessionId = googleSignInOptions.w;
                ActivityUtils.checkNotEmpty(string);
                ActivityUtils.checkArgument("two different server client ids provided",
                        serverClientId == null || serverClientId.equals(string));
                set.add(GoogleSignInOptions.y);
                if (set.contains(GoogleSignInOptions.J)) {
                    Scope scope = GoogleSignInOptions.I;
                    if (set.contains(scope)) {
                        set.remove(scope);
                    }
                }
                if (account == null || !set.isEmpty()) {
                    set.add(GoogleSignInOptions.z);
                }
                GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions(3, new ArrayList<>(set), account, true,
                        serverAuthCodeRequested, forceCodeForRefreshToken, string, hostedDomain, extensions, logSessionId);
                this.activity.googleSignInClient = Checks.getClient(this.activity.getApplicationContext(), googleSignInOptions2);
                this.activity.googleSignInClient.d();
                this.activity.startActivityForResult(this.activity.googleSignInClient.c(), 3);
                return;
            }
            case 1: {
                return;
            }
            case 0: {
                try {
                    if (!this.activity.binding.mobileInput.getText().toString().isEmpty()
                            && Integer.parseInt(String.valueOf(this.activity.binding.mobileInput.getText().toString().charAt(0))) >= 6) {
                        this.activity.submitLogin(this.activity.binding.mobileInput.getText().toString(), this.activity.loginType, this.activity.socialId);
                    } else {
                        ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid Mobile number.", this.activity.getResources().getColor(R.color.warning_color));
                    }
                }
                catch (Exception exception) {
                    ToastHelper.showToast(this.activity, R.drawable.warning_toast_icon, "Please enter valid Mobile number.", this.activity.getResources().getColor(R.color.warning_color));
                }
                return;
            }
        }
    }
}
