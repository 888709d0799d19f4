/*
 * Runs one HTTP request on an executor thread and reports back on the main thread. AsyncApiManager
 * builds it with the request details. doInBackground loads them into a RequestParams from the
 * owner's registry and has the registry create an ApiCallService, which returns an ApiResult.
 * onPostExecute turns that result into one listener call.
 */
package net;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import app.phonepe.ConfigStore;

import config.RequestParams;

public final class ApiTask extends AsyncTask<Void, Void, ApiResult> {
    public final AsyncApiManager owner;
    public final String url;
    public final boolean isPost;
    public final boolean useCache;
    public final Map<String, String> headers;
    public final String body;
    public final ResponseListener listener;

    public ApiTask(AsyncApiManager owner,
                   String url,
                   boolean isPost,
                   boolean useCache,
                   Map<String, String> headers,
                   String body,
                   ResponseListener listener) {
        super();
        this.owner = owner;
        this.url = url;
        this.isPost = isPost;
        this.useCache = useCache;
        this.headers = headers;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public final ApiResult doInBackground(Void... voids) {
        ConfigStore registry = this.owner.registry;
        Map<String, String> headerMap = this.headers;
        // A null header map becomes an empty map, so the "headers" entry is never null for
        // ApiCallService.
        if (headerMap == null) {
            headerMap = new HashMap<>();
        }
        RequestParams params = (RequestParams)registry.get(RequestParams.class);
        params.put("url", url);
        params.put("isPost", isPost);
        params.put("useCache", useCache);
        // "defaultCache" is always false, whatever useCache is set to.
        params.put("defaultCache", false);
        params.put("headers", headerMap);
        params.put("body", body);

        ApiCallService service = (ApiCallService)registry.create(ApiCallService.class, params);
        return service.execute();
    }

    @Override
    public final void onPostExecute(ApiResult result) {
        if (this.listener != null) {
            // A failed result sends only its message to onError. A successful one sends both the
            // status code and the message to onStatus.
            if (!result.success) {
                listener.onError(result.message);
            } else {
                listener.onStatus(result.statusCode, result.message);
            }
        }

    }
}
