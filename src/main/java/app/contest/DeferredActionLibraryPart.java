/*
 * Runs one of three stored actions chosen by kind, casting the target and the three untyped
 * arguments in each branch. Kind 1 finds a transport backend by name, encodes the payload, queues
 * a SchedulerTask and reports the outcome to a ResultCallback. Kind 2 passes two strings and the
 * third argument to the globalEvents field of a d_2 target. Every other kind passes the same
 * values through a field of an n_2 target. All fields are final and set once, so run can be called
 * again with the same inputs.
 */
package app.contest;

import java.util.logging.Logger;
import scheduler.EventScheduler;
import events.EventContext;
import callbacks.ResultCallback;
import events.EventPayload;
import backends.TransportBackend;
import encoding.PayloadEncoder;
import execution.EventExecutor;
import queue.SchedulerQueue;
import tasks.SchedulerTask;
import kotlin.jvm.internal.Intrinsics;
import xyz.luan.audioplayers.d_2;
import xyz.luan.audioplayers.f_2;
import xyz.luan.audioplayers.player.n_2;

/**
 * Decompiled library internals that R8 merged into DeferredAction; no app code reaches them.
 * Moved here verbatim (with the enclosing method and switch lines so the file parses); it stays
 * out of the build. Library: kind 1 datatransport event scheduler, kind 2 and the default audioplayers Flutter plugin.
 */
final class DeferredActionLibraryPart {
    /**
     * Cast in run to the type that kind requires.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Decides the branch and what the four objects must be; for example, kind 1 needs an
     * EventScheduler target and then an EventContext, a ResultCallback and an EventPayload, in
     * that order.
     */
    public final int kind;

    DeferredActionLibraryPart(final int kind, final Object target, final Object firstArg, final Object secondArg, final Object thirdArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public final void run() {
        // The casts happen inside each case, so a wrong object type fails with ClassCastException
        // only when run is called.
        switch (this.kind) {
            case 1: {
                final EventScheduler eventScheduler = (EventScheduler) this.target;
                final EventContext eventContext = (EventContext) this.firstArg;
                final ResultCallback resultCallback = (ResultCallback) this.secondArg;
                final EventPayload eventPayload = (EventPayload) this.thirdArg;
                // One logger serves both the unknown-backend warning and the caught-exception
                // warning.
                final Logger f1 = EventScheduler.LOGGER;
                // Called only for its side effect: a null target throws NullPointerException here,
                // outside the try, so the error reaches the caller of run and not the callback.
                eventScheduler.getClass();
                try {
                    // Inside the try, so a failing registry lookup also reaches the callback as an
                    // exception.
                    final TransportBackend transportBackend = eventScheduler.backendRegistry.getBackend(eventContext.backendName);
                    // An unknown backend name fails fast with IllegalArgumentException through the
                    // callback rather than throwing to the caller of run.
                    if (transportBackend == null) {
                        final String format = String.format("Transport backend '%s' is not registered", eventContext.backendName);
                        f1.warning(format);
                        resultCallback.complete(new IllegalArgumentException(format));
                        return;
                    }
                    // The payload is encoded before queueing, so the queued task always carries
                    // the encoded form.
                    final EventPayload encodedPayload = ((PayloadEncoder) transportBackend).encode(eventPayload);
                    // The executor is cast to SchedulerQueue; any other executor type throws
                    // ClassCastException, and the catch reports it.
                    final EventExecutor executor = eventScheduler.executor;
                    ((SchedulerQueue) executor).execute(new SchedulerTask(eventScheduler, 1, eventContext, encodedPayload));
                    // Success is reported once the task is queued, not when it runs; any encode or
                    // queue failure goes to the catch below instead.
                    resultCallback.complete(null);
                }
                catch (Exception ex) {
                    f1.warning("Error scheduling event " + ex.getMessage());
                    // The callback receives null on success or the cause on failure, never both.
                    resultCallback.complete(ex);
                }
                return;
            }
            case 2: {
                final d_2 audioPlugin = (d_2) this.target;
                // Both strings are cast before the null check, so a non-String argument fails here
                // first.
                final String s3 = (String) this.firstArg;
                final String s4 = (String) this.secondArg;
                // A null target fails here, before its field is read.
                Intrinsics.checkNotNullParameter((Object) audioPlugin, "this$0");
                final f_2 globalEvents = audioPlugin.d;
                if (globalEvents != null) {
                    // The third argument is passed on uncast, so it may be of any type.
                    globalEvents.d(s3, s4, this.thirdArg);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("globalEvents");
                // If the call above returns, throwing null raises a NullPointerException, so this
                // branch never completes normally when globalEvents is unset.
                throw null;
            }
            // Any kind other than 0, 1 or 2 lands here, so target must then be an n_2 or run fails
            // with ClassCastException.
            default: {
                // Kind 0 also lands here, since only 1 and 2 have their own cases.
                final n_2 playerHandle = (n_2) this.target;
                final String s5 = (String) this.firstArg;
                final String s6 = (String) this.secondArg;
                // As in kind 2, a null target fails before its field is read.
                Intrinsics.checkNotNullParameter((Object) playerHandle, "$player");
                playerHandle.b.d(s5, s6, this.thirdArg);
            }
        }
    }
}
