/*
 * Runnable whose branch is picked first by a kind code and then by the owner's callbackType. In
 * every kind, callbackType 2 casts the owner's target to the standard lobby activity and any other
 * value casts it to the speed lobby activity. A target of the wrong type throws ClassCastException
 * and a null target throws NullPointerException. Otherwise it returns without changing any state.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;

import app.util.NetworkCallback;

public final class LobbyRunnable implements Runnable {
    /**
     * All four branches (0, 1, 2 and default) run the same code, so this value does not change the
     * outcome.
     */
    public final int kind;
    /**
     * Supplies both the callbackType that picks the cast and the target object that is cast.
     */
    public final NetworkCallback owner;

    public LobbyRunnable(NetworkCallback networkCallback, int kind) {
        this.kind = kind;
        this.owner = networkCallback;
    }

    // Every kind only checks that the owner's lobby activity is set.
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        NetworkCallback networkCallback = this.owner;
        switch (kind) {
            case 0:
                // Only the value 2 expects an ActivityLudoLobby; every other value, including 0,
                // expects an ActivitySpeedLudoLobby.
                switch (networkCallback.callbackType) {
                    case 2:
                        ((ActivityLudoLobby) networkCallback.target).getClass();
                        return;
                    default:
                        ((ActivitySpeedLudoLobby) networkCallback.target).getClass();
                        return;
                }
            case 1:
                switch (networkCallback.callbackType) {
                    case 2:
                        ((ActivityLudoLobby) networkCallback.target).getClass();
                        return;
                    default:
                        ((ActivitySpeedLudoLobby) networkCallback.target).getClass();
                        return;
                }
            case 2:
                switch (networkCallback.callbackType) {
                    case 2:
                        ((ActivityLudoLobby) networkCallback.target).getClass();
                        return;
                    default:
                        ((ActivitySpeedLudoLobby) networkCallback.target).getClass();
                        return;
                }
            default:
                switch (networkCallback.callbackType) {
                    case 2:
                        ((ActivityLudoLobby) networkCallback.target).getClass();
                        return;
                    default:
                        ((ActivitySpeedLudoLobby) networkCallback.target).getClass();
                        return;
                }
        }
    }
}
