/*
 * Handles clicks on the language screen. Actions 0 and 1 record that a choice was made and pass
 * that index to selectLanguage. Any other action moves on to login, first calling
 * kotlinx.coroutines.a0_2.R with "en" when no choice has been made.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityLanguage;
import com.dratevik.quickludo.activities.ActivityLogin;

import app.ui.AppHelper;

public final class LanguageClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityLanguage activity;

    public LanguageClickListener(ActivityLanguage activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActivityLanguage activity = this.activity;
        switch (i) {
            case 0:
                // The flag is set for both choices, index 0 included, so any earlier tap makes the
                // continue branch skip the "en" call.
                activity.hindiSelected = true;
                activity.selectLanguage(0);
                return;
            case 1:
                activity.hindiSelected = true;
                activity.selectLanguage(1);
                return;
            default:
                // hindiSelected is set only by the two selection branches; if neither was tapped,
                // "en" is passed before login opens.
                if (!activity.hindiSelected) {
                    kotlinx.coroutines.a0_2.R(activity, "en");
                }
                AppHelper.startActivityWithTransition(activity, new Intent(activity, ActivityLogin.class));
                return;
        }
    }
}
