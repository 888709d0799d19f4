/*
 * Click handler for a lobby bottom sheet. Index 0 cancels the sheet, disconnects the game client
 * and finishes the lobby. Any other index cancels the sheet, clears opponentUserId, disconnects
 * the game client and calls reconnectSocket, leaving the lobby open.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivityLudoLobby;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class LobbyDialogClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityLudoLobby activity;
    public final BottomSheetDialog dialog;

    public LobbyDialogClickListener(ActivityLudoLobby activity, BottomSheetDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.cancel();
                activity.gameClient.disconnect();
                activity.finish();
                break;

            default:
                dialog.cancel();
                activity.opponentUserId = "";
                activity.gameClient.disconnect();
                activity.gameClient.reconnectSocket();
                break;
        }
    }
}
