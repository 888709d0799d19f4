/*
 * Checks the target of a NetworkCallback against the lobby activity its callback type calls for:
 * type 2 expects ActivityLudoLobby and any other type expects ActivitySpeedLudoLobby. A wrong type
 * throws ClassCastException and a null target throws NullPointerException at getClass; when the
 * check passes, run returns with no other effect.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;

import app.util.NetworkCallback;

public final class LobbyRunnable2 implements Runnable {
    public final int mode;
    public final NetworkCallback lobby;

    public LobbyRunnable2(NetworkCallback lobby, int mode) {
        this.mode = mode;
        this.lobby = lobby;
    }

    @Override
    public void run() {
        // All four mode branches (0, 1, 2 and any other value) run the same check, so the mode
        // does not change the outcome.
        switch (mode) {
            case 0:
                // callbackType is read when run executes, not when the runnable is built, so a
                // change made before it runs is seen.
                switch (lobby.callbackType) {
                    case 2:
                        ((ActivityLudoLobby) lobby.target).getClass();
                        return;
                    default:
                        ((ActivitySpeedLudoLobby) lobby.target).getClass();
                        return;
                }
            case 1:
                switch (lobby.callbackType) {
                    case 2:
                        ((ActivityLudoLobby) lobby.target).getClass();
                        return;
                    default:
                        ((ActivitySpeedLudoLobby) lobby.target).getClass();
                        return;
                }
            case 2:
                switch (lobby.callbackType) {
                    case 2:
                        ((ActivityLudoLobby) lobby.target).getClass();
                        return;
                    default:
                        ((ActivitySpeedLudoLobby) lobby.target).getClass();
                        return;
                }
            default:
                switch (lobby.callbackType) {
                    case 2:
                        ((ActivityLudoLobby) lobby.target).getClass();
                        return;
                    default:
                        ((ActivitySpeedLudoLobby) lobby.target).getClass();
                }
        }
    }
}
