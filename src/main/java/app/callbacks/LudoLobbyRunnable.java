/*
 * For either action code, run reads the LobbyHandler's kind and casts its target to the lobby
 * activity for that kind: ActivityLudoLobby when kind is 4, ActivitySpeedLudoLobby otherwise. The
 * handler's kind and target must agree, or run throws ClassCastException.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;

import app.ludo.tasks.LobbyHandler;

public final class LudoLobbyRunnable implements Runnable {
    public final int action;
    public final LobbyHandler target;
    public LudoLobbyRunnable(LobbyHandler target, int action) {
        this.action=action;
        this.target=target;
    }
    @Override
    public final void run() {
        switch (action) {
            case 0:
                LobbyHandler lobbyHandlerInstance = target;
                // Kind 4 is the only value paired with ActivityLudoLobby; every other value,
                // including unknown ones, takes the speed lobby cast.
                switch (lobbyHandlerInstance.kind) {
                    case 4:
                        ActivityLudoLobby ludoLobbyActivity=
                        (ActivityLudoLobby)lobbyHandlerInstance.target;
                    break;
                    default:
                        ActivitySpeedLudoLobby speedLudoLobbyActivity=
                        (ActivitySpeedLudoLobby)lobbyHandlerInstance.target;
                }
            break;
            default:
                LobbyHandler instance = target;
                switch (instance.kind) {
                    case 4:
                        ActivityLudoLobby ludoLobby=
                        (ActivityLudoLobby)instance.target;
                    break;
                    default:
                        ActivitySpeedLudoLobby speedLudoLobby=
                        (ActivitySpeedLudoLobby)instance.target;
                }
        }
    }
}
