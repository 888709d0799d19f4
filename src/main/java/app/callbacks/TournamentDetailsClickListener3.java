/*
 * Handles clicks on the tournament details screen, with index choosing the action. 0 opens the
 * how-to-play rules page in WebViewActivity, 1 does nothing, 2 forwards the click to
 * primaryButton, and any other index opens the notification screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.ActivityNotification;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.activities.WebViewActivity;

import app.ui.AppHelper;

public final class TournamentDetailsClickListener3 implements View.OnClickListener {
    public final int index;
    public final ActivityTournamentDetails owner;
    public TournamentDetailsClickListener3(ActivityTournamentDetails owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int index = this.index;
        ActivityTournamentDetails owner = this.owner;
        switch (index) {
            case 0:
                Intent intent = new Intent(owner, WebViewActivity.class);
                intent.putExtra("url_for_webview", "https://game.example/rules.php?platform=1&tab_id=1");
                intent.putExtra("title", "How To Play");
                owner.startActivity(intent);
                // The slide animation pair replaces the default transition and has to be applied
                // right after startActivity to take effect.
                owner.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                return;
            case 1:
                break;
            case 2:
                // performClick runs primaryButton's own listener, so this view behaves exactly
                // like a tap on that button.
                owner.binding.primaryButton.performClick();
                return;
            default:
                AppHelper.startActivityWithTransition(owner, new Intent(owner, ActivityNotification.class));
                return;
        }
    }
}
