// Stand-in for the game's backend (its own servers, served by no registry): the REST API of
// ApiInterface and HoneyCombService, the socket.io game, chat and live servers, and the files the
// app downloads, all on one port of 127.0.0.1. It answers only with what its data folder or a test
// gives, and records every request and socket event. stubs/README-section.md describes the data.
package stubs.backend;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;

public final class GameBackend extends Dispatcher implements Closeable {
    /** The one setting the app reads: the base URL that takes the place of every backend host. */
    public static final String URL_PROPERTY = "backend.url";

    private final File dataDir;
    private final MockWebServer server = new MockWebServer();
    private final EngineIoServer engineIo;
    private final ScheduledExecutorService engineThread;
    private final Executor engineTasks;
    private final Map<String, MockResponse> answers = new HashMap<>();
    private final Map<String, String> eventAnswers = new HashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final List<SocketIoSocket> sockets = new ArrayList<>();

    private GameBackend(File dataDir) {
        this.dataDir = dataDir;
        EngineIoServerOptions options = EngineIoServerOptions.newFromDefault();
        // One thread runs all of Engine.IO and socket.io, which are not thread-safe
        options.setMaxTimeoutThreadPoolSize(1);
        engineIo = new EngineIoServer(options);
        engineThread = engineIo.getScheduledExecutor();
        // Tasks that come after close are dropped
        engineTasks = task -> {
            try {
                engineThread.execute(task);
            } catch (RejectedExecutionException ignored) {
            }
        };
        SocketIoNamespace namespace = new SocketIoServer(engineIo).namespace("/");
        namespace.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            synchronized (this) {
                sockets.add(socket);
            }
            socket.on("disconnect", disconnectArgs -> {
                synchronized (this) {
                    sockets.remove(socket);
                }
            });
            socket.registerAllEventListener((event, eventArgs) -> onEvent(socket, event, eventArgs));
        });
    }

    /**
     * Starts the backend on 127.0.0.1 (port 0: any free port) with answers from dataDir (may be
     * null), and points the app at it by setting the system property backend.url.
     */
    public static GameBackend start(File dataDir, int port) throws IOException {
        GameBackend backend = new GameBackend(dataDir);
        backend.server.setDispatcher(backend);
        backend.server.start(InetAddress.getByName("127.0.0.1"), port);
        System.setProperty(URL_PROPERTY, backend.url());
        return backend;
    }

    /** The base URL, with no trailing slash: http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Answers method (null: any method) and path with the status and JSON body, before the data folder. */
    public synchronized void answer(String method, String path, int status, String json) {
        answers.put(key(method, normalize(Arrays.asList(path.split("\\?")[0].split("/")))), new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(json));
    }

    /** Answers every method on path with 200 and the JSON body. */
    public void answer(String path, String json) {
        answer(null, path, 200, json);
    }

    /**
     * Answers a socket event, before the data folder, with the events in emits: a JSON array whose
     * items are arrays of an event name and its arguments, e.g. [["JOIN_REPLY", {"status": 1}]].
     */
    public synchronized void answerEvent(String event, String emits) {
        eventAnswers.put(event, emits);
    }

    /** Sends the event to every connected socket. Arguments: JSONObject, JSONArray, String, numbers, booleans. */
    public void push(String event, Object... args) {
        engineTasks.execute(() -> {
            List<SocketIoSocket> connected;
            synchronized (this) {
                connected = new ArrayList<>(sockets);
            }
            for (SocketIoSocket socket : connected) {
                socket.send(event, args);
            }
        });
    }

    /** The HTTP requests so far, socket upgrades included; read a body with getBody().clone() or getUtf8Body() once. */
    public synchronized List<RecordedRequest> requests() {
        return new ArrayList<>(requests);
    }

    /** The socket events received so far, each as a JSON array of its name and arguments. */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** The number of sockets connected now. */
    public synchronized int connectedSockets() {
        return sockets.size();
    }

    /** Forgets the answers given so far and what was received. */
    public synchronized void reset() {
        answers.clear();
        eventAnswers.clear();
        requests.clear();
        events.clear();
    }

    @Override
    public void close() throws IOException {
        System.clearProperty(URL_PROPERTY);
        server.shutdown();
        engineIo.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (this) {
            requests.add(request);
        }
        HttpUrl url = request.getRequestUrl();
        if (url.encodedPath().startsWith("/socket.io/") && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            EngineSocket socket = new EngineSocket(url, request.getHeaders());
            return new MockResponse().withWebSocketUpgrade(socket.listener(engineIo, engineTasks));
        }
        String path = normalize(url.pathSegments());
        synchronized (this) {
            MockResponse answer = answers.get(key(request.getMethod(), path));
            if (answer == null) {
                answer = answers.get(key(null, path));
            }
            if (answer != null) {
                return answer.clone();
            }
        }
        try {
            return fromDataDir(request.getMethod(), path);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
    }

    /** DIR/PATH.METHOD.json, DIR/PATH.json, then DIR/PATH as it is; else 404 with {}. */
    private MockResponse fromDataDir(String method, String path) throws IOException {
        if (dataDir != null && !path.isEmpty()) {
            File file = new File(dataDir, path + "." + method.toLowerCase() + ".json");
            if (!file.isFile()) {
                file = new File(dataDir, path + ".json");
            }
            if (file.isFile()) {
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
            file = new File(dataDir, path);
            if (file.isFile()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                return new MockResponse().setHeader("Content-Type", type != null ? type : "application/octet-stream")
                        .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
            }
        }
        return new MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json; charset=utf-8").setBody("{}");
    }

    /** Runs on the Engine.IO thread: records the event and sends its answer to the same socket. */
    private void onEvent(SocketIoSocket socket, String event, Object[] args) {
        JSONArray received = new JSONArray().put(event);
        for (Object arg : args) {
            if (!(arg instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback)) {
                received.put(arg);
            }
        }
        String emits;
        synchronized (this) {
            events.add(received.toString());
            emits = eventAnswers.get(event);
        }
        try {
            if (emits == null) {
                File file = dataDir == null ? null : new File(dataDir, "socket/" + event + ".json");
                if (file == null || !file.isFile()) {
                    return;
                }
                emits = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            JSONArray list = new JSONArray(emits);
            for (int i = 0; i < list.length(); i++) {
                JSONArray emit = list.getJSONArray(i);
                Object[] emitArgs = new Object[emit.length() - 1];
                for (int j = 1; j < emit.length(); j++) {
                    emitArgs[j - 1] = emit.get(j);
                }
                socket.send(emit.getString(0), emitArgs);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("answer to socket event " + event + ": " + e, e);
        }
    }

    /** The path's segments without empty ones, joined by '/': "/cities/5/" is "cities/5". */
    private static String normalize(List<String> segments) {
        StringBuilder builder = new StringBuilder();
        for (String segment : segments) {
            if (!segment.isEmpty()) {
                builder.append(builder.length() == 0 ? "" : "/").append(segment);
            }
        }
        return builder.toString();
    }

    private static String key(String method, String path) {
        return (method == null ? "*" : method.toUpperCase()) + " " + path;
    }

    /** Runs the backend until stopped: GameBackend DATA_DIR [PORT]. */
    public static void main(String[] args) throws Exception {
        GameBackend backend = start(args.length > 0 ? new File(args[0]) : null, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(URL_PROPERTY + "=" + backend.url());
        Thread.currentThread().join();
    }
}
