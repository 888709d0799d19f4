package app.ludo.speed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivitySloResult;
import com.dratevik.quickludo.activities.ActivityTournamentWinning;
import com.dratevik.quickludo.game.ActivityLudoWinning;
import com.dratevik.quickludo.game.LudoModel.ChatData;
import com.dratevik.quickludo.game.LudoModel.JoinData;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.firebase_auth_api.bd;
import com.google.android.gms.internal.firebase_auth_api.o3_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.datepicker.b0_2;
import com.google.android.material.datepicker.c0_2;
import com.google.android.material.datepicker.e0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.gson.Gson;
import com.google.protobuf.l0_2;

import app.adapters.SocketConnection2;
import app.ui.AppHelper;
import app.ui.PopupDialog;
import components.OneTimeProvider;
import components.ProviderSet;
import components.RequestRegistry;
import events.EventContext;
import events.EventRuntime;
import events.EventTransport;
import inject.ProviderHandler;
import inject.ValueProvider;
import loading.ResultLoader;
import perfdata.MetricBuilder;
import perfdata.MetricMessage;
import perflog.PerfLog;
import perfsend.PendingEvent;
import perfsend.PerfDispatcher;
import relay.MessageRelay;
import reporting.ReportSender;
import requests.PendingRequest;
import requests.RequestHandle;
import requests.RequestTarget;
import app.common.ChatClickListener;
import tasks.DelayedDismissRunnable;
import kotlin.jvm.internal.Intrinsics;
import web.WebBridge;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;

import kotlinx.coroutines.a0_2;

/**
 * One Runnable that multiplexes many unrelated jobs on the value of type; owner and arg are cast
 * per case, so a mismatched pair fails with ClassCastException inside run().
 */
public final class SpeedLudoTask implements Runnable {
    public final int type;
    public final Object owner;
    public final Object arg;

    public SpeedLudoTask(int type, Object owner, Object arg) {
        this.type = type;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Each case casts owner and arg to the types its creator passed; the numbers must stay in
        // step with every constructor call site.
        switch (type) {
            case 0: {
                SpeedLudoCallback callback = (SpeedLudoCallback) owner;
                MatchStartData matchStartData = (MatchStartData) arg;
                ActivitySpeedLudoBoard activity = callback.board;
                // Marked finished before the socket is torn down so later game events see the game
                // as over.
                activity.gameFinished = true;
                // The win sound plays only at exactly full volume; any other volume, including
                // zero, stays silent.
                if (activity.soundVolume == 1.0F) {
                    MediaPlayer mp = MediaPlayer.create(activity, R.raw.ludo_win);
                    if (mp != null) {
                        mp.start();
                    }
                }

                // Both the shared socket connection and the board's own socket are closed, so no
                // further match events arrive after the result.
                SocketConnection2.getInstance((Context) activity.gameSocket.first, ActivitySpeedLudoBoard.gameConfig.socketUrl).disconnect();
                activity.gameSocket.closeSocket();

                Boolean isWinner = false;
                // The winner lookup runs only when coins cannot be selected; otherwise isWinner
                // stays false and the plain result screen opens.
                if (!activity.canSelectCoins) {
                    Iterator iterator = matchStartData.getData().getUsers().iterator();

                    // Skips users until one matches the stored userId, then stops at the first
                    // match that is a winner; a matching user who is not a winner lets the search
                    // continue.
                    search:
                    while(true) {
                        UserData userObject;
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }

                            userObject = (UserData)iterator.next();
                        } while(!o5_2.v("userId", userObject.getUserId()));

                        if (userObject.isWinner()) {
                            isWinner = true;
                            break;
                        }
                    }
                }

                if (isWinner) {
                    LottieAnimationView animationView = new LottieAnimationView(activity);
                    animationView.setAnimation(R.raw.animation_konefeti);
                    activity.emojiLayer.addView(animationView);
                    animationView.playAnimation();
                    (new Handler()).postDelayed(new DelayedDismissRunnable(16, activity, matchStartData), 1500L);
                } else {
                    Intent intent = new Intent(activity, ActivityLudoWinning.class);
                    intent.putExtra("data", matchStartData);
                    intent.putExtra("isSpeed", true);
                    AppHelper.startActivityWithTransition(activity, intent);
                    // The board is finished right after launching the result screen so back
                    // navigation does not return to an ended match.
                    activity.finish();
                }
                break;
            }
            case 1: {
                // ===== END GAME =====
                SpeedLudoCallback callback = (SpeedLudoCallback) owner;
                TournWinningResponse tournResponse = (TournWinningResponse) arg;
                ActivitySpeedLudoBoard activity = callback.board;
                activity.gameFinished = true;
                if (activity.soundVolume == 1.0f) {
                    MediaPlayer winnerMp = MediaPlayer.create(activity, R.raw.ludo_win);
                    if (winnerMp != null) {
                        winnerMp.start();
                    }
                }
                SocketConnection2.getInstance((Context) activity.gameSocket.first, ActivitySpeedLudoBoard.gameConfig.socketUrl).disconnect();
                activity.gameSocket.closeSocket();
                // Coin-selection mode routes to the other result screen; both get the same
                // response and tournament id.
                if (activity.canSelectCoins) {
                    Intent slointent = new Intent(activity, ActivitySloResult.class);
                    slointent.putExtra("data", tournResponse);
                    slointent.putExtra("tournId", activity.tournamentId);
                    AppHelper.startActivityWithTransition(activity, slointent);
                } else {
                    Intent intent = new Intent(activity, ActivityTournamentWinning.class);
                    intent.putExtra("data", tournResponse);
                    intent.putExtra("tournId", activity.tournamentId);
                    AppHelper.startActivityWithTransition(activity, intent);
                }
                activity.finish();
                break;
            }

