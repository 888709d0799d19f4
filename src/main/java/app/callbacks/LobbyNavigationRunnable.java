/*
 * Checks the lobby handler's target against the lobby activity its kind calls for: kind 4 expects
 * ActivityLudoLobby and any other kind expects ActivitySpeedLudoLobby. The cast throws
 * ClassCastException on a mismatch and getClass throws NullPointerException on a null target;
 * otherwise run returns with no other effect, in both modes.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;

import app.ludo.tasks.LobbyHandler;

public final class LobbyNavigationRunnable implements Runnable {
    public final int mode;
    public final LobbyHandler lobby;

    public LobbyNavigationRunnable(LobbyHandler lobby, int mode) {
        this.mode = mode;
        this.lobby = lobby;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                int c = LobbyHandler.DEFAULT_KIND;
                switch (lobby.kind) {
                    case 4:
                        ((ActivityLudoLobby) lobby.target).getClass();
                        return;
                    default:
                        ((ActivitySpeedLudoLobby) lobby.target).getClass();
                        return;
                }
            default:
                c = LobbyHandler.DEFAULT_KIND;
                switch (lobby.kind) {
                    case 4:
                        ((ActivityLudoLobby) lobby.target).getClass();
                        return;
                    default:
                        ((ActivitySpeedLudoLobby) lobby.target).getClass();
                }
        }
    }
}
