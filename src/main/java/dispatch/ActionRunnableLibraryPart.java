/*
 * Runs one deferred action chosen by an integer kind, against a single target object whose
 * expected type depends on that kind. The pair is fixed at construction, so an instance performs
 * the same branch each time run is called, and it can be posted to a handler or executor as an
 * ordinary Runnable. Most branches only cast the target and call into it. The longer ones recreate
 * an activity through reflection with fallbacks, dispatch lifecycle events, notify result
 * listeners, persist a queue to preferences, or drain a task queue. Any kind with no case of its
 * own, such as 3 or 12, falls to the default branch.
 */
package dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.phonepe.intent.sdk.ui.TransactionActivity;
import dragging.DragHelper;
import engine.EngineLoader;
import loading.BackgroundInit;
import logging.LottieLogger;
import messaging.IntentRequest;
import persistence.AdapterBinding;
import persistence.SchedulerQueue;
import relay.ValueRelay;
import results.ResultReporter;
import kotlin.jvm.internal.Intrinsics;
import scheduling.SchedulerJob;
import taskitems.QueuedTask;
import taskqueue.TaskQueue;
import tasks.DelayedDismissRunnable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Decompiled library internals that R8 merged into {@link ActionRunnable} and that no app code
 * reaches: no app code builds these kinds. Moved here verbatim; this file is not part of the build.
 * Kinds: 0 androidx.core ActivityRecreator, 1 androidx.lifecycle ProcessLifecycleOwner, 2 Lottie
 * LottieTask, 10 datatransport scheduler, 11 material CarouselLayoutManager, 13 material
 * SideSheetBehavior, 16 material TextInputLayout, 17 Firebase Installations, 18 and 19 Firebase
 * Messaging, 20 and the default PhonePe SDK, 21 and 22 unidentified, 23 and 24 Flutter engine.
 */
public final class ActionRunnableLibraryPart implements Runnable {
    /**
     * Object handed to the branch selected by kind; each branch casts it to the type it expects,
     * so pairing a target with the wrong kind fails with a ClassCastException when run executes.
     */
    public final Object target;
    /**
     * Selector for the switch in run; it is final, so the branch cannot change after construction.
     */
    public final int kind;

    /**
     * Arguments arrive target first but are stored kind first; the order of the two assignments
     * has no effect.
     */
    public ActionRunnableLibraryPart(Object target, int kind1) {
        this.kind = kind1;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns on its own, so no branch falls through into the next.
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) target;

                // 액티비티가 이미 종료 중이라면 재생성할 필요 없음
                if (activity.isFinishing()) {
                    return;
                }

                // Later checks compare this against API levels 26, 27 and 28, so on a device at
                // level 30 the first test below returns after a plain recreate.
                int i2 = Build.VERSION.SDK_INT;
                // 헬퍼 클래스를 읽어 리플렉션 핸들이 준비되도록 한다
                Class threadClass = RecreateHelper.threadClass;

                // Android 9 이상에서는 공용 recreate() 사용
                if (i2 >= 28) {
                    activity.recreate();
                    return;
                }

                // (Android 8, Android 8.1 만 해당)
                boolean isOreo = (i2 == 26 || i2 == 27);
                Method relaunchMethod = RecreateHelper.relaunchMethod;

                // Android 8에서 쓰는 비공개 API 메서드가 없으면 fallback recreate 실행
                if (isOreo && relaunchMethod == null) {
                    activity.recreate();
                    return;
                }

                // When neither stop handle was resolved, the reflective path is skipped and the
                // public recreate is used, for any API level below 28.
                if (RecreateHelper.stopMethodCompat == null && RecreateHelper.stopMethod == null) {
                    activity.recreate();
                    return;
                }

