/*
 * Callback that HttpRestClient calls on the main thread with the parsed reply or with a failure
 * message and code.
 */
package com.cylaza.util;

import org.json.JSONObject;

/**
 * Result callback of an HttpRestClient request.
 */
public interface GetApiResult {

    /**
     * code is the HTTP status of a successful reply.
     */
    void onSuccessResult(JSONObject result, int code);

    /**
     * message is the raw reply body for a non-success status, or the exception message with code 0
     * when no usable reply came back.
     */
    void onFailureResult(String message, int code);
}
