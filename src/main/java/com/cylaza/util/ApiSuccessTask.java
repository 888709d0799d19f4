/*
 * Stores a request's payload, URL, context, loader flag and callback until an InternetConnection
 * success callback fires. onSuccess() then passes them to a HttpRestClient sendOnConnected method
 * chosen by type: 0, 1 and 2 map to their own methods, and any other value goes to the default.
 */
package com.cylaza.util;

import android.content.Context;

import org.json.JSONObject;

public final class ApiSuccessTask
        implements InternetConnection
{

    public final int type;
    public final String apiUrl;
    public final Context context;
    public final JSONObject data;
    public final GetApiResult callback;
    public final boolean showLoader;

    /**
     * All fields are final, so if onSuccess runs more than once it resends the same data to the
     * same callback.
     */
    public ApiSuccessTask(JSONObject obj, String url, Context ctx, boolean state, GetApiResult result, int requestType) {
        data = obj;
        apiUrl= url;
        context = ctx;
        showLoader = state;
        callback = result;
        type = requestType;
    }

    @Override
    public final  void onSuccess() {
        switch (type) {

            case 0:
                HttpRestClient.sendOnConnectedType0(data, apiUrl, context, showLoader, callback);
                break;

            case 1:
                HttpRestClient.sendOnConnectedType1(data, apiUrl, context, showLoader, callback);
                break;

            case 2:
                HttpRestClient.sendOnConnectedType2(data, apiUrl, context, showLoader, callback);
                break;

            // A type outside 0 to 2, such as 5, reaches sendOnConnectedDefault.
            default:
                HttpRestClient.sendOnConnectedDefault(data, apiUrl, context, showLoader, callback);
                break;
        }
    }



}