                // Stays false unless the block reaches its end, so a null token or thread value,
                // or any exception thrown by reflection or by the relaunch call, ends in the plain
                // recreate after the catch.
                boolean relaunched = false;
                try {
                    Object activityThread = RecreateHelper.tokenField.get(activity);
                    if (activityThread != null) {
                        Object activityThreadInternal = RecreateHelper.threadField.get(activity);
                        if (activityThreadInternal != null) {
                            Application application = activity.getApplication();

                            // 액티비티 라이프 사이클 리스너 등록
                            TimeFormatter manager =
                                    new TimeFormatter(activity);

                            // The callbacks object is registered before the relaunch so it can see
                            // the lifecycle events the relaunch produces; the first posted
                            // runnable gets the same object and the token value read above.
                            application.registerActivityLifecycleCallbacks(manager);

                            Handler handler = RecreateHelper.mainHandler;

                            // 메인 핸들러에 작업 예약
                            handler.post(new DelayedDismissRunnable(manager, activityThread, 1));

                            // For levels below 26 the else branch runs recreate here, after the
                            // callbacks are registered, so those levels also go through the posted
                            // runnables.
                            try {
                                if (isOreo) {
                                    // Android 8 / 8.1
                                    relaunchMethod.invoke(
                                            activityThreadInternal,
                                            activityThread,
                                            null,
                                            null,
                                            0,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false
                                    );

                                } else {
                                    activity.recreate();
                                }

                            } finally {
                                // Posted in finally so the second runnable, given the application
                                // and the callbacks object, is queued even when the relaunch call
                                // throws.
                                handler.post(new DelayedDismissRunnable(application, manager, 2));
                            }
                            relaunched = true;
                        }
                    }

                } catch (Throwable t) {
                    // 내부 리플렉션 접근 실패 → 아래에서 fallback
                }
                if (!relaunched) {
                    activity.recreate();
                }
                return;
            }
            case 1: {
                ProcessLifecycleOwner progressProvider = ((ProcessLifecycleOwner) target);

                ProcessLifecycleOwner stub = ProcessLifecycleOwner.newInstance;

                // Kotlin's check throws a NullPointerException naming the parameter if the owner
                // is null, before any counter is read.
                Intrinsics.checkNotNullParameter(progressProvider, "this$0");

                // Pause is sent only when no activity is resumed, and stop only when none is
                // started and a pause has already gone out, so ON_STOP never comes before ON_PAUSE
                // from this branch.
                if (progressProvider.resumedCounter == 0) {
                    progressProvider.pauseSent = true;
                    progressProvider.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (progressProvider.startedCounter == 0 && progressProvider.pauseSent) {
                    progressProvider.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    progressProvider.stopSent = true;
                }
                return;
            }
            case 2: {
                LottieTask resultInstance = ((LottieTask) target);
                // A task with no result yet does nothing here; listeners are told only once a
                // result exists.
                LottieResult result = resultInstance.result;
                if (result == null) {
                    return;
                }
                Object value = result.value;
                // 로드 성공 시
                if (value != null) {
                    synchronized (resultInstance) {
                        // Listeners run on a copy of the list taken under the task's lock, so a
                        // listener that adds or removes listeners on the same thread changes the
                        // original list, not the one being iterated.
                        ArrayList listenersCopy =
                                new ArrayList(resultInstance.successListeners);
                        Iterator iterator = listenersCopy.iterator();
                        while (iterator.hasNext()) {
                            LottieListener listener = (LottieListener) iterator.next();
                            listener.onResult(value);
                        }
                    }

                    // 로드 실패
                } else {
                    // A result whose value is null counts as a failure, and its exception,
                    // possibly null, is what failure listeners receive.
                    Throwable exception = result.exception;
                    synchronized (resultInstance) {
                        ArrayList failureListeners = new ArrayList(resultInstance.failureListeners);
                        // With no failure listener the error is only logged as a warning; it is
                        // not thrown to the caller.
                        if (failureListeners.isEmpty()) {
                            LottieLogger.warning(
                                    "Lottie encountered an error but no failure listener was added:",
                                    exception);
                        } else {
                            Iterator it = failureListeners.iterator();
                            while (it.hasNext()) {
                                ((LottieListener) it.next()).onResult(exception);
                            }
                        }
                    }
                }
                return;
            }
            case 10: {
                SchedulerJob jobWrapper = (SchedulerJob) target;
                // getClass here only forces a NullPointerException if the job is null, before its
                // queue is read.
                jobWrapper.getClass();
                // The job and the number 27 are wrapped together and handed to the queue's
                // runCritical; the job itself is not called directly here.
                AdapterBinding dualEventSchedulerBinder = new AdapterBinding(jobWrapper, 27);
                ((SchedulerQueue) jobWrapper.queue).runCritical(dualEventSchedulerBinder);
                return;
            }
            case 11: {
                ((CarouselLayoutManager) target).y();
                return;
            }
            case 13: {
                com.google.android.gms.common.api.internal.m_2 outerLambda = (com.google.android.gms.common.api.internal.m_2) target;
                // Clears flag c first, then calls a again with b while the drag helper still
                // reports settling; once settling stops, x is called with b only if the behavior's
                // h equals 2.
                outerLambda.c = false;
                DragHelper dragHelper = ((SideSheetBehavior) outerLambda.e).i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    outerLambda.a(outerLambda.b);
                } else {
                    SideSheetBehavior sheetBehavior = (SideSheetBehavior) outerLambda.e;
                    if (sheetBehavior.h == 2) {
                        sheetBehavior.x(outerLambda.b);
                    }
                }
                return;
            }
            case 16: {
                ((TextInputLayout) target).d.requestLayout();
                return;
            }
            case 17: {
                com.google.firebase.installations.a _thisRunnable = (com.google.firebase.installations.a) target;
                Object obj = com.google.firebase.installations.a.m;
                _thisRunnable.a(false);
                return;
            }
            case 18: {
                com.google.android.gms.common.api.internal.v_2 persister = (com.google.android.gms.common.api.internal.v_2) target;
                // Locks the deque itself so no other code synchronized on it can change it while
                // it is joined and written.
                synchronized (persister.e) {
                    SharedPreferences.Editor editor = ((SharedPreferences) persister.b).edit();
                    String prefKey = (String) persister.c;
                    StringBuilder serialized = new StringBuilder();
                    // Every entry is followed by the separator d, so entries "a" and "b" with ","
                    // give "a,b," with a trailing separator; an empty deque stores an empty
                    // string.
                    for (String entry : (ArrayDeque<String>) persister.e) {
                        serialized.append((String) entry).append((String) persister.d);
                    }

                    // commit writes synchronously, and its boolean result is ignored.
                    editor.putString(prefKey, serialized.toString()).commit();
                }
                return;
            }
            case 19: {
                IntentRequest task = (IntentRequest) target;
                Log.w(
                        "FirebaseMessaging", "Service took too long to process intent: " + task.intent.getAction() + " Releasing WakeLock."
                );
                // trySetResult completes the pending task with null and, unlike setResult, does
                // not throw if the task was already completed, so a completion racing with this
                // timeout causes no exception here.
                task.completion.trySetResult(null);
                return;
            }
            case 20: {
                TransactionActivity activity = (TransactionActivity) target;
                // INVISIBLE keeps the content's layout space while hidden, so the progress view
                // appears without the surrounding layout shifting.
                activity.progressView.setVisibility(View.VISIBLE);
                activity.contentView.setVisibility(View.INVISIBLE);
                return;
            }
            case 21: {
                TaskQueue queue = (TaskQueue) target;

                // 큐가 비어 있지 않고 현재 작업이 없다면 반복
                while (!queue.pending.isEmpty() && queue.current == null) {

                    // 큐의 앞에서 하나 가져와 실행
                    QueuedTask item = (QueuedTask) queue.pending.get(0);
                    item.runnable.run();

                    // 실행한 작업을 큐에서 제거
                    queue.pending.remove(0);
                }
                return;
            }
            case 22: {
                ValueRelay thisControl = (ValueRelay) target;
                // Reads the source's current value once and passes it straight to the sink, with
                // no null check.
                thisControl.sink.accept(thisControl.source.current());
                return;
            }
            case 23: {
                ((EngineLoader) ((BackgroundInit) target).loader).flutterJni.prefetchDefaultFontManager();
                return;
            }
            case 24: {
                io.flutter.plugin.platform.i_2 flutterPlatformView = (io.flutter.plugin.platform.i_2) target;
                flutterPlatformView.f(false);
                return;
            }
            default: {
                ((ResultReporter) target).report("FAILED");
                return;
            }
        }
    }
}
