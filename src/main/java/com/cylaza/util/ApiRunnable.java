/*
 * Holds one API request's inputs so it can run later, for example on another thread. run() passes
 * all five stored values to a HttpRestClient method chosen by type: 0, 1 and 2 each have their own
 * method, and every other value goes to runRequestDefault.
 */
package com.cylaza.util;

import android.content.Context;

import org.json.JSONObject;

public final class ApiRunnable
        implements Runnable
{

    public final int type;
    public final Context context;
    public final JSONObject data;
    public final String apiName;
    public final GetApiResult callback;
    public final boolean showLoader;

    /**
     * The parameter names differ from the fields: name is stored as apiName, state as showLoader,
     * and requestType as the dispatch key. All fields are final, so an instance always sends the
     * same request.
     */
    public ApiRunnable(JSONObject data, String name, Context ctx, boolean state, GetApiResult result, int requestType) {
        this.data = data;
        apiName = name;
        context = ctx;
        showLoader = state;
        callback = result;
        type = requestType;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0:
                HttpRestClient.runRequestType0(data, apiName, context, showLoader, callback);
                break;

            case 1:
                HttpRestClient.runRequestType1(data, apiName, context, showLoader, callback);
                break;

            case 2:
                HttpRestClient.runRequestType2(data, apiName, context, showLoader, callback);
                break;

            // Any type outside 0 to 2, such as 3 or -1, takes this default request path.
            default:
                HttpRestClient.runRequestDefault(data, apiName, context, showLoader, callback);
                break;
        }
    }



}
