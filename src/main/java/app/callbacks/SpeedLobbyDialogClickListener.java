/*
 * Handles the buttons of the speed lobby bottom sheet: mode 0 cancels the sheet, drops the socket
 * connection and finishes the lobby. Any other mode cancels the sheet, clears the opponent id,
 * drops the socket and then calls bindCallbacks on the same activity.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SpeedLobbyDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivitySpeedLudoLobby activity;
    public final BottomSheetDialog dialog;

    public SpeedLobbyDialogClickListener(ActivitySpeedLudoLobby activity, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.getClass();
                this.dialog.cancel();
                activity.socketManager.disconnect();
                activity.finish();
                break;
            default:
                activity.getClass();
                this.dialog.cancel();
                // The opponent id is cleared before bindCallbacks runs, so that call sees an empty
                // string and not the previous opponent.
                activity.oppoUserId = "";
                activity.socketManager.disconnect();
                activity.bindCallbacks();
        }
    }
}
