/*
 * Runs one of many small deferred actions chosen by type. Each action reads its receiver from
 * owner and its input from arg and casts both to the classes that action needs. Each case holds a
 * single action: finishing a job, showing a date-format error, filling a one-time provider or a
 * provider set, wrapping a thread's priority, completing a future, forcing events out, loading a
 * token or result, caching or dispatching perf data, attaching and completing requests, sending
 * audio log events, or evaluating a script. The cases share only the three fields.
 */
package app.ludo.speed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.StrictMode;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.firebase_auth_api.bd;
import com.google.android.gms.internal.firebase_auth_api.o3_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.datepicker.b0_2;
import com.google.android.material.datepicker.c0_2;
import com.google.android.material.datepicker.e0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.protobuf.l0_2;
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
import reporting.ReportSender;
import requests.PendingRequest;
import requests.RequestHandle;
import requests.RequestTarget;
import kotlin.jvm.internal.Intrinsics;
import web.WebBridge;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import kotlin.Pair;
import kotlinx.coroutines.a0_2;

/**
 * Holds decompiled library internals that R8 merged into SpeedLudoTask and that no app code reaches
 * (datatransport job service, material date picker, Firebase components/perf, audioplayers and
 * webview plugin kinds). Kept verbatim; not part of the build.
 */
final class SpeedLudoTaskLibraryPart implements Runnable {
    /**
     * Chooses the branch in run; values below 5, and 21, have no case of their own and end in the
     * default branch, so they need a WebBridge owner and a String arg.
     */
    public final int type;
    /**
     * Receiver of the chosen action; its runtime class must match the cast in that case or run
     * throws ClassCastException.
     */
    public final Object owner;
    /**
     * Input of the chosen action, such as a latch, a completion source or a script; several cases
     * dereference it and so need it non-null.
     */
    public final Object arg;

