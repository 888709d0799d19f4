/*
 * Packs several unrelated jobs into one class, and each job reads the four untyped slots through
 * its own casts, so a holder built for one job only works with that job's methods. Two static
 * factories cache shared instances: one holds context-bound services and one holds Flutter engine
 * plumbing. The slot-filling constructors prepare holders for a dependency graph sorter, a rule
 * evaluator, a throwable snapshot chain and a few collection sets. The instance methods cover
 * action-mode adapting, bundle persistence in SharedPreferences as JSON, key-material checks that
 * build an output prefix, a reCAPTCHA fallback continuation, websocket frame countdown and channel
 * messaging.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.ad;
import com.google.android.gms.internal.firebase_auth_api.bd;
import com.google.android.gms.internal.firebase_auth_api.e3_2;
import com.google.android.gms.internal.firebase_auth_api.f4_2;
import com.google.android.gms.internal.firebase_auth_api.k4_2;
import com.google.android.gms.internal.firebase_auth_api.l4_2;
import com.google.android.gms.internal.firebase_auth_api.m_2;
import com.google.android.gms.internal.firebase_auth_api.r_2;
import com.google.android.gms.internal.firebase_auth_api.t7_2;
import com.google.android.gms.internal.firebase_auth_api.x_2;
import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.measurement.internal.e4_2;
import com.google.android.gms.measurement.internal.j3_2;
import com.google.android.gms.measurement.internal.t3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.common.reflect.v_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.internal.j_2;

import actionmode.ActionModeCallback;
import actionmode.ActionModeWrapper;
import actionmode.SupportActionMode;

import backend.AdapterBinding;
import backend.BackendLookup;

import app.bridge.MultiCallback;

import collection.HashedMap;
import collection.KeyedMap;
import collection.LongMap;

import common.ActivityUtils;

import core.AppInstance;

import app.handler.DataHandler;

import engine.JniLoader;

import host.TeamHost;

import inject.InstanceSource;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loader.JniFactory;

import menu.InternalMenu;
import menu.MenuItemWrapper;
import menu.MenuWrapper;

import messaging.ChannelHandler;
import messaging.ChannelMessenger;
import messaging.PayloadCodec;
import messaging.ReplyAdapter;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pool.ObjectPool;

import queue.HandlerQueue;

import report.ImageRecord;

import scheduling.JobPlanner;
import scheduling.TimeFormatter;

import store.EventExecutor;

import support.CompatMenuItem;

import thread.EngineThreadFactory;

import trace.StackTraceTrimmer;

import transport.WebSocketTransport;

/**
 * Shared holder with four untyped slots; each constructor and factory fills the slots for a different role.
 */
