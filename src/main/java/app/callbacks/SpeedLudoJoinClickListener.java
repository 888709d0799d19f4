/*
 * Handles the join button in the lobby. It resets the room state, disables the button, disconnects
 * the socket and builds a new PotJoinDialog, either for a tournament with joinTries incremented or
 * for a regular pot with the stored entry number.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.model.TournamentListResponse;

import app.ui.PotJoinDialog;

public final class SpeedLudoJoinClickListener implements View.OnClickListener {
    public final ActivitySpeedLudoLobby activity;

    // Constructor
    public SpeedLudoJoinClickListener(ActivitySpeedLudoLobby activitySpeedLudoLobby) {
        this.activity = activitySpeedLudoLobby;
    }

    @Override
    public void onClick(View view) {
        ActivitySpeedLudoLobby activity = this.activity;
        activity.roomId = "";
        activity.isStarted = false;
        // Disabling the button and clearing its listener means further taps do nothing until a
        // listener is set again.
        activity.binding.joinButton.setEnabled(false);
        activity.binding.joinButton.setOnClickListener(null);
        activity.socketManager.disconnect();
        if (activity.isTournament) {
            // The intent must carry a tournData extra here; its joinTries plus one is passed
            // along, and the activity then finishes.
            PotJoinDialog potJoinDialog = new PotJoinDialog(activity, activity.potData, true, true, (TournamentListResponse.PotData) activity.getIntent().getSerializableExtra("tournData"), activity.selectedSelfColor, ((TournamentListResponse.PotData) activity.getIntent().getSerializableExtra("tournData")).getJoinTries() + 1, false, false, false);
            activity.finish();
            return;
        }
        PotJoinDialog potJoinDialog2 = new PotJoinDialog(activity, activity.potData, true, false, null, activity.selectedSelfColor, activity.entryNo, activity.isSpeedLudo, false, false);
    }
}