            case 2: {
                // ===== RECONNECT =====
                ReconnectCallback callback = (ReconnectCallback) owner;
                MatchStartData matchStartData = (MatchStartData) arg;
                callback.getClass();
                Log.e("Ludo", "Reconnect" + new Gson().toJson(matchStartData));
                try {
                    int type = matchStartData.getType();
                    ActivitySpeedLudoBoard activity = callback.board;
                    // 1001 is the only type that resumes play; any other type ends the game and
                    // shows a message dialog.
                    if (type == 1001) {
                        if (activity.dialog != null) {
                            activity.dialog.dismiss();
                        }

                        activity.counterLayout.setVisibility(View.GONE);

                        // Set so that a resumed match does not prompt for exit again.
                        activity.exitPromptShown = true;
                        activity.currentUserId = matchStartData.getData().getTurn();
                        activity.diceNumber = matchStartData.getData().getDiceNo();
                        activity.currentRollId = matchStartData.getData().getDiceIndex();
                        ArrayList<UserData> userList = matchStartData.getData().getUsers();
                        for (UserData userData : userList) {
                            AppHelper appHelper = AppHelper.getInstance();
                            // The balance is the sum of deposit, winning and cashback for the
                            // local user, e.g. "10" + "5" + "2.5" gives 17.5; a non-numeric field
                            // throws and the outer catch drops the rest of the reconnect.
                            if (userData.getUserId().equals(AppHelper.getStringPref("userId"))) {
                                activity.balance = Float.parseFloat(userData.getUserDeposit()) + Float.parseFloat(userData.getUserWinning()) + Float
                                        .parseFloat(userData.getUserCashback());
                                activity.animationScale = Float.parseFloat(userData.getUserBonus());
                                break;
                            }
                        }
                        // The refresh delay is the remaining part of the move delay after the
                        // server's elapsed turn time.
                        activity.scheduleRefresh(activity.moveDelay - matchStartData.getData().getTurnTime(), matchStartData.getData().isDiceClick(), true);

                        activity.applyMatchData(matchStartData);
                        activity.updateGroupVisibility(false);

                        // The match-end timer is started only for a non-empty value; a non-numeric
                        // string throws NumberFormatException into the outer catch.
                        if (matchStartData.getData().getSpeedModeMatchEndTimer() != null &&
                                !matchStartData.getData().getSpeedModeMatchEndTimer().isEmpty()) {

                            Log.d("TIMER_TIME", activity.maxTime + " : reconnect");

                            activity.startCoinTimer(
                                    Long.valueOf(matchStartData.getData().getSpeedModeMatchEndTimer())
                            );
                        }

                        if (activity.canSelectCoins) {
                            // The arrow is shown only when the move count is unchanged since the
                            // last update; users.get(0) assumes a non-empty user list.
                            if (Objects.equals(activity.lastMoves, matchStartData.getData().getUsers().get(0).getMoves())) {
                                activity.showTurnArrow();
                            }

                            // Always update UI
                            activity.movesText.setText("Moves: " + matchStartData.getData().getUsers().get(0).getMoves());


                            activity.lastMoves = matchStartData.getData().getUsers().get(0).getMoves();
                            activity.highScoreText.setText(matchStartData.getData().getTopUser().getTopUserPoints() + " ");
                            activity.myLives.setVisibility(View.VISIBLE);

                        } else {
                            activity.myLives.setVisibility(View.GONE);

                        }
                        // While the dice is waiting for a click nothing is scheduled; the player
                        // acts directly.
                        if (matchStartData.getData().isDiceClick()) {
                            return;
                        } else if (matchStartData.getData().isCoinClick()) {
                            activity.arrowUpAnimation.setVisibility(View.GONE);

                            // When coins are highlighted for the player to pick, no automatic move
                            // is queued.
                            if (activity.highlightMovableCoins(activity.currentRollId)) {
                                return;
                            }
                            activity.slowMode = true;
                            ArrayList queue = activity.pendingActions;

                            int r = activity.currentRollId;
                            int delay = activity.delayMillis;
                            boolean turn = activity.localUserId.equals(activity.currentUserId);

                            // The task is kept in pendingActions so it can be removed when it
                            // fires; it is posted only while the activity is alive, but queued
                            // either way.
                            if (turn) {

                                DelayedTurnTask2 task = new DelayedTurnTask2(callback, r, 0);
                                queue.add(task);
                                if (!activity.isFinishing()) {
                                    activity.uiHandler.postDelayed(task, delay);
                                }
                            } else {

                                DelayedTurnTask2 task = new DelayedTurnTask2(callback, r, 1);
                                queue.add(task);
                                if (!activity.isFinishing()) {
                                    if (matchStartData.getData().getForceTurnComplete()) {
                                        activity.uiHandler.postDelayed(task, delay);
                                    } else {
                                        activity.uiHandler.postDelayed(task, delay);
                                    }
                                }
                            }
                        }
                    } else {
                        // Any non-1001 reconnect reply ends the game: sockets closed and a
                        // non-cancelable dialog left as the only way on.
                        activity.gameFinished = true;
                        SocketConnection2.getInstance((Context) activity.gameSocket.first, ActivitySpeedLudoBoard.gameConfig.socketUrl).disconnect();
                        activity.gameSocket.closeSocket();
                        if (activity.dialog != null) {
                            activity.dialog.dismiss();
                        }
                        final View dialogView2 = activity.getLayoutInflater().inflate(R.layout.dialog_reset, null, false);

                        TextView txtMessage2 = (TextView) dialogView2.findViewById(R.id.txt_message);
                        txtMessage2.setText(matchStartData.getMsg());

                        PopupDialog popupDialog = new PopupDialog(activity, dialogView2);
                        popupDialog.setCancelable(false);

                        // Showing a dialog on a finishing activity would fail, so it is skipped
                        // then.
                        if (!activity.isFinishing()) {
                            popupDialog.show();
                        }

                        Button btnYes = (Button) dialogView2.findViewById(R.id.btn_ok);
                        ((Button) dialogView2.findViewById(R.id.btn_cancel)).setVisibility(View.GONE);
                        btnYes.setOnClickListener(new ChatClickListener(
                                17,
                                callback,
                                matchStartData
                        ));
                    }
                } catch (Exception exception2) {
                }
                break;
            }

