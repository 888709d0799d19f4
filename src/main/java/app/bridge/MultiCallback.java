/*
 * Routes many unrelated callback roles through one object, chosen by the integer type and two
 * untyped slots, payload and target, whose real types depend on the role. The roles are reading a
 * Retrofit response body with Gson, building objects for Gson, handling and answering binary
 * channel messages, handling transport packets, forwarding method results, handling config sync
 * and event ingestion responses, and queueing work on an executor. Each method casts payload and
 * target to what its own role needs. An instance must therefore only be called through the
 * interface method that matches the constructor and type that built it, or a cast fails with
 * ClassCastException.
 */
package app.bridge;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;

import io.socket.engineio.client.Transport;
import io.socket.engineio.parser.Packet;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsTracker;

import app.util.MultiRoleHolder;

import batch.BatchSource;

import kotlin.jvm.internal.Intrinsics;

import app.phonepe.ConfigStore;
import app.phonepe.SdkInstance;

import retrofit2.Converter;

import engine.BinaryReply;

import messaging.BinaryMessageHandler;
import messaging.EncodedReply;
import messaging.MessageCodec;
import messaging.ChannelHandler;
import messaging.MethodResult;
import messaging.ReplyCallback;

import model.AnalyticsEvent;
import model.ConfigResponse;
import model.JsonHelper;
import model.SdkConfigHolder;

import net.ResponseListener;

import pipeline.EventPayload;
import app.tasks.ExecutorHolder;
import pipeline.FailureCallback;
import pipeline.PayloadCallback;
import pipeline.ResultCallback;

import store.BackingStore;

import transport.EngineTransport;

public final class MultiCallback implements ObjectConstructor, Converter, ReplyCallback, BinaryMessageHandler, ResponseListener, FailureCallback, PayloadCallback, ResultCallback {
    // Selects which of the implemented roles this instance plays.
    public int type;
    /**
     * Holds role-dependent data: a synchronized map or an empty list from the dedicated
     * constructors, a TypeAdapter for convert, a SdkConfigHolder or AnalyticsTracker for the
     * status callbacks, a MultiRoleHolder or another MultiCallback for messaging, or an
     * ExecutorHolder for dispatch and onError(Throwable).
     */
    public Object payload;
    /**
     * Holds the role-dependent collaborator: a Gson, a Constructor or Type, a method result, a
     * ChannelHandler, a reply, an EngineTransport, a ConfigStore, or a JSON array string of stored
     * events.
     */
    public Object target;

    /**
     * Builds type 0 around a backing store. Wrapping the map with synchronizedMap makes single map
     * calls safe from several threads.
     */
    public MultiCallback(BackingStore backingStore) {
        type = 0;
        payload = Collections.synchronizedMap(new HashMap());
        target = backingStore;
    }

    /**
     * Uses the Gson in target to open a reader over the body, then decodes one value with the
     * adapter in payload. The finally block closes the body even when read throws.
     */
    @Override
    public final Object convert(Object responseBody) throws IOException {
        ResponseBody rb = (ResponseBody) responseBody;
        Gson gson = (Gson) target;
        JsonReader reader = gson.newJsonReader(rb.charStream());
        try {
            return ((TypeAdapter) payload).read(reader);
        } finally {
            rb.close();
        }
    }

    /**
     * Forwards the value unchanged to the method result held in target.
     */
    @Override
    public final void reply(Serializable serializable) {
        ((io.flutter.embedding.engine.systemchannels.i_2) (MethodResult) target).c(serializable);
    }

    /**
     * Reports failure to the same method result under the fixed code "sqlite_error", with the
     * message and detail map as given.
     */
    @Override
    public final void sendError(String str, HashMap map) {
        ((io.flutter.embedding.engine.systemchannels.i_2) (MethodResult) target).a("sqlite_error", str, map);
    }

