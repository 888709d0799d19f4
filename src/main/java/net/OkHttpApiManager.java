/*
 * Sends HTTP requests through OkHttp, asynchronously. send (no body) and sendWithMethod (POST with
 * body) pass their arguments to Checks.checkParameter and then call execute. execute builds a new
 * client for each call with timeouts, an optional interceptor, a hostname verifier from the
 * registry and certificate pins. It converts the map into headers, prepares a JSON body and
 * enqueues the call through FirebasePerfOkHttpClient. The result arrives later through
 * OkHttpCallback. init must set the registry first.
 */
package net;

import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import app.phonepe.ConfigStore;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import config.RequestParams;

import http.RequestInterceptor;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import util.Checks;

public final class OkHttpApiManager implements ObjectFactoryInitializationStrategy, RequestSender {
    public ConfigStore registry;

    @Override
    public final void send(String url, Map<String, String> params, ResponseListener listener) {
        Checks.checkParameter(url, "endPoint");
        Checks.checkParameter(params, "headers");
        Checks.checkParameter(listener, "listener");
        execute(listener, url, null, params, false);
    }

    @Override
    public final void sendWithMethod(String url, String data, Map<String, String> params, ResponseListener listener) {
        Checks.checkParameter(url, "endPoint");
        Checks.checkParameter(params, "headers");
        Checks.checkParameter(data, "body");
        Checks.checkParameter(listener, "listener");
        execute(listener, url, data, params, true);
    }

    /**
     * Any exception thrown while building the request, such as malformed JSON in data, an
     * unparsable url or a bad cast, is caught and rethrown unchanged to the caller. Network errors
     * that occur after enqueue go to OkHttpCallback instead.
     */
    public final void execute(
            ResponseListener listener,
            String url,
            String data,
            Map<String, String> params,
            boolean isPost
    ) {
        try {
            RequestInterceptor interceptor;
            String payload;
            // A new builder is made on every call, so each request gets its own client with 15000
            // ms connect and read timeouts.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                    .readTimeout(15000L, TimeUnit.MILLISECONDS);
            // The interceptor is added only when both this instance's registry and the static
            // ConfigStore.instance are set. Otherwise the client has no interceptor.
            if (registry != null && ConfigStore.instance != null) {
                interceptor = new RequestInterceptor();
            } else {
                interceptor = null;
            }
            if (interceptor != null) {
                clientBuilder.addInterceptor(interceptor);
            }
            Checks.checkNotNull(registry);
            // The object the registry returns for HostnameVerifierProvider is cast to
            // HostnameVerifier. If it is not one, a ClassCastException is thrown and rethrown by
            // the catch.
            clientBuilder.hostnameVerifier((HostnameVerifier) registry.get(HostnameVerifierProvider.class));
            // Four pins are registered for the same host. OkHttp accepts a connection to that host
            // if any one of them matches the server's certificate chain. Other hosts are not
            // pinned.
            CertificatePinner pinner = new CertificatePinner.Builder()
                    .add("payments.example", "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=")
                    .add("payments.example", "sha256/9Bwm9kIBsrAcvjMPTDjBzKtSD8OnnsGZPwlTJDMKteA=")
                    .add("payments.example", "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=")
                    .add("payments.example", "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=")
                    .build();
            Checks.checkExpression(pinner, "Builder().apply {\n      \u2026_HASH3)\n        }.build()");
            OkHttpClient client = clientBuilder.certificatePinner(pinner).build();
            Checks.checkExpression(client, "Builder().apply {\n      \u2026er()) }\n        }.build()");
            Headers.Builder headerBuilder = new Headers.Builder();
            // Each map entry becomes one header. A null value is sent as an empty string so that
            // Headers.Builder.add receives a non-null value.
            Iterator<String> iterator = params.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String val = params.get(key);
                headerBuilder.add(key, val != null ? val : "");
            }
            Headers headers0 = headerBuilder.build();
            Checks.checkExpression(headers0, "headerBuilder.build()");
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            // data must be a JSON object string. If it has a "request" field, that field is
            // Base64-decoded with flags 0 (Base64.DEFAULT), parsed as JSON and added under a
            // second key next to the original. For example, a "request" holding the Base64 of
            // {"a":1} adds that key with the object {"a":1}. Bad Base64 or bad JSON throws.
            if (data != null) {
                JSONObject requestJson = new JSONObject(data);
                if (requestJson.has("request")) {
                    byte[] decoded = Base64.decode(requestJson.getString("request"), 0);
                    Checks.checkExpression(decoded, "decode(currRequest, Base64.DEFAULT)");
                    Charset charset = kotlin.text.c_2.a;
                    String jsonBody = new String(decoded, charset);
                    requestJson.put("xSPNVdecodedRequest", new JSONObject(jsonBody));
                }
                payload = requestJson.toString();
                Checks.checkExpression(payload, "{\n            val reques\u2026JSON.toString()\n        }");
            } else {
                // With no data, the payload is an empty string. It is only attached on POST, so a
                // GET sends no body.
                payload = "";
            }
            RequestBody requestBody = RequestBody.create(mediaType, payload);
            Request.Builder requestBuilder = new Request.Builder()
                    .url(url)
                    .headers(headers0)
                    .cacheControl(new CacheControl.Builder().noCache().build());
            if (isPost) requestBuilder.post(requestBody);
            else requestBuilder.get();
            Request request = requestBuilder.build();

            Checks.checkExpression(request, "Builder().apply {\n      \u2026  get()\n        }.build()");
            Call call = client.newCall(request);
            Callback callback = new OkHttpCallback(listener);
            FirebasePerfOkHttpClient.enqueue(call, callback);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void init(ConfigStore registry2, RequestParams params) {
        this.registry = registry2;
    }

    @Override
    public final boolean isCachingAllowed() {
        return false;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
