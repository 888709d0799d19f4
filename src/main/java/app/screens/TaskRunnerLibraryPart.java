/*
 * Runs one posted task, chosen by taskId, against target, which each case casts to its own type.
 * The tasks include failing a TaskCompletionSource on timeout, recording a move to the background
 * for measurement, force-releasing a timed-out wake lock, finishing a BottomSheetBehavior settle,
 * clicking a TextInputLayout end icon, setting a thread-local flag, flagging an AppStartTrace,
 * opening a Remote Config realtime stream with backoff and retry, and closing or draining a socket
 * transport. Every case either returns or throws, so none falls through into the next.
 */
package app.screens;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.w8_2;
import com.google.android.gms.measurement.internal.a3_2;
import com.google.android.gms.measurement.internal.a5_2;
import com.google.android.gms.measurement.internal.c6_2;
import com.google.android.gms.measurement.internal.e4_2;
import com.google.android.gms.measurement.internal.j3_2;
import com.google.android.gms.measurement.internal.t3_2;
import com.google.android.gms.measurement.internal.t5_2;
import com.google.android.gms.measurement.internal.v5_2;
import com.google.android.gms.measurement.internal.w5_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import io.socket.engineio.client.Transport$ReadyState;
import app.bridge.BackoffMetadata;
import app.bridge.ConfigMetadata;
import app.bridge.RealtimeConfigClient;
import app.handler.DataHandler;
import app.host.TeamHost;
import app.idle.IdleTarget;
import app.socket.SocketTransport;
import app.socket.TransportCloseTask;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * Decompiled library internals that R8 merged into TaskRunner; no app code reaches them.
 * Moved here verbatim (with the enclosing method and switch lines so the file parses); it stays
 * out of the build. Library: 10 Play-services Rpc timeout, 11 measurement background event, 12 Play-services WakeLock, 13 material BottomSheetBehavior settling, 14 material TextInputLayout end icon, 15 Firebase Auth, 16 thread flag, 17 Firebase Performance AppStartTrace, 18 Firebase Remote Config realtime client, 19 NPE helper, 20 and 23 Flutter engine, 21 idle target, 24-26 socket.io engine.io transport, 27, 28 and the default outlined no-ops.
 */
final class TaskRunnerLibraryPart {
    /**
     * Fixed at construction and selects the case in run; target has to match the type that case
     * casts to.
     */
    public final int taskId;
    public final Object target;

