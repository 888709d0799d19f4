/*
 * Handles the language screen's buttons. Kind 0 only closes the screen; any other kind applies the
 * chosen language and then closes it.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivitySelectLanguage;

import app.ui.LocaleUtils;

/**
 * Click listener for the language selection screen.
 */
public final class LanguageSelectClickListener implements View.OnClickListener {

    public final ActivitySelectLanguage activity;
    public final int kind;

    public LanguageSelectClickListener(ActivitySelectLanguage activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:

                activity.finish();
                break;
            default:

                // Only English is checked explicitly, so any other state, including no radio
                // checked, falls through to "hi". The code goes to a0_2.R and to
                // LocaleUtils.applyLocale on the application context before finish.
                if (activity.binding.englishRadio.isChecked()) {
                    kotlinx.coroutines.a0_2.R(activity,"en");
                    LocaleUtils.applyLocale(activity.getApplicationContext(), "en");
                    activity.finish();
                } else {
                    kotlinx.coroutines.a0_2.R(activity,"hi");
                    LocaleUtils.applyLocale(activity.getApplicationContext(), "hi");
                    activity.finish();
                }
                break;
        }
    }


}
