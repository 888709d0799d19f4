package app.ludo.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import app.callbacks.LobbyNavigationRunnable;
import app.callbacks.LudoLobbyRunnable;
import app.contest.ContestListFragment;
import app.contest.MyTeamFragment;
import app.ludo.boardhandlers.BoardRunnable2;
import app.ludo.speed.BoardRunnable;
import ludo.board.listeners.BoardRefreshTask;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.util.BroadcastReceiverConstraintTracker;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.cylaza.util.LogUtil;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * One receiver type serves several listeners; the kind value decides how the target is cast in
 * onReceive, so a target of the wrong type throws ClassCastException on the first broadcast.
 */
public final class LobbyHandler extends BroadcastReceiver {

    public static final int DEFAULT_KIND = 0;

    // Selects the target type and the behaviour of onReceive.
    public final int kind;
    public Object target;

    public LobbyHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The third argument is ignored; this builds the same receiver as the two-argument
     * constructor.
     */
    public LobbyHandler(Object target, int kind, int unused) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Registers this receiver on the context returned by target.a(), so the target must be an i_2,
     * the type case 11 expects.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((com.google.firebase.crashlytics.internal.common.i_2) target).a().registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:

                ((ReceiverCallback) target).onChange();
                break;

            case 1:

                if (intent != null) {
                    ((BroadcastReceiverConstraintTracker) target).onReceive(intent);
                }
                break;

            case 3:

                ConnectivityMonitor monitor = ((ConnectivityMonitor) target);
                boolean wasConnected = monitor.isConnected;
                monitor.isConnected = ConnectivityMonitor.isNetworkConnected(context);
                // Dispatches only when the state actually flips, so repeated broadcasts with the
                // same connectivity do nothing.
                if (wasConnected != ((ConnectivityMonitor) target).isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((ConnectivityMonitor) target).isConnected);
                    }
                    ConnectivityMonitor connectivityMonitor = ((ConnectivityMonitor) target);
                    i3_2 requestTracker = connectivityMonitor.handler;
                    // Only a change to connected triggers dispatch, and it runs while holding the
                    // lock on c_3; losing the connection has no effect beyond the log.
                    if (connectivityMonitor.isConnected) {
                        synchronized ((com.bumptech.glide.g_2) requestTracker.c_3) {
                            ((ConnectivityListener) requestTracker.b).dispatch();
                        }
                    } else {
                        requestTracker.getClass();
                    }
                }
                break;

            case 4:

                // getActiveNetworkInfo returns null when no network is active, which counts as
                // disconnected here and in cases 5 to 8.
                NetworkInfo activeNetwork1 = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean isNetConnected1 = activeNetwork1 != null && activeNetwork1.isConnected();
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

                // A fragment that is not visible ignores the broadcast; otherwise paging restarts
                // from index 0 and a forced reload runs with a 1000 refresh delay.
                if (((ContestListFragment) target).isVisible()) {
                    ((ContestListFragment) target).pageIndex = 0;
                    ((ContestListFragment) target).refreshDelay = 1000;
                    ((ContestListFragment) target).shouldRefresh = true;
                    ((ContestListFragment) target).forceReload = true;
                    ((ContestListFragment) target).refreshData();
                }


                break;
            case 10:

                LogUtil.e("receiver", "teamReceiver: ");
                if (((MyTeamFragment) target).isVisible()) {
                    ((MyTeamFragment) target).loadTempTeams();
                }

                break;


            case 11:


                final com.google.firebase.crashlytics.internal.common.i_2 task = (com.google.firebase.crashlytics.internal.common.i_2) target;
                // A null target means this receiver already ran once and was unregistered, so late
                // broadcasts return here.
                if (task == null || !task.b()) {
                    return;
                }
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }

                com.google.firebase.crashlytics.internal.common.i_2 syncTask = ((com.google.firebase.crashlytics.internal.common.i_2) (target));
                // Starts the sync with a delay of 0, then unregisters so it runs at most once per
                // registration.
                FirebaseMessaging.b(syncTask, 0L);
                ((com.google.firebase.crashlytics.internal.common.i_2) target).a().unregisterReceiver(this);
                target = null;

                break;

            default:

                // Kind 2 and any unlisted kind end up here, so their target must be a Picasso i_2.
                if (intent != null) {
                    String action = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        // An airplane-mode broadcast without the state extra is ignored rather
                        // than read as false.
                        if (intent.hasExtra("state")) {
                            com.squareup.picasso.i_2 mDispatcher = (com.squareup.picasso.i_2) target;
                            boolean airplaneMode = intent.getBooleanExtra("state", false);
                            Handler handler = mDispatcher.h;
                            // arg1 carries the mode as 1 or 0; message 10 is kept separate from
                            // message 9 below.
                            handler.sendMessage(handler.obtainMessage(10, airplaneMode ? 1 : 0, 0));

                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        StringBuilder keyBuilder = com.squareup.picasso.f0_2.a;
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        com.squareup.picasso.i_2 mDispatcher = (com.squareup.picasso.i_2) target;
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        Handler handler = mDispatcher.h;
                        // networkInfo may be null when no network is active and is passed on
                        // unchanged.
                        handler.sendMessage(handler.obtainMessage(9, networkInfo));

                    }
                }
                break;
        }
    }

}