            case 3: {
                // ===== JOIN DATA =====
                SpeedLudoCallback callback = (SpeedLudoCallback) owner;
                JoinData joinData = (JoinData) arg;
                callback.getClass();
                try {
                    Log.e("Ludo_test", "" + new Gson().toJson(joinData));
                    // Every join message except type 4884 makes the board send a user exit.
                    if (joinData.getType() != 4884) {
                        callback.board.sendUserExit();
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 4: {
                // ===== CHAT DATA =====
                SpeedLudoCallback callback = (SpeedLudoCallback) owner;
                ChatData chatData = (ChatData) arg;
                callback.getClass();
                try {
                    // Only chat type 1102 is shown; others are dropped.
                    if (chatData.getType() == 1102) {

                        callback.board.showChatMessage(chatData);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 5: {
                // ===== JOB SERVICE =====
                JobService service = (JobInfoSchedulerService) owner;
                JobParameters params = (JobParameters) arg;
                int num = JobInfoSchedulerService.a_2;
                service.jobFinished(params, false);
                break;
            }
            case 6: {
                // ===== DATE PICKER ERROR HANDLING =====
                Object[] objArray = new Object[1];
                com.google.android.material.datepicker.f_2 picker = (com.google.android.material.datepicker.f_2) owner;
                Object[] objArray2 = new Object[1];

                String string = (String) arg;
                TextInputLayout inputLayout = picker.a;
                Context context = inputLayout.getContext();
                String invalidMsg = context.getString(R.string.mtrl_picker_invalid_format);
                String errorMsg = context.getString(R.string.mtrl_picker_invalid_format_use);
                // Spaces become non-breaking so the format text in the error does not wrap
                // mid-pattern.
                objArray2[0] = string.replace(' ', '\u00A0');

                String formattedErrorMsg = String.format(errorMsg, objArray2);

                String sampleFormatMsg = context.getString(R.string.mtrl_picker_invalid_format_example);

                // The example date uses today's date in the picker's own format.
                Date today = new Date(e0_2.d().getTimeInMillis());
                objArray[0] = picker.c.format(today).replace(' ', '\u00A0');

                String sampleMessage = invalidMsg + "\n" + formattedErrorMsg + "\n" + String.format(sampleFormatMsg, objArray);

                inputLayout.setError(sampleMessage);
                b0_2 formatWatcher = (b0_2) picker;

                c0_2 selector;
                TextInputLayout otherLayout;
                TextInputLayout layout = formatWatcher.w;

                // Mode 0 clears the selector's d field, any other mode clears e, before the shared
                // update call.
                switch (formatWatcher.v) {
                    case 0:
                        selector = formatWatcher.z;
                        selector.d = null;
                        otherLayout = formatWatcher.x;
                        c0_2.b(selector, layout, otherLayout, formatWatcher.y);

                        break;
                    default:
                        selector = formatWatcher.z;
                        selector.e = null;
                        otherLayout = formatWatcher.x;
                        c0_2.b(selector, layout, otherLayout, formatWatcher.y);
                }
                break;
            }
            case 7: {
                // ===== DEFERRED PROVIDER - SET ONCE =====
                OneTimeProvider provider = (OneTimeProvider) owner;
                ValueProvider supplied = (ValueProvider) arg;
                // The check happens outside the lock, so two concurrent calls can both pass it;
                // the swap under the lock still clears handler exactly once.
                if (provider.delegate != OneTimeProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = supplied;
                }
                // handler is read and nulled under the lock, then called outside it so the handler
                // does not run while the provider is locked.
                handler.handle(supplied);
                break;
            }
            case 8: {
                // ===== PROVIDER SET - ADD ITEM =====
                ProviderSet providerSet = (ProviderSet) owner;
                ValueProvider provider = (ValueProvider) arg;
                synchronized (providerSet) {
                    // Until values exists, providers are queued unresolved; afterwards each is
                    // resolved immediately with get().
                    if (providerSet.values == null) {
                        providerSet.pending.add(provider);
                    } else {
                        providerSet.values.add(provider.get());
                    }
                }
                break;
            }
            case 10: {
                // ===== THREAD PROCESS PRIORITY WRAPPER =====
                com.google.firebase.concurrent.a wrapper = (com.google.firebase.concurrent.a) owner;
                Runnable r = (Runnable) arg;
                // Priority and StrictMode policy are applied on the executing thread before the
                // wrapped runnable runs.
                android.os.Process.setThreadPriority(wrapper.c);
                StrictMode.ThreadPolicy threadPolicy = wrapper.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                r.run();
                break;
            }
            case 11: {
                // ===== TASK RESULT PROVIDER =====
                Callable<Object> callable = (Callable<Object>) owner;
                o3_2 completer = (o3_2) arg;
                try {
                    Object value = callable.call();
                    com.google.firebase.concurrent.g_2 future = (com.google.firebase.concurrent.g_2) completer.b;
                    int flag = com.google.firebase.concurrent.g_2.v;
                    future.getClass();
                    // A null result is replaced by a sentinel so the future's set can tell
                    // "completed with null" from "not set".
                    if (value == null) {
                        value = androidx.concurrent.futures.f_2.g;
                    }
                    // The future is completed only if still unset; a lost race leaves it
                    // untouched.
                    if (androidx.concurrent.futures.f_2.f.g(future, null, value)) {
                        androidx.concurrent.futures.f_2.d(future);
                    }
                } catch (Exception e) {
                    // Any exception from the callable fails the completer instead of propagating.
                    completer.n(e);
                }
                break;
            }
            case 12: {
                // ===== FORCE SEND EVENT =====
                ReportSender sender = (ReportSender) owner;
                CountDownLatch latch = (CountDownLatch) arg;
                sender.getClass();
                try {
                    EventTransport transport = sender.transport;
                    // Events are forced out at the highest priority.
                    Priority highest = Priority.HIGHEST;

                    if (transport instanceof EventTransport) {
                        EventContext prioritized = transport.baseContext.withPriority(highest);

                        EventContext context = prioritized;
                        EventRuntime.getInstance().scheduler.schedule(context, 1);

                    } else {
                        String tag = a0_2.x("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", new Object[]{transport}));
                        }
                    }
                } catch (SQLException e) {
                    // swallow
                }
                // Counted down on every path so the waiting thread is never left blocked.
                latch.countDown();
                break;
            }
            case 13: {
                // ===== MEASUREMENT INTENT =====
                c1_2 measurement = (c1_2) owner;
                Intent intent = (Intent) arg;
                measurement.getClass();
                c1_2.a(intent);
            }
            break;
            case 14: {
                // ===== FCM ASYNC REQUEST =====
                FirebaseMessaging messaging = (FirebaseMessaging) owner;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg;
                bd storeRef = FirebaseMessaging.k;
                messaging.getClass();
                try {
                    Object token = messaging.a();
                    taskCompletionSource.setResult(token);
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            }
            case 15: {
                ResultLoader loader = (ResultLoader) owner;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg;
                loader.getClass();
                try {
                    Object result = loader.load();
                    taskCompletionSource.setResult(result);
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
            }
            break;
            case 16: {
                // ===== APP PERFORMANCE CACHE =====
                com.google.firebase.perf.config.v_2 cache = (com.google.firebase.perf.config.v_2) owner;
                Context context = (Context) arg;
                SharedPreferences sharedPreferences2 = cache.a_2;

                // The preferences are loaded once, only when not yet cached and a context is
                // given.
                if (sharedPreferences2 == null && context != null) {
                    cache.a_2 = context.getSharedPreferences(
                            "FirebasePerfSharedPrefs",
                            0
                    );
                }
                break;
            }

            case 17: {
                // ===== APP START TRACE =====
                AppStartTrace appStartTrace = (AppStartTrace) owner;
                l0_2 builder = (MetricBuilder) arg;
                com.google.firebase.perf.util.i_2 timerRef = AppStartTrace.R;
                appStartTrace.getClass();
                MetricMessage metric = (MetricMessage) builder.i();
                ApplicationProcessState bg = ApplicationProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.b.c(metric, bg);
                break;
            }
            case 18: {
                // ===== PERF EVENT DISPATCH =====
                PerfDispatcher trace = (PerfDispatcher) owner;
                PendingEvent event = (PendingEvent) arg;
                PerfLog logger = PerfDispatcher.LOG;
                trace.getClass();
                trace.dispatch(event.message, event.appState);
                break;
            }
            case 19: {
                // ===== ATTACH PENDING REQUEST =====
                RequestHandle handle = (RequestHandle) owner;
                PendingRequest cmd = (PendingRequest) arg;
                handle.getClass();
                // The request is stored between the before and after hooks, so the hooks see it
                // unattached and attached.
                cmd.beforeAttach.run();
                handle.pending = cmd;
                handle.afterAttach.run();
                break;
            }
            case 20: {
                RequestRegistry service = (RequestRegistry) owner;
                RequestHandle command = (RequestHandle) arg;
                synchronized (service) {
                    // A snapshot of the completed set is taken before this handle is added, so
                    // those earlier handles are re-dispatched after it.
                    HashSet hashSet = new HashSet(service.completed);

                    // ===== Add or remove from queues depending on state=====

                    service.inProgress.remove(command);
                    service.completed.add(command);
                    PendingRequest pending = command.pending;

                    // The key mapping is dropped when there is no request, no source, or a target
                    // that is not retained.
                    boolean removeFromMap = pending == null
                            || pending.source == null
                            || !((RequestTarget) pending.source.target).isRetained();

                    if (removeFromMap) {
                        PendingRequest pending2 = command.pending;
                        if ((pending2 != null ? pending2.key() : null) != null) {
                            ((Map) service.byKey).remove(
                                    pending2 != null ? pending2.key() : null
                            );
                        }
                    }

                    service.dispatch(command);

                    Iterator iterator = hashSet.iterator();
                    while (iterator.hasNext()) {
                        RequestHandle next = (RequestHandle) iterator.next();
                        service.dispatch(next);
                    }
                }
                break;
            }

            case 21: {
                MessageRelay messageRelay = (MessageRelay) owner;
                String message = (String) arg;
                messageRelay.sink.send(message);
                break;
            }

            case 22: {
                // ===== GLOBAL AUDIO LOG =====
                xyz.luan.audioplayers.d_2 player = (xyz.luan.audioplayers.d_2) owner;
                String message = (String) arg;
                // Both checks throw on null before the events object is touched.
                Intrinsics.checkNotNull(player, "this$0");
                Intrinsics.checkNotNull(message, "$message");
                xyz.luan.audioplayers.f_2 events = player.d;
                // An unset events object is reported as an uninitialized property; throw null
                // keeps the compiler satisfied as that call never returns normally.
                if (events == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("globalEvents");
                    throw null;
                }
                events.e(
                        "audio.onLog",
                        kotlin.collections.MapsKt.hashMapOf(new Pair("value", message))
                );
                break;
            }

            case 23: {
                // ===== PLAYER AUDIO LOG =====
                xyz.luan.audioplayers.player.n_2 player = (xyz.luan.audioplayers.player.n_2) owner;
                Pair[] pairArr = new Pair[1];
                String message = (String) arg;
                Intrinsics.checkNotNull(player, "$player");
                Intrinsics.checkNotNull(message, "$message");
                pairArr[0] = new Pair("value", message);

                HashMap hashMapOf = kotlin.collections.MapsKt.hashMapOf(pairArr);

                player.b.e("audio.onLog", hashMapOf);
                break;
            }

            // Every unlisted type, including 9, is treated as a script for the bridge's web view;
            // the result callback is null.
            default: {
                // ===== EVALUATE JAVASCRIPT =====
                WebBridge bridge = (WebBridge) owner;
                String script = (String) arg;
                bridge.webView.evaluateJavascript(script, null);
            }
        }
    }
}