    @Override
    public final void onStatus(int i, String str) {
        // Type 12 handles a failed event ingestion and re-queues stored events. Every other type
        // treats the call as a failed config sync.
        int i2 = type;
        if (i2 != 12) {
            Intrinsics.checkNotNullParameter(str, "error");
            SdkConfigHolder configHolder = (SdkConfigHolder) payload;
            // Pushes the expiry forward so the next sync waits a full window: with valid_for
            // 3600000 and now T, valid_till becomes T+3600000. A missing valid_for defaults to 0,
            // so valid_till becomes now and the config counts as expired at once.
            Long valueOf = Long.valueOf(configHolder.config.getPreferences().getLong("sdk_config_valid_for_ms", 0));
            long currentTimeMillis = System.currentTimeMillis();
            configHolder.config.saveLong("sdk_config_valid_till_ms", Long.valueOf(valueOf.longValue() + currentTimeMillis));
            kotlinx.coroutines.internal.a.j("checkAvailability", Intrinsics.stringPlus("onFailure ", str));
            // lastUpdateTimeStr is valid_till minus valid_for, which is the time just read in the
            // previous steps. With T+3600000 and 3600000, it gives back T.
            HashMap map = MapsKt.hashMapOf(new Pair("responseCode", Integer.valueOf(i)), new Pair("error", str), new Pair("currentTimeStr", new Date(System.currentTimeMillis())), new Pair("expiresAtStr", new Date(((SdkConfigHolder) payload).config.getPreferences().getLong("sdk_config_valid_till_ms", 0L))), new Pair("lastUpdateTimeStr", new Date(((SdkConfigHolder) payload).config.getPreferences().getLong("sdk_config_valid_till_ms", 0L) - ((SdkConfigHolder) payload).config.getPreferences().getLong("sdk_config_valid_for_ms", 0L))));
            // Errors from fetching the tracker or sending the event are logged, not rethrown, so a
            // reporting failure never leaves this callback.
            try {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) SdkInstance.getObjectFactory().get(AnalyticsTracker.class);
                AnalyticsEvent event = analyticsTracker.newEvent("SDK_SYNC_CONFIG_FAILED");
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    event.put(entry.getValue(), (String) entry.getKey());
                }
                analyticsTracker.track(event);
                return;
            } catch (Exception e) {
                kotlinx.coroutines.internal.a.i(e, "EventDebug", "error in send event");
                return;
            }
        }
        // Here target is a JSON array string of serialized events, and payload is the tracker that
        // receives them again.
        kotlinx.coroutines.internal.a.f("EventDebug", "Failed to inject events");
        AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) payload;
        String str2 = (String) target;
        JSONArray jSONArray = null;
        try {
            jSONArray = new JSONArray(str2);
        } catch (JSONException e) {
            // On a parse failure the error is logged with the raw string and the array stays null,
            // so the method returns with nothing enqueued.
            kotlinx.coroutines.internal.a.i(e, "ObjectFactory", String.format("JSONException with msg = {%s} for the key {%s}", new Object[]{e.getMessage(), str2}));
        }
        if (jSONArray == null) {
            return;
        }
        for (int index = 0; index < jSONArray.length(); index++) {
            // Each element is rebuilt against the tracker's store. An element that fails to parse
            // is skipped alone, so one bad entry does not drop the rest.
            try {
                analyticsTracker2.enqueue(AnalyticsEvent.fromJson(analyticsTracker2.store, jSONArray.get(index).toString()));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public final void encode(Object obj) {
        // Runs on the type 7 instance made in handleMessage: payload is the outer callback, whose
        // MultiRoleHolder supplies the codec in third. The encoded answer goes to the reply kept
        // in target.
        MessageCodec codec = (MessageCodec) ((MultiRoleHolder) ((MultiCallback) payload).payload).third;
        ((EncodedReply) target).send(codec.encodeMessage(obj));
    }

    @Override
    public final void handleMessage(ByteBuffer byteBuffer, BinaryReply binaryReply) {
        // Decodes the bytes with the holder's codec and passes them to the ChannelHandler. The
        // handler also gets a type 7 callback wrapping this instance and the reply, so its answer
        // is encoded with the same codec.
        try {
            ((ChannelHandler) target).onMessage(((MessageCodec) ((MultiRoleHolder) payload).third).decodeMessage(byteBuffer), new MultiCallback(7, this, binaryReply));
        } catch (RuntimeException e) {
            // A RuntimeException from decoding or from the handler is logged under the channel
            // name kept in the holder's second slot. The sender is then answered with null rather
            // than left without a reply.
            Log.e("BasicMessageChannel#" + (String) ((MultiRoleHolder) payload).second, "Failed to handle message", e);
            binaryReply.reply((ByteBuffer) null);
        }
    }

    public final boolean onPacket(Packet packet) {
        EngineTransport t = (EngineTransport) target;
        Logger logger = EngineTransport.LOGGER;
        // The first packet that arrives while OPENING marks the transport OPEN and writable and
        // emits "open" before that packet is handled. Listeners therefore see "open" before the
        // first "packet".
        if (t.readyState == EngineTransport.ReadyState.OPENING) {
            // getClass only dereferences the transport, so a null target throws
            // NullPointerException here.
            t.getClass();
            t.readyState = EngineTransport.ReadyState.OPEN;
            t.writable = true;
            t.emit("open");
        }
        // A "close" packet sets CLOSED, emits "close" and returns false without emitting "packet".
        // Every other type is emitted as "packet" and returns true.
        if ("close".equals(packet.type)) {
            EngineTransport t2 = (EngineTransport) target;
            t2.getClass();
            t2.readyState = EngineTransport.ReadyState.CLOSED;
            t2.emit("close");
            return false;
        }
        ((EngineTransport) target).emit("packet", packet);
        return true;
    }

    @Override
    public final void onError(String str) {
        // Type 12 means events were ingested and only logs. Every other type treats str as the
        // body of a successful config sync.
        switch (type) {
            case 12:
                kotlinx.coroutines.internal.a.m("EventDebug", "events ingested");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "response");
                try {
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) SdkInstance.getObjectFactory().get(AnalyticsTracker.class);
                    analyticsTracker.track(analyticsTracker.newEvent("SDK_SYNC_CONFIG_SUCCESS"));
                } catch (Exception e) {
                    kotlinx.coroutines.internal.a.i(e, "EventDebug", "error in send event");
                }
                kotlinx.coroutines.internal.a.j("checkAvailability", Intrinsics.stringPlus("onSuccess ", str));
                // The body is parsed into a ConfigResponse with the ConfigStore in target. When
                // the result is null, nothing is stored.
                JsonHelper response = (ConfigResponse) JsonHelper.fromJsonString(str, (ConfigStore) target, ConfigResponse.class);
                if (response != null) {
                    SdkConfigHolder configHolder = (SdkConfigHolder) payload;
                    String str2 = (String) response.get("code");
                    // Only a code equal to the literal "SUCCESS" stores settings. A missing or
                    // different code leaves the stored config unchanged.
                    if (str2 != null && str2.equals("SUCCESS")) {
                        kotlinx.coroutines.internal.a.j("checkAvailability", Intrinsics.stringPlus("data ", (JSONObject) response.get("data")));
                        JSONObject jSONObject = (JSONObject) response.get("data");
                        configHolder.getClass();
                        if (jSONObject != null) {
                            try {
                                // Each section and each key is optional. A missing key keeps
                                // whatever value was stored before.
                                if (jSONObject.has("sdkStartupConfig")) {
                                    JSONObject jSONObject2 = jSONObject.getJSONObject("sdkStartupConfig");
                                    if (jSONObject2.has("availabilityCheck")) {
                                        JSONObject jSONObject3 = jSONObject2.getJSONObject("availabilityCheck");
                                        if (jSONObject3.has("enabled")) {
                                            configHolder.config.saveBoolean("availability_check_enabled", Boolean.valueOf(jSONObject3.getBoolean("enabled")));
                                        }
                                        if (jSONObject3.has("timeoutMs")) {
                                            configHolder.config.saveLong("availability_check_timeout_ms", Long.valueOf(jSONObject3.getLong("timeoutMs")));
                                        }
                                    }
                                    if (jSONObject2.has("eventBatching")) {
                                        JSONObject jSONObject4 = jSONObject2.getJSONObject("eventBatching");
                                        if (jSONObject4.has("enabled")) {
                                            configHolder.config.saveBoolean("event_batching_enabled", Boolean.valueOf(jSONObject4.getBoolean("enabled")));
                                        }
                                        if (jSONObject4.has("eventIngestionEnabled")) {
                                            configHolder.config.saveBoolean("event_batching_event_ingestion_enabled", Boolean.valueOf(jSONObject4.getBoolean("eventIngestionEnabled")));
                                        }
                                        if (jSONObject4.has("timeoutMs")) {
                                            configHolder.config.saveLong("event_batching_timeout_ms", Long.valueOf(jSONObject4.getLong("timeoutMs")));
                                        }
                                        if (jSONObject4.has("delayMs")) {
                                            configHolder.config.saveLong("event_batching_delay_ms", Long.valueOf(jSONObject4.getLong("delayMs")));
                                        }
                                        if (jSONObject4.has("batchSize")) {
                                            configHolder.config.saveLong("event_batching_batch_size", Long.valueOf(jSONObject4.getLong("batchSize")));
                                        }
                                        if (jSONObject4.has("localEventSizeLimit")) {
                                            configHolder.config.saveLong("event_local_event_size_limit", Long.valueOf(jSONObject4.getLong("localEventSizeLimit")));
                                        }
                                    }
                                    // Stores the window and its expiry from the same field:
                                    // validForMs 600000 received at time T saves valid_for 600000
                                    // and valid_till T+600000.
                                    if (jSONObject2.has("validForMs")) {
                                        configHolder.config.saveLong("sdk_config_valid_for_ms", Long.valueOf(jSONObject2.getLong("validForMs")));
                                        configHolder.config.saveLong("sdk_config_valid_till_ms", Long.valueOf(jSONObject2.getLong("validForMs") + System.currentTimeMillis()));
                                    }
                                    if (jSONObject2.has("sdk_config_is_should_show_enabled")) {
                                        configHolder.config.saveBoolean("sdk_config_is_should_show_enabled", Boolean.valueOf(jSONObject2.getBoolean("sdk_config_is_should_show_enabled")));
                                    }
                                }
                            } catch (Exception e) {
                                // A value of the wrong type makes the JSON getter throw, which
                                // stops the remaining saves. Keys saved before that point stay
                                // saved, and the failure is reported as an event and logged.
                                HashMap hashMap = new HashMap();
                                hashMap.put("error", e.getLocalizedMessage());
                                try {
                                    AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) SdkInstance.getObjectFactory().get(AnalyticsTracker.class);
                                    AnalyticsEvent event = analyticsTracker2.newEvent("SDK_SYNC_CONFIG_STORE_FAILED");
                                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                                        event.put(entry.getValue(), (String) entry.getKey());
                                    }
                                    analyticsTracker2.track(event);
                                } catch (Exception sendError) {
                                    kotlinx.coroutines.internal.a.i(sendError, "EventDebug", "error in send event");
                                }
                                kotlinx.coroutines.internal.a.i(e, "IntentSDKConfig", e.getMessage());
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onError(final Throwable th) {
        // Hands a task built from this callback and the throwable to the executor in payload, so
        // the handling runs there rather than on the calling thread.
        ExecutorHolder executorHolder = (ExecutorHolder) payload;
        executorHolder.executor.execute(new kotlinx.coroutines.internal.j_2(3, this, th));
    }

    @Override
    public final Object construct() {
        // Type 1 calls the no-arg Constructor in target. Every other type builds an empty EnumSet
        // from the Type in target.
        switch (type) {
            case 1:
                try {
                    return ((Constructor<?>) target).newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke " + ((Constructor<?>) target) + " with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception becomes the cause in place of the reflection
                    // wrapper, so the real failure shows in the trace.
                    throw new RuntimeException("Failed to invoke " + ((Constructor<?>) target) + " with no args", e.getTargetException());
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            default:
                Type enumSetType = (Type) target;
                // EnumSet needs its element class: EnumSet<Color> yields
                // EnumSet.noneOf(Color.class), an empty set. A raw EnumSet or a non-class argument
                // such as a wildcard throws JsonIOException.
                if (enumSetType instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType) enumSetType).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    }
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
                }
                throw new JsonIOException("Invalid EnumSet type: " + ((Type) target).toString());
        }
    }

    @Override
    public final void dispatch(final EventPayload eventPayload) {
        ExecutorHolder executorHolder = (ExecutorHolder) payload;
        // Queues the event payload on the executor in payload, the same way onError(Throwable)
        // queues its throwable.
        executorHolder.executor.execute(new kotlinx.coroutines.internal.j_2(2, this, eventPayload));
    }

    /**
     * Builds type 8, the message handler: the holder supplies codec and channel name, and the
     * ChannelHandler receives decoded messages.
     */
    public MultiCallback(MultiRoleHolder multiRoleHolder, ChannelHandler messageHandler) {
        this(8, multiRoleHolder, messageHandler);
    }

    /**
     * Builds type 11 with the batch source as target and a new empty list as payload.
     */
    public MultiCallback(BatchSource batchSource) {
        type = 11;
        target = batchSource;
        payload = new ArrayList();
    }

    /**
     * The two general constructors differ only in argument order: this one takes (type, payload,
     * target), and the one below takes (target, payload, type).
     */
    public MultiCallback(int i, Object obj, Object obj2) {
        type = i;
        payload = obj;
        target = obj2;
    }

    public MultiCallback(Object obj, Object obj2, int i) {
        type = i;
        target = obj;
        payload = obj2;
    }
}
