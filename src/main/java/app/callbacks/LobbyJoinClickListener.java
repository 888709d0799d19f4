/*
 * Handles the lobby's join tap. It resets the room state, disables the join button, disconnects
 * the game client and opens a new PotJoinDialog to join again. A tournament join passes the
 * tournament data from the launching intent, with its join try count raised by one, and closes the
 * lobby; other joins keep the lobby open.
 */
package app.callbacks;

import android.view.View;

import app.ui.PotJoinDialog;
import com.dratevik.quickludo.activities.ActivityLudoLobby;

public final class LobbyJoinClickListener implements View.OnClickListener {
    public final ActivityLudoLobby activity;
    public LobbyJoinClickListener(ActivityLudoLobby a) {
        activity = a;
    }
    @Override public void onClick(View view) {
        ActivityLudoLobby a = activity;
        a.roomId = "";
        a.isCancelled = Boolean.FALSE;
        // Disabling the button and removing its listener stop repeat taps from starting a second
        // join while the first is in progress.
        a.binding.joinButton.setEnabled(false);
        a.binding.joinButton.setOnClickListener(null);
        a.gameClient.disconnect();
        android.content.Intent intent;
        if (a.isTournament) {
            intent = a.getIntent();
            // The "tournData" extra must be present in the intent. Its join try count plus one is
            // passed, so a count of 0 sends 1.
            new PotJoinDialog(a, a.pot, Boolean.TRUE, true,
                    (com.dratevik.quickludo.model.TournamentListResponse.PotData) intent.getSerializableExtra("tournData"),
                    a.selfColor,
                    ((com.dratevik.quickludo.model.TournamentListResponse.PotData) a.getIntent().getSerializableExtra("tournData")).getJoinTries() + 1,
                    false, false, false);
            a.finish();
        } else {
            PotJoinDialog dialog = new PotJoinDialog(a, a.pot, Boolean.TRUE, false, null, a.selfColor, a.entryNumber, a.isSpeedLudo, false, false);
        }
    }
}
