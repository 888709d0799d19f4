/*
 * One listener class serves two buttons, told apart by the kind fixed at construction; it holds no
 * state beyond the activity and that kind.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import app.ui.AppHelper;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.game.ActivityLudoWinning;

/**
 * Buttons of the match result screen: kind 0 opens the wallet, any other kind leaves the screen.
 */
public final class WinningClickListener implements View.OnClickListener {
    public final ActivityLudoWinning activity;
    public final int kind;

    public WinningClickListener(ActivityLudoWinning activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The result screen is not finished on this path.
                AppHelper.startActivityWithTransition(activity, new Intent(activity, ActivityWallet.class));
                return;
            default:
                // runDelayed runs before finish, while the activity is still alive.
                AppHelper.getInstance().runDelayed();
                activity.finish();
                return;
        }
    }
}
