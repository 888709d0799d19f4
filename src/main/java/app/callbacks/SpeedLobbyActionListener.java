/*
 * Two-button handling for the speed lobby's sheet: kind chooses between finishing
 * ActivitySpeedLudoLobby and saving the notifications flag.
 */
package app.callbacks;

import android.view.View;

import app.ui.AppHelper;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;

/**
 * Buttons of the lobby's finding-opponent sheet: kind 0 (Cancel) leaves the lobby, any other kind
 * (Send notification) turns the app's notifications on.
 */
public final class SpeedLobbyActionListener implements View.OnClickListener {
    public final ActivitySpeedLudoLobby activity;
    /**
     * Fixed per button: 0 for Cancel, and any other value, negative ones included, for Send
     * notification.
     */
    public final int kind;

    public SpeedLobbyActionListener(ActivitySpeedLudoLobby activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                AppHelper.getInstance().getClass();
                // Only true is stored, so a second tap saves the same value again.
                AppHelper.saveBoolean("isNotificationOn", true);
                return;
        }
    }
}
