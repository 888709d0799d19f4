/*
 * Passes Android network events to one of eight kinds of owner, chosen by an integer code fixed at
 * construction. The owners are a WorkManager network tracker, several lobby and board activities
 * and a connectivity receiver. Each event casts the stored target to the type for its code. It
 * then either refreshes the tracker's state or posts a numbered task to the owner's UI thread or
 * main handler. Events that a code does not handle fall back to the platform callback's own
 * method.
 */
package app.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.NetworkStateTracker24;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.actions.ReceiverAction;

import app.adapters.ActionRunnable;
import app.adapters.BaseActivity;

import app.callbacks.LobbyRunnable;
import app.callbacks.LobbyRunnable2;

import kotlin.jvm.internal.Intrinsics;

import app.connectivity.ConnectivityReceiver;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ludo.boardhandlers.BoardRunnable2;

import app.ludo.speed.BoardRunnable;
import app.ludo.speed.SpeedLudoTask;

import ludo.board.listeners.BoardRefreshTask;

// callbackType selects which kind of owner target is and how each event is handled.
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Type 0 is the one whose target is a NetworkStateTracker24.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Strongly referenced for as long as this callback object is alive, including any activity
     * passed as the owner.
     */
    public final Object target;
    /**
     * Read by every event switch. An unknown value reaches each default branch, which calls the
     * platform method in all events except onLost, where the default treats the target as a
     * ConnectivityReceiver.
     */
    public final int callbackType;

    /**
     * obj must match i: 0 NetworkStateTracker24, 1 BaseActivity, 2 ActivityLudoLobby, 3
     * ActivitySpeedLudoLobby, 4 ActivityPointSpeedLudoBoard, 5 ActivityLudoBoard, 6
     * ActivitySpeedLudoBoard, 7 ConnectivityReceiver. A mismatch fails with ClassCastException on
     * the first event that casts.
     */
    public NetworkCallback(Object obj, int i) {
        super();
        this.callbackType = i;
        this.target = obj;
    }

    /**
     * Code 0 has no case here, so the tracker learns of a new network only through
     * onCapabilitiesChanged. Code 1 cancels the no-internet dialog directly, without posting to
     * the UI thread, while codes 2 to 7 post their connect task.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Object obj = this.target;
        switch (this.callbackType) {
            case 1:
                // Throws if the platform passes a null network, before the activity is touched.
                Intrinsics.checkNotNullParameter(network, "network");
                BottomSheetDialog bottomSheetDialog = ((BaseActivity) obj).noInternetDialog;
                // A null dialog means there is nothing to cancel, so the event is dropped.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.cancel();
                    break;
                }
                break;
            case 2:
                ((ActivityLudoLobby) obj).runOnUiThread(new LobbyRunnable2(this, 3));
                break;
            case 3:
                ((ActivitySpeedLudoLobby) obj).runOnUiThread(new LobbyRunnable(this, 3));
                break;
            case 4:
                ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = (ActivityPointSpeedLudoBoard) obj;
                // getClass() throws NullPointerException here if the target is null, so nothing is
                // posted for a null owner.
                activityPointSpeedLudoBoard.getClass();
                // Code 1 appears only on connect; onLosing, onLost and onUnavailable all post code
                // 0, so the board cannot tell those three apart.
                activityPointSpeedLudoBoard.runOnUiThread(new BoardRunnable2(activityPointSpeedLudoBoard, 1));
                break;
            case 5:
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) obj;
                activityLudoBoard.getClass();
                // Code 0 is the connect task; every loss-type event posts code 1 to this board.
                activityLudoBoard.runOnUiThread(new BoardRefreshTask(activityLudoBoard, 0));
                break;
            case 6:
                ActivitySpeedLudoBoard activitySpeedLudoBoard = (ActivitySpeedLudoBoard) obj;
                activitySpeedLudoBoard.getClass();
                // Same split as the other boards: 0 on connect, 1 for losing, lost and
                // unavailable.
                activitySpeedLudoBoard.runOnUiThread(new BoardRunnable(activitySpeedLudoBoard, 0));
                break;
            case 7:
                final ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) obj;
                int noneType = ConnectivityReceiver.NETWORK_TYPE_NONE;
                connectivityReceiver.getClass();
                // The receiver's work is posted to its mainHandler instead of an activity's
                // runOnUiThread. Code 22 is the connect counterpart of the task posted in onLost.
                connectivityReceiver.mainHandler.post(new ReceiverAction(connectivityReceiver, 22));
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    /**
     * Only code 0 acts here. It rereads the system network state and hands it to the tracker's
     * setState, so each capability callback costs one state read. Codes 2 and 3 have their own
     * cases but do the same as the default.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Object obj = this.target;
        switch (this.callbackType) {
            case 0:
                // The capabilities object is formatted with its toString into the debug message.
                Logger.get().debug(Logger.tagWithPrefix("NetworkStateTracker"), String.format("Network capabilities changed: %s", networkCapabilities));
                NetworkStateTracker24 constraintState = (NetworkStateTracker24) obj;
                // Reads the state fresh instead of deriving it from the passed capabilities, so
                // the stored state always comes from the system query.
                constraintState.setState(constraintState.readSystemState());
                break;
            case 1:
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
            case 2:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
            case 3:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    /**
     * A warning that the network may soon drop. Codes 0 and 7 ignore it through the default, while
     * codes 1 to 6 post the same loss task they use in onLost, except code 1, which posts task 2
     * instead of 1.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLosing(Network network, int i) {
        Object obj = this.target;
        switch (this.callbackType) {
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                ((BaseActivity) obj).runOnUiThread(new ActionRunnable((BaseActivity) obj, 2));
                break;
            case 2:
                ((ActivityLudoLobby) obj).runOnUiThread(new LobbyRunnable2(this, 2));
                break;
            case 3:
                ((ActivitySpeedLudoLobby) obj).runOnUiThread(new LobbyRunnable(this, 0));
                break;
            case 4:
                ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = (ActivityPointSpeedLudoBoard) obj;
                activityPointSpeedLudoBoard.getClass();
                activityPointSpeedLudoBoard.runOnUiThread(new BoardRunnable2(activityPointSpeedLudoBoard, 0));
                break;
            case 5:
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) obj;
                activityLudoBoard.getClass();
                activityLudoBoard.runOnUiThread(new BoardRefreshTask(activityLudoBoard, 1));
                break;
            case 6:
                ActivitySpeedLudoBoard activitySpeedLudoBoard = (ActivitySpeedLudoBoard) obj;
                activitySpeedLudoBoard.getClass();
                activitySpeedLudoBoard.runOnUiThread(new BoardRunnable(activitySpeedLudoBoard, 1));
                break;
            case 7:
            default:
                super.onLosing(network, i);
                break;
        }
    }

    /**
     * Code 0 refreshes the tracker exactly as a capability change does, so a lost network reaches
     * listeners through the same state path.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Object obj = this.target;
        switch (this.callbackType) {
            case 0:
                Logger.get().debug(Logger.tagWithPrefix("NetworkStateTracker"), "Network connection lost");
                NetworkStateTracker24 constraintState = (NetworkStateTracker24) obj;
                // The state is reread rather than set to a fixed "disconnected" value, so a device
                // that still has another network keeps reporting it.
                constraintState.setState(constraintState.readSystemState());
                break;
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                ((BaseActivity) obj).runOnUiThread(new ActionRunnable((BaseActivity) obj, 1));
                break;
            case 2:
                ((ActivityLudoLobby) obj).runOnUiThread(new LobbyRunnable2(this, 1));
                break;
            case 3:
                ((ActivitySpeedLudoLobby) obj).runOnUiThread(new LobbyRunnable(this, 1));
                break;
            case 4:
                ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = (ActivityPointSpeedLudoBoard) obj;
                activityPointSpeedLudoBoard.getClass();
                activityPointSpeedLudoBoard.runOnUiThread(new BoardRunnable2(activityPointSpeedLudoBoard, 0));
                break;
            case 5:
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) obj;
                activityLudoBoard.getClass();
                activityLudoBoard.runOnUiThread(new BoardRefreshTask(activityLudoBoard, 1));
                break;
            case 6:
                ActivitySpeedLudoBoard activitySpeedLudoBoard = (ActivitySpeedLudoBoard) obj;
                activitySpeedLudoBoard.getClass();
                activitySpeedLudoBoard.runOnUiThread(new BoardRunnable(activitySpeedLudoBoard, 1));
                break;
            default:
                // Reached by code 7 and by any code outside 0 to 6, which all cast the target to
                // ConnectivityReceiver.
                final ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) obj;
                int noneType = ConnectivityReceiver.NETWORK_TYPE_NONE;
                connectivityReceiver.getClass();
                // Hands the literal "none" to the receiver as the new network type, pairing with
                // the code 22 task posted on connect.
                connectivityReceiver.mainHandler.post(new SpeedLudoTask(21, connectivityReceiver, "none"));
                break;
        }
    }

    /**
     * This event carries no network, so code 1 has no parameter check here. Codes 4 to 6 post the
     * same task as onLost, so to the boards an unmet request and a lost network look alike.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        Object obj = this.target;
        switch (this.callbackType) {
            case 1:
                ((BaseActivity) obj).runOnUiThread(new ActionRunnable((BaseActivity) obj, 0));
                break;
            case 2:
                ((ActivityLudoLobby) obj).runOnUiThread(new LobbyRunnable2(this, 0));
                break;
            case 3:
                ((ActivitySpeedLudoLobby) obj).runOnUiThread(new LobbyRunnable(this, 2));
                break;
            case 4:
                ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = (ActivityPointSpeedLudoBoard) obj;
                activityPointSpeedLudoBoard.getClass();
                activityPointSpeedLudoBoard.runOnUiThread(new BoardRunnable2(activityPointSpeedLudoBoard, 0));
                break;
            case 5:
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) obj;
                activityLudoBoard.getClass();
                activityLudoBoard.runOnUiThread(new BoardRefreshTask(activityLudoBoard, 1));
                break;
            case 6:
                ActivitySpeedLudoBoard activitySpeedLudoBoard = (ActivitySpeedLudoBoard) obj;
                activitySpeedLudoBoard.getClass();
                activitySpeedLudoBoard.runOnUiThread(new BoardRunnable(activitySpeedLudoBoard, 1));
                break;
            default:
                // Codes 0 and 7 and unknown codes take the platform's default handling.
                super.onUnavailable();
                break;
        }
    }
}
