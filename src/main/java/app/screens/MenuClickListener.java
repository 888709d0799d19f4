/*
 * Click handler for the profile menu that maps an option number to a destination. Most options
 * open an activity through the shared transition helper. Options 3 and 4 open the web view screen
 * with a URL and title and apply the slide animations directly, option 2 hands off to the hosting
 * home activity, and any value above 6 opens the how-to-play screen.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.AppHelper;
import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityHistory;
import com.dratevik.quickludo.activities.ActivityBaseLegal;
import com.dratevik.quickludo.activities.ActivityHowtoPlay;
import com.dratevik.quickludo.activities.ActivityRefer;
import com.dratevik.quickludo.activities.ActivitySelectLanguage;
import com.dratevik.quickludo.activities.WebViewActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int option;
    public final ProfileFragment fragment;

    public MenuClickListener(ProfileFragment profileFragment, int option) {
        this.option = option;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Held as a plain Fragment because only Fragment methods are used below.
        Fragment profileFragment = this.fragment;
        switch (this.option) {
            case 0:
                Intent intent = new Intent(profileFragment.getActivity(), AcitivityHistory.class);
                AppHelper.startActivityWithTransition(profileFragment.getActivity(), intent);
                return;
            case 1:
                AppHelper.startActivityWithTransition(profileFragment.getActivity(), new Intent(profileFragment.getActivity(), ActivityBaseLegal.class));
                return;
            // The profile fragment must be hosted by ActivityHome; any other host makes the cast
            // throw ClassCastException.
            case 2:
                ((ActivityHome) profileFragment.getActivity()).handleProfileMenuAction();
                return;
            case 3:
                Intent intent2 = new Intent(profileFragment.getActivity(), WebViewActivity.class);
                // The URL and heading travel under the keys "url_for_webview" and "title", which
                // must match the keys the web view screen reads.
                intent2.putExtra("url_for_webview", "https://app.example/faq?platform=1");
                intent2.putExtra("title", "FAQs");
                // This is started through the fragment rather than the helper, so the transition
                // is set on the next line; overridePendingTransition must follow startActivity to
                // take effect.
                profileFragment.startActivity(intent2);
                profileFragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                return;
            case 4:
                Intent intent3 = new Intent(profileFragment.getActivity(), WebViewActivity.class);
                // Same flow as option 3, with a different page and title.
                intent3.putExtra("url_for_webview", "https://app.example/offers/");
                intent3.putExtra("title", "Offers & Discounts");
                profileFragment.startActivity(intent3);
                profileFragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                return;
            case 5:
                AppHelper.startActivityWithTransition(profileFragment.getActivity(), new Intent(profileFragment.getActivity(), ActivityRefer.class));
                return;
            case 6:
                AppHelper.startActivityWithTransition(profileFragment.getActivity(), new Intent(profileFragment.getActivity(), ActivitySelectLanguage.class));
                return;
            default:
                // Catches 7 and every other value not listed above.
                AppHelper.startActivityWithTransition(profileFragment.getActivity(), new Intent(profileFragment.getActivity(), ActivityHowtoPlay.class));
                return;
        }
    }
}
