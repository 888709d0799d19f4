package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.adapters.SocketHolder;
import app.ui.AppHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of Android under Robolectric: launches the app's launcher activity, lets the
 * app's own timers run in step with real time (network answers arrive on real threads), and
 * starts each activity that the app asks for with an Intent, as Android would.
 */
public final class AppHost {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    private final Consumer<Activity> onScreen;
    private android.app.Dialog lastDialog;
    /** Whether the app is in the background (the home key pressed). */
    private boolean away;
    /** Starts asked for with a request code and not yet matched to a delivered Intent. */
    private final List<org.robolectric.shadows.ShadowActivity.IntentForResult> forResults = new ArrayList<>();
    /** Each activity started for a result, with the activity that asked and the request code. */
    private final java.util.Map<Activity, Object[]> awaitingResult = new java.util.LinkedHashMap<>();
    private static stubs.backend.GameBackend backend;

    /**
     * The backend stand-in, started once for this class loader (the app keeps its addresses in
     * statics, as a process does), answering from src/test/resources/backend, with no test
     * answers yet and nothing received.
     */
    public static synchronized stubs.backend.GameBackend backend() throws java.io.IOException {
        if (backend == null) {
            backend = stubs.backend.GameBackend.start(new java.io.File("src/test/resources/backend"), 0);
        }
        backend.reset();
        return backend;
    }

    /** A shared answer of the backend stand-in's data folder. */
    public static String backendFile(String name) throws Exception {
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/test/resources/backend", name)), "UTF-8");
    }

    /**
     * What a successful OTP login leaves in the app's preferences (OtpResponseCallback, the server
     * having shown the walkthroughs already): the next start opens the home screen.
     */
    public static void signedIn(String userId, String token) {
        AppHelper helper = AppHelper.getInstance();
        helper.saveBoolean("isAlreadyLoggedIn", true);
        helper.saveString("token", token);
        helper.saveString("userId", userId);
        helper.saveString("team_name", userId);
        helper.saveBoolean("is_show_n_layout", false);
        helper.saveString("referral", "");
    }

    public AppHost(Consumer<Activity> onScreen) {
        // The process's last-resort handler, which Android installs and crash reporters hand on
        // to: here it reports the crash of a background thread (this machine has no Play services
        // app, so their background calls fail) instead of ending the process
        Thread.setDefaultUncaughtExceptionHandler((thread, error) ->
                System.out.println("!! " + thread.getName() + " crashed: " + error));
        DeviceKeyStore.install();
        // Robolectric would bind Firebase's session service with no binder, so that messages to it
        // had no target: here the binding fails, and the sessions client goes on without it
        shadowOf(app).declareComponentUnbindable(new android.content.ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"));
        // A new process: the app's preferences are opened again, on this test's files, and its
        // repository with the live data of earlier screens, the wallet screen it kept, and its live socket go
        AppHelper.prefs = null;
        repository.ApiRepository.instance = null;
        com.dratevik.quickludo.activities.ActivityWallet.instance = null;
        // ... and so do its local broadcast manager, with the receivers of earlier screens, and the
        // fantasy part's last accepted click
        clear(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
        clear(com.cylaza.Session.FFApp.class, "lastClickTime", 0L);
        if (SocketHolder.instance != null) {
            SocketHolder.instance.disconnect();
        }
        // As on a device, libraries that look for Android by its VM name (Retrofit hands its
        // callbacks to the main thread there) find it
        System.setProperty("java.vm.name", "Dalvik");
        startProviders();
        this.onScreen = onScreen;
    }

    /** Sets a private static field to the value it has when a process starts. */
    private static void clear(Class<?> owner, String field, Object value) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the content providers of the manifest, as Android does when the process starts. */
    private void startProviders() {
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS);
            if (info.providers == null) {
                return;
            }
            for (android.content.pm.ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                        .create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's icon: starts the activity that the launcher would start for this app or, while
     * the app has screens in the background, brings its top screen back (restarted, started and
     * resumed).
     */
    public Activity launch() {
        if (away) {
            away = false;
            ActivityController<? extends Activity> top = open.get(open.size() - 1);
            top.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            return top.get();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** The home key: the app goes to the background, its top screen paused and stopped. */
    public void pressHome() {
        away = true;
        open.get(open.size() - 1).pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device rotates: the screen on top is recreated, its saved state handed to the new one. */
    public Activity rotate() {
        ActivityController<? extends Activity> top = open.get(open.size() - 1);
        top.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return top.get();
    }

    /** Runs the app for up to the given time, starting the activities it asks for; returns the screen on top. */
    public Activity run(Duration time, java.util.function.Predicate<Activity> until) throws InterruptedException {
        long end = System.currentTimeMillis() + time.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                deliver(next);
            }
            closeFinished();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                System.out.println("-- a sheet or dialog opens:");
                List<String> texts = new ArrayList<>();
                collect(dialog.getWindow().getDecorView(), texts);
                texts.forEach(text -> System.out.println("   " + text));
            }
            Activity top = top();
            if (top != null && until.test(top)) {
                return top;
            }
        }
        return top();
    }

    /** The activity on top that is not finishing, or null. */
    public Activity top() {
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Hands an Intent on as Android would: to the app's activity it names or resolves to; a
     * permission request is answered as a user who declines it; anything else leaves the app.
     */
    private void deliver(Intent intent) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            Activity top = top();
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names == null ? 0 : names.length];
            java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
            int code = shadowOf(top).getLastRequestedPermission().requestCode;
            top.onRequestPermissionsResult(code, names == null ? new String[0] : names, results);
            return;
        }
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                System.out.println("-> leaves the app: " + intent);
                return;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Activity sender = top();
        int requestCode = requestCode(intent);
        Activity started = start(intent);
        if (sender != null && requestCode >= 0) {
            awaitingResult.put(started, new Object[] {sender, requestCode});
        }
    }

    /** The request code the Intent was started with (startActivityForResult), or -1. */
    private int requestCode(Intent intent) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started;
        while (top() != null && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            if (started.requestCode >= 0) {
                forResults.add(started);
            }
        }
        for (org.robolectric.shadows.ShadowActivity.IntentForResult each : forResults) {
            if (each.intent == intent) {
                forResults.remove(each);
                return each.requestCode;
            }
        }
        return -1;
    }

