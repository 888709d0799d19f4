/*
 * A broadcast receiver whose fixed kind decides what each received broadcast does to the object it
 * was built with. Kinds 4 to 8 read the current network state and hand the target activity a
 * runnable on its UI thread, built with flag 0 or 1 depending on whether a connected network
 * exists. Kinds 9 and 10 make a visible fragment reload its data. Kinds outside 4 to 10 do
 * nothing.
 */
package app.ludo.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.callbacks.LobbyNavigationRunnable;
import app.callbacks.LudoLobbyRunnable;
import app.contest.ContestListFragment;
import app.contest.MyTeamFragment;
import app.ludo.boardhandlers.BoardRunnable2;
import app.ludo.speed.BoardRunnable;
import ludo.board.listeners.BoardRefreshTask;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.cylaza.util.LogUtil;

public final class LobbyHandler extends BroadcastReceiver {

    /**
     * Matches no case in onReceive, so a receiver built with this kind ignores every broadcast.
     */
    public static final int DEFAULT_KIND = 0;

    // Selects the target type and the behaviour of onReceive.
    public final int kind;
    /**
     * Must be an instance of the class that the kind's branch casts to, or onReceive throws
     * ClassCastException. It is not final and can be replaced after construction.
     */
    public Object target;

    public LobbyHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The third argument is ignored, so this builds the same receiver as the two-argument
     * constructor.
     */
    public LobbyHandler(Object target, int kind, int unused) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case repeats the same connectivity check but casts target to a different class.
        // Kind and target therefore have to be paired correctly when the receiver is built.
        switch (kind) {
            case 4:

                NetworkInfo activeNetwork1 = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // A null active network, meaning no default network, counts as offline, the same
                // as a network that is present but not connected.
                boolean isNetConnected1 = activeNetwork1 != null && activeNetwork1.isConnected();
                // For kinds 4, 5 and 6 the runnable gets 0 when online and 1 when offline.
                if (isNetConnected1) {
                    ((ActivityLudoLobby) target).runOnUiThread(new LobbyNavigationRunnable(this, 0));

                } else {

                    ((ActivityLudoLobby) target).runOnUiThread(new LobbyNavigationRunnable(this, 1));
                }


                break;

            case 5:
                NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean isNetConnected = activeNetwork != null && activeNetwork.isConnected();
                if (isNetConnected) {
                    ((ActivitySpeedLudoLobby) target).runOnUiThread(new LudoLobbyRunnable(this, 0));
                } else {
                    ((ActivitySpeedLudoLobby) target).runOnUiThread(new LudoLobbyRunnable(this, 1));
                }

                break;

            case 6:

                NetworkInfo activeNetwork2 = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean isNetConnected2 = activeNetwork2 != null && activeNetwork2.isConnected();
                if (isNetConnected2) {
                    ((ActivityPointSpeedLudoBoard) target).runOnUiThread(new BoardRunnable2(((ActivityPointSpeedLudoBoard) target), 0));


                } else {
                    ((ActivityPointSpeedLudoBoard) target).runOnUiThread(new BoardRunnable2(((ActivityPointSpeedLudoBoard) target), 1));


                }

                break;

            case 7:
                NetworkInfo activeNetwork3 = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean isNetConnected3 = activeNetwork3 != null && activeNetwork3.isConnected();
                // The mapping is reversed here and in kind 8: 1 means online and 0 means offline.
                // Keep this in mind before unifying the branches.
                if (isNetConnected3) {
                    ((ActivityLudoBoard) target).runOnUiThread(new BoardRefreshTask(((ActivityLudoBoard) target), 1));

                } else {
                    ((ActivityLudoBoard) target).runOnUiThread(new BoardRefreshTask(((ActivityLudoBoard) target), 0));

                }
                break;

            case 8:
                NetworkInfo activeNetwork4 = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean isNetConnected4 = activeNetwork4 != null && activeNetwork4.isConnected();
                if (isNetConnected4) {
                    ((ActivitySpeedLudoBoard) target).runOnUiThread(new BoardRunnable(((ActivitySpeedLudoBoard) target), 1));
                } else {
                    ((ActivitySpeedLudoBoard) target).runOnUiThread(new BoardRunnable(((ActivitySpeedLudoBoard) target), 0));
                }

                break;

            case 9:

                // A hidden fragment ignores the broadcast. A visible one has its paging reset to
                // index 0, its delay set to 1000, and both flags set to true before refreshData is
                // called.
                if (((ContestListFragment) target).isVisible()) {
                    ((ContestListFragment) target).pageIndex = 0;
                    ((ContestListFragment) target).refreshDelay = 1000;
                    ((ContestListFragment) target).shouldRefresh = true;
                    ((ContestListFragment) target).forceReload = true;
                    ((ContestListFragment) target).refreshData();
                }


                break;
            case 10:

                // This logs on every receipt, including when the fragment is hidden and nothing is
                // reloaded.
                LogUtil.e("receiver", "teamReceiver: ");
                // Temporary teams are reloaded only while the fragment is visible.
                if (((MyTeamFragment) target).isVisible()) {
                    ((MyTeamFragment) target).loadTempTeams();
                }

                break;


        }
    }

}
