/*
 * Handles clicks on the legal screen: mode 0 closes the activity, and every other mode opens a web
 * page through ActivityBaseLegal.openWebView with a matching title.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivityBaseLegal;

public final class BaseLegalClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityBaseLegal activity;

    public BaseLegalClickListener(ActivityBaseLegal activityBaseLegal, int mode) {
        this.mode = mode;
        this.activity = activityBaseLegal;
    }

    @Override
    public void onClick(View view) {
        // Modes 1, 2 and 3 open the legal, privacy and responsible gaming pages; any other value,
        // negative ones included, falls through to the terms page.
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                ActivityBaseLegal.openWebView(activity, "https://gameportal.example/legal.php?platform=1", "Legal");
                break;
            case 2:
                ActivityBaseLegal.openWebView(activity, "https://gameportal.example/privacy.php?platform=1", "Privacy Policy");
                break;
            case 3:
                ActivityBaseLegal.openWebView(activity, "https://gameportal.example/responsible-gaming.php?platform=1", "Responsible Gaming");
                break;
            default:
                ActivityBaseLegal.openWebView(activity, "https://gameportal.example/terms.php?platform=1", "Terms & Conditions");
                break;
        }
    }
}