    /**
     * As Android does when screens finish: the finished one on top is paused, the one below is
     * restarted and started, gets the results handed back to it and is resumed, then each finished
     * one is stopped (the one on top; those below, or all in the background, were already) and destroyed.
     */
    private void closeFinished() {
        List<ActivityController<? extends Activity>> done = new ArrayList<>();
        open.stream().filter(controller -> controller.get().isFinishing()).forEach(done::add);
        if (done.isEmpty()) {
            return;
        }
        ActivityController<? extends Activity> top = open.get(open.size() - 1);
        open.removeAll(done);
        if (done.contains(top) && !away) {
            top.pause();
            if (!open.isEmpty()) {
                open.get(open.size() - 1).restart();
                returnResults();
                open.get(open.size() - 1).resume();
            }
            top.stop();
        }
        returnResults();
        done.forEach(ActivityController::destroy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As Android does, hands the result of each finished activity to the one that started it for a result. */
    private void returnResults() {
        for (java.util.Iterator<java.util.Map.Entry<Activity, Object[]>> it = awaitingResult.entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry<Activity, Object[]> entry = it.next();
            if (entry.getKey().isFinishing()) {
                it.remove();
                org.robolectric.shadows.ShadowActivity done = shadowOf(entry.getKey());
                shadowOf((Activity) entry.getValue()[0]).internalCallDispatchActivityResult(null, (Integer) entry.getValue()[1],
                        done.getResultCode(), done.getResultIntent());
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * Starts the activity the Intent names, as Android would: the screen below is paused, the new
     * one created, started and resumed, then the one below stopped. The Intent's flags finish
     * screens as on Android: CLEAR_TASK (with NEW_TASK) every other screen, CLEAR_TOP an earlier
     * screen of the same activity and those above it.
     */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // In the background the screen below is stopped already; the new one comes to the front
            ActivityController<? extends Activity> below = open.isEmpty() || away ? null : open.get(open.size() - 1);
            away = false;
            int flags = intent.getFlags();
            boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
            boolean clearing = false;
            for (ActivityController<? extends Activity> each : open) {
                clearing |= clearTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && each.get().getClass() == type;
                if (clearing) {
                    each.get().finish();
                }
            }
            if (below != null) {
                below.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            open.add(controller);
            if (below != null) {
                below.stop();
            }
            shadowOf(Looper.getMainLooper()).idle();
            onScreen.accept(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity " + intent.getComponent(), e);
        }
    }

    /** The texts a screen shows: every visible TextView (buttons included), in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The texts a sheet or dialog shows, as texts(activity) reads them. */
    public static List<String> texts(android.app.Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }
}