    /**
     * Stores the three values as given; nothing is checked until run casts them.
     */
    SpeedLudoTaskLibraryPart(int type, Object owner, Object arg) {
        this.type = type;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 5: {
                // ===== JOB SERVICE =====
                JobService service = (JobInfoSchedulerService) owner;
                JobParameters params = (JobParameters) arg;
                int num = JobInfoSchedulerService.a_2;
                // Passing false as the second argument tells JobScheduler that the job finished
                // and need not be rescheduled.
                service.jobFinished(params, false);
                break;
            }
            case 6: {
                // ===== DATE PICKER ERROR HANDLING =====
                Object[] objArray = new Object[1];
                com.google.android.material.datepicker.f_2 picker = (com.google.android.material.datepicker.f_2) owner;
                Object[] objArray2 = new Object[1];

                // arg is the String substituted into the invalid_format_use message; a non-String
                // arg fails this cast.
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
                // Today's date is formatted with c and given the same non-breaking spaces, so the
                // example line matches the spacing of the pattern.
                objArray[0] = picker.c.format(today).replace(' ', '\u00A0');

                // The error is three lines: the invalid-format message, the formatted usage
                // message and the example line.
                String sampleMessage = invalidMsg + "\n" + formattedErrorMsg + "\n" + String.format(sampleFormatMsg, objArray);

                inputLayout.setError(sampleMessage);
                // The same owner is recast to b0_2 to reach the selector and layout fields, so
                // case 6 needs an owner that is also a b0_2.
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
                // supplied becomes the delegate and is also passed to the handler that was
                // waiting.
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
                    // Setting delegate away from EMPTY is what makes any later call fail the check
                    // above.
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
                        // get() runs while the set is locked, so a slow provider holds the lock
                        // for the whole time it takes to resolve.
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
                // A null policy leaves the thread's current StrictMode policy as it was.
                StrictMode.ThreadPolicy threadPolicy = wrapper.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                // r runs on the current thread, and the new priority and policy stay in effect
                // after it returns, since nothing here restores them.
                r.run();
                break;
            }
            case 11: {
                // ===== TASK RESULT PROVIDER =====
                Callable<Object> callable = (Callable<Object>) owner;
                // completer.b holds the future that receives the result, and n reports a failure.
                o3_2 completer = (o3_2) arg;
                try {
                    // call runs on the thread that executes this task, and its value or exception
                    // decides how the completer ends.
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
                        // d runs only for the call that won the compare-and-set, so the completion
                        // work happens once.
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
                // getClass() is called only so that a null owner throws NullPointerException here;
                // later cases repeat this call for the same reason.
                sender.getClass();
                try {
                    EventTransport transport = sender.transport;
                    // Events are forced out at the highest priority.
                    Priority highest = Priority.HIGHEST;

                    // transport is already typed as EventTransport, so only a null transport fails
                    // this test and reaches the warning branch; the latch falls either way.
                    if (transport instanceof EventTransport) {
                        EventContext prioritized = transport.baseContext.withPriority(highest);

                        EventContext context = prioritized;
                        EventRuntime.getInstance().scheduler.schedule(context, 1);

                    } else {
                        String tag = a0_2.x("ForcedSender");
                        // The warning text is formatted only when the tag is loggable at that
                        // level, so the format call is skipped otherwise.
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
                // c1_2.a is static and takes only the intent; the measurement instance is used
                // just for the null check above.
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
                    // a() runs on this thread; its value or any Exception it throws settles the
                    // task source, while an Error would propagate instead.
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
                    // Same pattern as case 14, with loader.load in place of the token call.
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
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences file is accessible only
                    // to this app.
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
                // The result of the builder's i() is cast to MetricMessage, so arg must build that
                // type.
                MetricMessage metric = (MetricMessage) builder.i();
                ApplicationProcessState bg = ApplicationProcessState.FOREGROUND_BACKGROUND;
                // The metric is handed to b.c tagged FOREGROUND_BACKGROUND, whatever the app's
                // current state is.
                appStartTrace.b.c(metric, bg);
                break;
            }
            case 18: {
                // ===== PERF EVENT DISPATCH =====
                PerfDispatcher trace = (PerfDispatcher) owner;
                PendingEvent event = (PendingEvent) arg;
                PerfLog logger = PerfDispatcher.LOG;
                trace.getClass();
                // dispatch receives the event's message and appState fields exactly as the event
                // holds them.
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
                // Any request already stored in pending is replaced.
                handle.pending = cmd;
                handle.afterAttach.run();
                break;
            }
            case 20: {
                // Completes a handle under the registry lock: it moves from inProgress to
                // completed, its key mapping may be dropped, and it is dispatched along with every
                // handle that was completed before it.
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
                        // A request whose key() is null has no map entry, so removal is skipped.
                        if ((pending2 != null ? pending2.key() : null) != null) {
                            ((Map) service.byKey).remove(
                                    pending2 != null ? pending2.key() : null
                            );
                        }
                    }

                    // This handle is dispatched before the snapshot, so with earlier handles A and
                    // B the order is this handle first, then A and B in HashSet order, which is
                    // not fixed.
                    service.dispatch(command);

                    Iterator iterator = hashSet.iterator();
                    while (iterator.hasNext()) {
                        RequestHandle next = (RequestHandle) iterator.next();
                        service.dispatch(next);
                    }
                }
                break;
            }

            case 22: {
                // ===== GLOBAL AUDIO LOG =====
                xyz.luan.audioplayers.d_2 player = (xyz.luan.audioplayers.d_2) owner;
                String message = (String) arg;
                // Both checks throw on null before the events object is touched.
                Intrinsics.checkNotNull(player, "this$0");
                Intrinsics.checkNotNull(message, "$message");
                // e sends an "audio.onLog" event whose payload map has the single key value
                // holding the message.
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

                // The event goes through the player's own b rather than the global events object,
                // with the same single value entry as case 22.
                player.b.e("audio.onLog", hashMapOf);
                break;
            }

            // Every unlisted type, including 9, is treated as a script for the bridge's web view;
            // the result callback is null.
            default: {
                // ===== EVALUATE JAVASCRIPT =====
                WebBridge bridge = (WebBridge) owner;
                String script = (String) arg;
                // evaluateJavascript must be called on the web view's thread, normally the main
                // thread, so this task has to run there.
                bridge.webView.evaluateJavascript(script, null);
            }
        }
    }
}
