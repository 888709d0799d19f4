/*
 * Holds the outcome of one API call: an HTTP status code, the response text and a success flag
 * that ApiTask reads to choose which listener callback runs.
 */
package net;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import app.phonepe.ConfigStore;

import config.RequestParams;

public final class ApiResult implements ObjectFactoryInitializationStrategy {
    public int statusCode;
    public String message;// responce data
    public boolean success;

    @Override
    public final void init(ConfigStore registry, RequestParams params) {
    }

    @Override
    public final boolean isCachingAllowed() {
        return false;
    }
}
