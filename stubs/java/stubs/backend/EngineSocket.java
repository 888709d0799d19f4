// Part of the stand-in game backend (the game's own servers are not served by any registry): one
// Engine.IO websocket connection, carried by the HTTP server's websocket upgrade and handed to the
// Engine.IO server.
package stubs.backend;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoWebSocket;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

final class EngineSocket extends EngineIoWebSocket {
    private final Map<String, String> query = new HashMap<>();
    private final Map<String, List<String>> headers;
    private WebSocket webSocket;

    EngineSocket(HttpUrl url, Headers headers) {
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        this.headers = headers.toMultimap();
    }

    /** The listener for the upgraded connection; every Engine.IO call runs on the given executor. */
    WebSocketListener listener(EngineIoServer engineIo, Executor executor) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                webSocket = socket;
                executor.execute(() -> engineIo.handleWebSocket(EngineSocket.this));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                executor.execute(() -> emit("message", text));
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                executor.execute(() -> emit("message", (Object) bytes.toByteArray()));
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                executor.execute(() -> emit("close"));
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                executor.execute(() -> emit("error", "websocket error", String.valueOf(t.getMessage())));
            }
        };
    }

    @Override
    public Map<String, String> getQuery() {
        return query;
    }

    @Override
    public Map<String, List<String>> getConnectionHeaders() {
        return headers;
    }

    @Override
    public void write(String message) {
        webSocket.send(message);
    }

    @Override
    public void write(byte[] message) {
        webSocket.send(ByteString.of(message));
    }

    @Override
    public void close() {
        webSocket.close(1000, null);
    }
}