    TaskRunnerLibraryPart(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    public final void run() {
            int i = this.taskId;
            Object obj = this.target;
            switch (i) {
                // trySetException succeeds only while the task is still incomplete, so "No
                // response" is logged only when the timeout wins over a real result; otherwise the
                // call has no effect.
                case 10:                    boolean z = ((TaskCompletionSource) obj).trySetException(new IOException("TIMEOUT"));
                    if (z) {
                        Log.w("Rpc", "No response");
                        return;
                    }
                    return;
                // The timestamp a is read before any state changes. The branch then logs the move
                // to the background, stores true in the persisted M flag and sets the tracker's e
                // flag, in that order.
                case 11:                    t5_2 backgroundEvent = (t5_2) obj;
                    DataHandler dataHandler = backgroundEvent.c;
                    long j = backgroundEvent.a;
                    ((w5_2) dataHandler.second).B();
                    j3_2 monitor = ((e4_2) ((w5_2) dataHandler.second).b).v;
                    e4_2.l(monitor);
                    monitor.I.a("Application going to the background");
                    t3_2 persistedState = ((e4_2) ((w5_2) dataHandler.second).b).p;
                    e4_2.j(persistedState);
                    persistedState.M.a(true);
                    w5_2 lifecycleTracker = (w5_2) dataHandler.second;
                    lifecycleTracker.B();
                    ((w5_2) dataHandler.second).e = true;
                    // The session tracker receives the event's b timestamp, with both flags false,
                    // only when g.K() returns false.
                    if (!((e4_2) ((w5_2) dataHandler.second).b).g.K()) {
                        v5_2 sessionTracker = ((w5_2) dataHandler.second).g;
                        long j2 = backgroundEvent.b;
                        ((com.google.android.gms.measurement.internal.k_2) sessionTracker.c).a();
                        ((w5_2) dataHandler.second).g.a(j2, false, false);
                    }
                    ((w8_2) v8_2.b.a.zza()).getClass();
                    // Exactly one of two outcomes follows: when the u0 check passes, only
                    // timestamp j is logged; otherwise an "_ab" event with origin "auto" and an
                    // empty Bundle is logged at time j.
                    if (((e4_2) ((w5_2) dataHandler.second).b).g.J(null, a3_2.u0)) {
                        j3_2 monitor2 = ((e4_2) ((w5_2) dataHandler.second).b).v;
                        e4_2.l(monitor2);
                        monitor2.z.b(Long.valueOf(j), "Application backgrounded at: timestamp_millis");
                        return;
                    } else {
                        a5_2 eventLogger = ((e4_2) ((w5_2) dataHandler.second).b).K;
                        e4_2.k(eventLogger);
                        eventLogger.J(j, new Bundle(), "auto", "_ab");
                        return;
                    }
                case 12:                    WakeLockHolder wakeLock = (WakeLockHolder) obj;
                    // Every check and change happens under the holder's lock. A lock that is not
                    // held on entry is left alone.
                    synchronized (wakeLock.lock) {
                        if (wakeLock.isHeld()) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(wakeLock.tag).append(" ** IS FORCE-RELEASED ON TIMEOUT **");
                            Log.e("WakeLock", sb.toString());
                            wakeLock.reset();
                            // If the lock is still held after reset, count is set to 1 before
                            // release is called.
                            if (wakeLock.isHeld()) {
                                wakeLock.count = 1;
                                wakeLock.release();
                                return;
                            }
                        }
                        return;
                    }
                case 13:
                    com.google.android.gms.common.api.internal.m_2 settlingTracker = (com.google.android.gms.common.api.internal.m_2) obj;
                    // c is cleared before any check, so it is false on every exit from this case.
                    settlingTracker.c = false;
                    // While M is null or its f() is false, the sheet is moved to state b only if L
                    // still equals 2; otherwise a(b) runs on the tracker instead.
                    if (((BottomSheetBehavior) settlingTracker.e).M == null || !((BottomSheetBehavior) settlingTracker.e).M.f()) {
                        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.e;
                        if (bottomSheetBehavior.L == 2) {
                            bottomSheetBehavior.J(settlingTracker.b);
                        }
                    } else {
                        settlingTracker.a(settlingTracker.b);
                    }
                    return;
                case 14:
                    // The end icon is found by its material id and clicked.
                    // jumpDrawablesToCurrentState then snaps its drawables to their final state,
                    // so the click shows no pressed-state animation.
                    View view2 = ((TextInputLayout) obj).findViewById(com.google.android.material.R.id.text_input_end_icon);
                    view2.performClick();
                    view2.jumpDrawablesToCurrentState();
                    return;
                case 15:
                    Iterator it = ((FirebaseAuth) obj).d.iterator();
                    if (it.hasNext()) {
                        o5_2.q(it.next());
                        throw null;
                    }
                    return;
                // The flag is set on the thread-local of whichever thread runs this task, not of
                // the thread that posted it.
                case 16:                    ((ThreadLocal) ((TeamHost) obj).threadFlag).set(Boolean.TRUE);
                    return;
                case 17:
                    // N is set only while w is still null; a trace that already has w is left
                    // unchanged.
                    if (((AppStartTrace) obj).w == null) {
                        ((AppStartTrace) obj).N = true;
                        return;
                    }
                    return;
                case 18:
                    RealtimeConfigClient realtimeClient = (RealtimeConfigClient) obj;
                    // Nothing happens when canMakeConnection is false. If the current time is
                    // still before the stored backoff end, retryConnection is called instead of
                    // connecting.
                    if (realtimeClient.canMakeConnection()) {
                        BackoffMetadata backoffMetadata = realtimeClient.metadata.getBackoffMetadata();
                        realtimeClient.clock.getClass();
                        if (new Date(System.currentTimeMillis()).before(backoffMetadata.backoffEndTime)) {
                            realtimeClient.retryConnection();
                            return;
                        }
                        // inProgress is written under the client's monitor, matching the finally
                        // block, which clears it after every outcome, including an IOException.
                        synchronized (realtimeClient) {
                            realtimeClient.inProgress = true;
                        }
                        HttpURLConnection connection = null;
                        Integer responseCode = null;
                        try {
                            connection = realtimeClient.createConnection();
                            responseCode = connection.getResponseCode();

                            // A 200 resets retriesRemaining to 8 and the stored backoff to none
                            // before the listener starts on the open connection.
                            if (responseCode == 200) {
                                synchronized (realtimeClient) {
                                    realtimeClient.retriesRemaining = 8;
                                }
                                realtimeClient.metadata.setBackoff(0, ConfigMetadata.NO_BACKOFF_TIME);
                                realtimeClient.createListener(connection).start();
                            }
                        } catch (IOException e) {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        } finally {
                            // closeConnection is passed null when createConnection threw before
                            // assigning connection.
                            RealtimeConfigClient.closeConnection(connection);

                            synchronized (realtimeClient) {
                                realtimeClient.inProgress = false;
                            }

                            // A missing or retryable status records the failed attempt before reconnecting
                            boolean retryable = responseCode == null || RealtimeConfigClient.isRetryableError(responseCode);
                            // An IOException leaves responseCode null, which counts as retryable,
                            // so the failed attempt is recorded with the current time.
                            if (retryable) {
                                realtimeClient.clock.getClass();
                                realtimeClient.recordFailedAttempt(new Date(System.currentTimeMillis()));
                            }
                            // !retryable guarantees responseCode is non-null, so the unboxing here
                            // cannot fail. Only a non-retryable code other than 200 calls
                            // notifyError, and a 403 first takes its message from the error
                            // stream. Every other outcome, 200 included, ends in retryConnection.
                            if (!retryable && responseCode != 200) {
                                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                                if (responseCode == 403) {
                                    format = RealtimeConfigClient.parseErrorStream(connection.getErrorStream());
                                }
                                new FirebaseRemoteConfigServerException(responseCode, format, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR);
                                realtimeClient.notifyError();
                            } else {
                                realtimeClient.retryConnection();
                            }
                        }
                    }
                    return;
                case 19:
                    throw new NullPointerException(((StringBuilder) obj).toString());
                case 20:
                    io.flutter.embedding.android.m_2 splashContainer = (io.flutter.embedding.android.m_2) obj;
                    // View c is removed first, and then d is copied into e.
                    splashContainer.removeView(splashContainer.c);
                    splashContainer.e = splashContainer.d;
                    return;
                case 21:
                    ((IdleTarget) obj).getClass();
                    return;
                case 23:
                    ((io.flutter.plugin.platform.p_2) obj).getClass();
                    throw null;
                case 24:                    ((Runnable) ((io.socket.engineio.client.g_2) obj).b).run();
                    return;
                case 25:
                    TransportCloseTask closeTask = (TransportCloseTask) obj;
                    SocketTransport transport = closeTask.transport;
                    Logger logger = SocketTransport.LOGGER;
                    transport.getClass();
                    // readyState is set to CLOSED before "close" is emitted, so listeners already
                    // see the closed state.
                    transport.readyState = Transport$ReadyState.CLOSED;
                    transport.emit("close");
                    return;
                case 26:
                    SocketTransport drainedTransport = (SocketTransport) ((c6_2) obj).b;
                    // writable is set before "drain" is emitted, so a "drain" handler can write to
                    // the transport straight away.
                    drainedTransport.writable = true;
                    drainedTransport.emit("drain");
                    return;
                case 27:
                    SystemClock.uptimeMillis();
                    o5_2.q(obj);
                    throw null;
                case 28:
                    SystemClock.uptimeMillis();
                    o5_2.q(obj);
                    throw null;
                default:
                    SystemClock.uptimeMillis();
                    o5_2.q(obj);
                    throw null;
            }
    }
}
