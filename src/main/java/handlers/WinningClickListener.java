package handlers;

import android.content.Intent;
import android.view.View;

import app.ui.AppHelper;
import app.ui.PotJoinDialog;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.game.ActivityLudoWinning;

/**
 * Buttons of the match result screen: kind 0 opens the wallet, kind 1 leaves the screen, and the
 * action button (kind 2) joins the same pot again.
 */
public final class WinningClickListener implements View.OnClickListener {
    public final ActivityLudoWinning activity;
    public final int kind;

    public WinningClickListener(ActivityLudoWinning activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public WinningClickListener(ActivityLudoWinning activity) {
        this(activity, 2);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppHelper.startActivityWithTransition(activity, new Intent(activity, ActivityWallet.class));
                activity.finish();
                return;
            case 1:
                AppHelper.getInstance().resetState();
                activity.finish();
                return;
            default:
                activity.binding.actionButton.setEnabled(false);
                new PotJoinDialog(activity, activity.pot, Boolean.TRUE, false, null, 0, 0, activity.speedMode, false, false);
                activity.finish();
                return;
        }
    }
}