public final class MultiRoleHolder implements ActionModeCallback, com.google.android.datatransport.runtime.dagger.internal.b_2, e3_2,
    r_2, Continuation, io.socket.engineio.parser.b_2 {

    /**
     * Built once by getInstance under the class lock; every later call returns this same holder.
     */
    public static MultiRoleHolder contextInstance;
    /**
     * Built on the first createEngineInstance call and returned unchanged after that.
     */
    public static MultiRoleHolder engineInstance;
    /**
     * Each method casts these slots to the types its job expects, so calling a method on a holder
     * filled for another job throws ClassCastException.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * The argument order differs from the other four-argument constructor: the first argument
     * lands in fourth and the rest shift down one slot, and the second argument must be
     * Serializable.
     */
    public MultiRoleHolder(Object fourth, Object first, Serializable second, Object third) {
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Only the first call builds the services; after that the context and secureStorage passed by
     * later callers are ignored. The services receive the application context rather than the
     * caller's, so the cached singleton does not keep an Activity alive.
     */
    public static synchronized MultiRoleHolder getInstance(Context context, v_2 secureStorage) {
        if (contextInstance == null) {
            MultiRoleHolder holder = new MultiRoleHolder();
            Context appContext = context.getApplicationContext();
            holder.first = new FirstContextService(appContext, secureStorage);
            holder.second = new SecondContextService(appContext, secureStorage);
            holder.third = new ThirdContextService(appContext, secureStorage);
            holder.fourth = new FourthContextService(appContext, secureStorage);
            contextInstance = holder;
        }
        return contextInstance;
    }

    /**
     * Fills only the empty slots of a fresh TeamHost, then copies the loader, factory and executor
     * into a new cached holder. This method is not synchronized, unlike getInstance.
     */
    public static MultiRoleHolder createEngineInstance() {
        if (engineInstance == null) {
            TeamHost host = new TeamHost();
            if (((JniFactory) host.third) == null) {
                host.third = new JniFactory(21);
            }
            if (((ExecutorService) host.fourth) == null) {
                // A cached pool creates threads on demand and reuses idle ones; its thread factory
                // is given the host.
                host.fourth = Executors.newCachedThreadPool(new EngineThreadFactory(host));
            }
            if (((JniLoader) host.first) == null) {
                JniFactory jniFactory = (JniFactory) host.third;
                // getClass acts as a null check here: it would throw NullPointerException if the
                // factory slot were still empty.
                jniFactory.getClass();
                FlutterJNI jni = new FlutterJNI();
                ExecutorService executor = (ExecutorService) host.fourth;
                JniLoader jniItem = new JniLoader();
                // The loader starts out marked uninitialized and receives the same executor stored
                // in host.fourth, so it shares that pool's threads.
                jniItem.initialized = false;
                jniItem.jni = jni;
                jniItem.executor = executor;
                host.first = jniItem;
            }
            JniLoader flutterJNI = (JniLoader) host.first;
            o5_2.q(host.second);
            JniFactory jniFactory = (JniFactory) host.third;
            ExecutorService executor = (ExecutorService) host.fourth;
            // Overload resolution picks the constructor from the argument types; one of the four
            // arguments is always null here.
            engineInstance = new MultiRoleHolder(flutterJNI, null, jniFactory, executor);
        }
        return engineInstance;
    }

    /**
     * Action-mode callbacks forward to the platform ActionMode.Callback in first. The support mode
     * and menu are wrapped through caches, so the callback sees the same wrapper objects on every
     * call.
     */
    @Override
    public final boolean onPrepareActionMode2(SupportActionMode mode, InternalMenu menu) {
        return ((ActionMode.Callback) this.first).onPrepareActionMode(this.getOrCreateHelper(mode), this.getOrCreateMenu(menu));
    }

    @Override
    public final boolean onActionItemClicked2(SupportActionMode mode, MenuItem item) {
        // The item must be a CompatMenuItem or the cast fails. Unlike modes and menus, a new item
        // wrapper is built on every click.
        return ((ActionMode.Callback) this.first).onActionItemClicked(this.getOrCreateHelper(mode),
            new MenuItemWrapper((Context) this.second, (CompatMenuItem) item));
    }

    /**
     * Uses the same cached mode wrapper as create and prepare, so the callback can match the mode
     * it saw earlier.
     */
    @Override
    public final void onDestroyActionMode2(SupportActionMode mode) {
        ((ActionMode.Callback) this.first).onDestroyActionMode(this.getOrCreateHelper(mode));
    }

    /**
     * first must hold an ActionMode.Callback and second a Context before any of these callbacks
     * run.
     */
    @Override
    public final boolean onCreateActionMode2(SupportActionMode mode, InternalMenu menu) {
        return ((ActionMode.Callback) this.first).onCreateActionMode(this.getOrCreateHelper(mode), this.getOrCreateMenu(menu));
    }

    /**
     * Base address, size and name are required; fourth is optional and may stay null. Example: if
     * only size is null, missing becomes " size" and the message reads "Missing required
     * properties: size". If base address and size are both null, it reads " baseAddress size".
     */
    public final ImageRecord buildProperties() {
        String missing = "";
        if (((Long) this.first) == null) {
            missing = " baseAddress";
        }
        if (((Long) this.second) == null) {
            missing = missing.concat(" size");
        }
        if (((String) this.third) == null) {
            missing = o5_2.i(missing, " name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ImageRecord((Long) this.first, (Long) this.second, (String) this.third, (String) this.fourth);
    }

    /**
     * Depth-first topological sort over the dependency lists kept in second, adding each node
     * after all of its dependencies. Example: A needs B and B needs C; the call on A recurses to C
     * first and leaves sortedList as [C, B, A].
     */
    public final void visitDependencies(Object node, ArrayList sortedList, HashSet visiting) {
        if (sortedList.contains(node)) {
            return;
        }
        // A node that is still on the current path is reached again only through a cycle, such as
        // A needs B and B needs A.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // A node with no entry in the map is treated as a leaf.
        ArrayList dependencies = (ArrayList) ((KeyedMap) this.second).getOrDefault(node, null);
        if (dependencies != null) {
            int total = dependencies.size();
            for (int i = 0; i < total; i++) {
                Object child = dependencies.get(i);
                visitDependencies(child, sortedList, visiting);
            }
        }
        // Leaving the path before adding the node means that a later route reaching it again stops
        // at the sortedList check and is not reported as a cycle. Shared dependencies therefore
        // appear only once.
        visiting.remove(node);
        sortedList.add(node);
    }

    /**
     * Looks the mode up by identity in the list held in third, a linear scan. A miss appends a new
     * wrapper, so the list grows by one for each distinct mode.
     */
    public final ActionModeWrapper getOrCreateHelper(SupportActionMode mode) {
        int total = ((ArrayList) this.third).size();
        for (int i = 0; i < total; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.third).get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.second, mode);
        ((ArrayList) this.third).add(newWrapper);
        return newWrapper;
    }

    @Override
    public final Object get() {
        // Each call asks all four sources for a value, in slot order, and builds a new
        // TimeFormatter; no result is cached.
        Executor executor = (Executor) ((InstanceSource) this.first).get();
        BackendLookup transport = (BackendLookup) ((InstanceSource) this.second).get();
        JobPlanner builderProvider = (JobPlanner) ((InstanceSource) this.third).get();
        EventExecutor eventExecutor = (EventExecutor) ((InstanceSource) this.fourth).get();
        return new TimeFormatter(executor, transport, builderProvider, eventExecutor);
    }

    public final Menu getOrCreateMenu(InternalMenu rawMenu) {
        // The map in fourth caches one MenuWrapper per raw menu. The first request creates and
        // stores the wrapper, and later requests return the stored one.
        Menu customMenu = (Menu) ((KeyedMap) this.fourth).getOrDefault(rawMenu, null);
        if (customMenu == null) {
            MenuWrapper wrappedMenu = new MenuWrapper((Context) this.second, rawMenu);
            customMenu = wrappedMenu;
            ((KeyedMap) this.fourth).put(rawMenu, wrappedMenu);
        }
        return customMenu;
    }

    /**
     * Strings go out as text frames and byte arrays as binary frames; any other message type is
     * not sent but still counts toward completion.
     */
    @Override
    public final void j(Serializable message) {
        try {
            if (message instanceof String) {
                ((WebSocketTransport) this.first).webSocket.send((String) message);
            } else if (message instanceof byte[]) {
                ((WebSocketTransport) this.first).webSocket.send(ByteString.of((byte[]) message));
            }
        } catch (IllegalStateException closed) {
            // The closed-socket error is only logged, so the countdown below still runs and the
            // completion is not left waiting.
            WebSocketTransport.logger.fine("websocket closed before we could write");
        }

        // Counts down the pending frames and runs the completion once the last one is sent.
        if (--((int[]) this.second)[0] == 0) {
            ((Runnable) this.third).run();
        }
    }

    /**
     * The request is encoded with the codec in third and sent on the channel named by second. A
     * reply adapter is attached only when a binding is given, so with a null binding any reply is
     * not routed back.
     */
    public final void sendRequest(Object request, AdapterBinding binding) {
        ChannelMessenger channel = (ChannelMessenger) this.first;
        String channelName = (String) this.second;
        PayloadCodec codec = (PayloadCodec) this.third;
        channel.send(channelName, codec.encode(request), binding == null ? null : new ReplyAdapter(this, binding));
    }

    @Override
    public final void m(com.google.android.gms.internal.firebase_auth_api.k_2 request) {
        // The request must really be a d0_2 or the cast throws. Its field b is combined with the
        // app instance in first and the string in second.
        com.google.android.gms.internal.firebase_auth_api.d0_2 message = (com.google.android.gms.internal.firebase_auth_api.d0_2) request;
        x_2 task = new x_2((AppInstance) this.first, message.b, (String) this.second);
        ((bd) this.fourth).j(task, (m_2) this.third);
    }

    /**
     * If fourth holds a queue, the handler is registered on that queue; otherwise it is registered
     * directly. A null reader is passed on as a null handler in both branches.
     */
    public final void registerListener(ChannelHandler reader) {
        HandlerQueue baseReader = (HandlerQueue) this.fourth;
        if (baseReader != null) {
            MultiCallback wrapper = reader != null ? new MultiCallback(this, reader) : null;
            ((ChannelMessenger) this.first).setHandlerOnQueue((String) this.second, wrapper, baseReader);
        } else {
            MultiCallback wrapper = reader != null ? new MultiCallback(this, reader) : null;
            ((ChannelMessenger) this.first).setHandler((String) this.second, wrapper);
        }
    }

    /**
     * Restores the bundle persisted as a JSON array of entries with a name ("n"), a type ("t") and a value ("v").
     */
    public final Bundle loadBundle() {
        // third caches the restored bundle, so SharedPreferences is read only until a bundle is
        // cached. If the fallback in second is also null, third stays null and the next call reads
        // again.
        if (((Bundle) this.third) == null) {
            // first holds the preferences key under which saveBundle stores the JSON array.
            String rawData = ((t3_2) this.fourth).F().getString((String) this.first, null);
            if (rawData != null) {
                try {
                    Bundle restored = new Bundle();
                    JSONArray entries = new JSONArray(rawData);
                    for (int i = 0; i < entries.length(); i++) {
                        try {
                            JSONObject entry = entries.getJSONObject(i);
                            String key = entry.getString("n");
                            String dataType = entry.getString("t");
                            // The type codes match saveBundle: s is String, l is Long, d is
                            // Double. Example: {"n":"count","t":"l","v":"42"} becomes
                            // putLong("count", 42). An unknown code is logged and the entry is
                            // skipped.
                            switch (dataType) {
                                case "s":
                                    restored.putString(key, entry.getString("v"));
                                    break;
                                case "l":
                                    restored.putLong(key, Long.parseLong(entry.getString("v")));
                                    break;
                                case "d":
                                    restored.putDouble(key, Double.parseDouble(entry.getString("v")));
                                    break;
                                default:
                                    j3_2 logger = ((e4_2) ((t3_2) this.fourth).b).v;
                                    e4_2.l(logger);
                                    logger.g.b(dataType, "Unrecognized persisted bundle type. Type");
                            }
                        } catch (JSONException | NumberFormatException e) {
                            j3_2 logger = ((e4_2) ((t3_2) this.fourth).b).v;
                            e4_2.l(logger);
                            logger.g.a("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // Set only after the whole array parses, so a top-level JSON error leaves
                    // third null and the fallback below applies.
                    this.third = restored;
                } catch (JSONException e) {
                    j3_2 logger = ((e4_2) ((t3_2) this.fourth).b).v;
                    e4_2.l(logger);
                    logger.g.a("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // With no stored data, or with unreadable data, the default bundle in second is used
            // instead.
            if (((Bundle) this.third) == null) {
                this.third = (Bundle) this.second;
            }
        }
        return (Bundle) this.third;
    }

    /**
     * Evaluates the rules in order and returns only the last result. With no rules it returns
     * n_2.l unchanged.
     */
    public final n_2 runRules(TeamHost host, b3_2... rules) {
        n_2 result = n_2.l;
        for (b3_2 rule : rules) {
            n_2 evaluated = com.google.android.gms.internal.measurement.e3_2.d(rule);
            // Called for every rule, using the host stored in third, whatever the rule's result.
            com.google.android.gms.internal.measurement.e3_2.q((TeamHost) this.third);
            // Only results of these two kinds go through the DataHandler in first, together with
            // the host passed by the caller.
            if (evaluated instanceof com.google.android.gms.internal.measurement.o_2
                || evaluated instanceof com.google.android.gms.internal.measurement.m_2) {
                evaluated = ((DataHandler) this.first).evaluateStatement(host, evaluated);
            }
            result = evaluated;
        }
        return result;
    }

    /**
     * A null bundle is treated as empty. The saved format is the JSON array that loadBundle reads
     * back.
     */
    public final void saveBundle(Bundle bundle) {
        Bundle result = bundle;
        if (result == null) {
            result = new Bundle();
        }
        SharedPreferences.Editor editor = ((t3_2) this.fourth).F().edit();
        // An empty bundle removes the key instead of storing "[]", so a later fresh load falls
        // back to the default bundle.
        if (result.size() == 0) {
            editor.remove((String) this.first);
        } else {
            String key = (String) this.first;
            JSONArray serialized = new JSONArray();
            for (String entryKey : result.keySet()) {
                Object value = result.get(entryKey);
                // Null values are skipped entirely, so those keys are absent after a reload.
                if (value != null) {
                    try {
                        JSONObject entry = new JSONObject();
                        entry.put("n", entryKey);
                        // The text form of the value must parse back in loadBundle: a Long 42 is
                        // stored as "42" and a Double 1.5 as "1.5".
                        entry.put("v", value.toString());
                        if (value instanceof String) {
                            entry.put("t", "s");
                        } else if (value instanceof Long) {
                            entry.put("t", "l");
                        } else if (value instanceof Double) {
                            entry.put("t", "d");
                        } else {
                            j3_2 logger = ((e4_2) ((t3_2) this.fourth).b).v;
                            e4_2.l(logger);
                            logger.g.b(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            // continue skips the put below, so an unsupported value is logged but
                            // not written.
                            continue;
                        }
                        serialized.put(entry);
                    } catch (JSONException e) {
                        j3_2 logger = ((e4_2) ((t3_2) this.fourth).b).v;
                        e4_2.l(logger);
                        logger.g.b(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            // Values that failed to serialize were never added, so the stored array holds only the
            // entries that succeeded.
            editor.putString(key, serialized.toString());
        }
        // apply commits the edit in memory at once and writes to disk in the background.
        editor.apply();
        // The cache keeps the whole bundle, including values that were not persisted, so
        // loadBundle returns them until the process restarts.
        this.third = result;
    }

    /**
     * Checks the parameters in first, the two keys in second and third, and the optional ID in
     * fourth against each other, then builds the key with an output prefix derived from the
     * variant.
     */
    public final f4_2 buildParameters() throws GeneralSecurityException {
        l4_2 contextParams = (l4_2) this.first;
        if (contextParams == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        com.google.android.gms.internal.firebase_auth_api.n_2 encryptionKey = (com.google.android.gms.internal.firebase_auth_api.n_2) this.second;
        if (encryptionKey == null || (com.google.android.gms.internal.firebase_auth_api.n_2) this.third == null) {
            throw new GeneralSecurityException("Cannot build without key material");
        }
        // The first key's size must equal params.a and the second key's size must equal params.b;
        // either mismatch stops the build.
        int encSize = encryptionKey.D();
        if (contextParams.a != encSize) {
            throw new GeneralSecurityException("AES key size mismatch");
        }
        int macSize = ((com.google.android.gms.internal.firebase_auth_api.n_2) this.third).D();
        if (contextParams.b != macSize) {
            throw new GeneralSecurityException("HMAC key size mismatch");
        }
        l4_2 activeParams = (l4_2) this.first;
        k4_2 noMatch = k4_2.d;
        // The ID must be present exactly when the variant is not noMatch. These two checks reject
        // a missing ID and an unexpected ID respectively.
        boolean missingId = activeParams.e != noMatch && (Integer) this.fourth == null;
        if (missingId) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        boolean unexpectedId = ((l4_2) this.first).e == noMatch && (Integer) this.fourth != null;
        if (unexpectedId) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        k4_2 idType = ((l4_2) this.first).e;
        ad outputPrefix;
        if (idType == noMatch) {
            byte[] prefix = new byte[0];
            outputPrefix = ad.a(prefix);
        } else if (idType == k4_2.c) {
            // Five bytes: a marker byte, then the ID in ByteBuffer's default big-endian order.
            // Example: ID 0x01020304 gives 00 01 02 03 04 here, and 01 01 02 03 04 in the next
            // branch.
            byte[] prefix = ByteBuffer.allocate(5).put((byte) 0).putInt((Integer) this.fourth).array();
            outputPrefix = ad.a(prefix);
        } else if (idType == k4_2.b) {
            byte[] prefix = ByteBuffer.allocate(5).put((byte) 1).putInt((Integer) this.fourth).array();
            outputPrefix = ad.a(prefix);
        } else {
            // Any variant other than the three handled here is refused.
            throw new IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: " + (((l4_2) this.first).e));
        }
        return new f4_2(contextParams, encryptionKey, (com.google.android.gms.internal.firebase_auth_api.n_2) this.third, outputPrefix, (Integer) this.fourth);
    }

    /**
     * The four slots supply the action, the auth instance, a URL and a continuation. A successful
     * first attempt passes its result straight through.
     */
    @Override
    public final Object then(Task result) {
        RecaptchaAction action = (RecaptchaAction) this.first;
        FirebaseAuth auth = (FirebaseAuth) this.second;
        String continueUrl = (String) this.third;
        Continuation recaptchaReady = (Continuation) this.fourth;

        Task finalTask;
        if (result.isSuccessful()) {
            finalTask = Tasks.forResult(result.getResult());
        } else {
            Exception error = result.getException();
            // A failed task always carries an exception, and checkNotNull enforces that before the
            // error code is read.
            ActivityUtils.checkNotNull(error);
            SparseArray errorCodes = com.google.android.gms.internal.firebase_auth_api.e_2.a;

            // Only an auth error whose code ends with MISSING_RECAPTCHA_TOKEN triggers a retry;
            // every other failure is returned as is.
            boolean recaptchaError = error instanceof FirebaseAuthException && ((FirebaseAuthException) error).getErrorCode().endsWith(
                "MISSING_RECAPTCHA_TOKEN"
            );
            if (recaptchaError) {
                // Level 4 is Log.INFO, so the fallback is logged only when INFO is enabled for
                // this tag.
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(action)));
                }

                j_2 helper;
                synchronized (auth) {
                    helper = auth.j;
                }
                // The helper is created on first need and stored on the auth object. It is then
                // read again under the auth lock, so the code below uses the stored instance.
                if (helper == null) {
                    j_2 newHelper = new j_2(auth.a_2, auth);
                    synchronized (auth) {
                        auth.j = newHelper;
                    }
                }
                j_2 workingHelper;
                synchronized (auth) {
                    workingHelper = auth.j;
                }
                // Fetches a token, then runs the continuation from fourth, then a TeamHost
                // continuation that holds the same URL, helper, action and continuation.
                Task recaptchaTokenTask = workingHelper.a(continueUrl, Boolean.FALSE, action);
                TeamHost enterpriseContinuation = new TeamHost(continueUrl, workingHelper, action, recaptchaReady);
                finalTask = recaptchaTokenTask.continueWithTask(recaptchaReady).continueWithTask(enterpriseContinuation);
            } else {
                Log.e(
                    "RecaptchaCallWrapper",
                    "Initial task failed for action " + action + "with exception - " + error.getMessage()
                );
                // Fails with the original error so callers see the first attempt's exception
                // unchanged.
                finalTask = Tasks.forException(error);
            }
        }

        return finalTask;
    }

    @Override
    public final void zza(String statusId) {
        // Turns the status id into a Status and hands it to the handler held in third.
        Status status = t7_2.w0(statusId);
        m_2 handler = (m_2) this.third;
        handler.k(status);
    }

    /**
     * Stores the arguments in slot order; the constructor with the Serializable parameter shifts
     * them instead.
     */
    public MultiRoleHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Snapshots a throwable: message, class name and trimmed stack trace, with the cause chain
     * nested through fourth. Example: a RuntimeException caused by an IOException gives an outer
     * holder whose fourth holds the IOException snapshot, and that inner holder's fourth is null.
     */
    public MultiRoleHolder(Throwable cause, StackTraceTrimmer parser) {
        this.first = cause.getLocalizedMessage();
        this.second = cause.getClass().getName();
        this.third = parser.trim(cause.getStackTrace());
        Throwable root = cause.getCause();
        this.fourth = root != null ? new MultiRoleHolder(root, parser) : null;
    }

    /**
     * Types 4, 6 and 12 each get their own slot set. Type 16 leaves all four slots null, and any
     * other value builds the pool, dependency map, list and set used by visitDependencies.
     */
    public MultiRoleHolder(int type) {
        if (type != 4) {
            if (type != 6) {
                if (type != 12) {
                    if (type != 16) {
                        this.first = new ObjectPool(10, 1);
                        this.second = new KeyedMap();
                        this.third = new ArrayList();
                        this.fourth = new HashSet();
                    }
                } else {
                    // The evaluator gets a DataHandler in first, a root TeamHost in third and a
                    // child of that host in second, which is the layout runRules expects.
                    DataHandler dataHandler = new DataHandler(25);
                    this.first = dataHandler;
                    TeamHost host = new TeamHost(null, dataHandler);
                    this.third = host;
                    this.second = host.createChild();
                    com.google.android.datatransport.runtime.dagger.internal.c_2 requireContainer = new com.google.android.datatransport.runtime.dagger.internal.c_2(
                        2);
                    // Exposed to the host as "require", and the same container receives the
                    // "internal.platform" entry just below.
                    this.fourth = requireContainer;
                    ((TeamHost) this.third).setValue("require", new aa_2(requireContainer));
                    com.google.android.datatransport.runtime.dagger.internal.c_2 platformContainer = (com.google.android.datatransport.runtime.dagger.internal.c_2) this.fourth;
                    b1_2 platformInfo = b1_2.a;
                    ((Map) platformContainer.a).put("internal.platform", platformInfo);
                    ((TeamHost) this.third).setValue("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0d));
                }
            } else {
                // Type 6 starts with an empty list in second, an empty string in fourth, and
                // nothing in first or third.
                this.first = null;
                this.second = new ArrayList();
                this.third = null;
                this.fourth = "";
            }
        } else {
            // Type 4 fills every slot with an empty keyed or sparse collection.
            this.first = new HashedMap();
            this.second = new SparseArray();
            this.third = new LongMap();
            this.fourth = new HashedMap();
        }
    }

    /**
     * Leaves every slot null; getInstance uses it and then fills the slots itself.
     */
    public MultiRoleHolder() {
    }
}
