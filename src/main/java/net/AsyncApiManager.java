/*
 * Sends requests without blocking the caller: each call wraps its arguments in a new ApiTask and
 * runs it on the thread pool supplied by the registry's ExecutorProvider. init must run before
 * send or sendWithMethod, because both read the registry and executor fields that only init sets.
 */
package net;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import app.phonepe.ConfigStore;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import concurrency.ExecutorProvider;

import config.RequestParams;

public final class AsyncApiManager implements ObjectFactoryInitializationStrategy, RequestSender {
    public ConfigStore registry;
    public ThreadPoolExecutor executor;

    @Override
    public final void send(String url, Map<String, String> params, ResponseListener responseListener) {
        (new ApiTask(this, url, false, false, params, (String)null, responseListener)).executeOnExecutor(this.executor, new Void[0]);
    }

    @Override
    public final void sendWithMethod(String url, String data, Map<String, String> params, ResponseListener responseListener) {

        (new ApiTask(this, url, true, false, params, data, responseListener)).executeOnExecutor(this.executor, new Void[0]);
    }

    @Override
    public final void init(ConfigStore registry, RequestParams params) {
        this.registry = registry;
        this.executor = ((ExecutorProvider)registry.get(ExecutorProvider.class)).executor;
    }

    @Override
    public final boolean isCachingAllowed() {
        // Returns true, unlike ApiResult and OkHttpApiManager, which return false.
        return true;
    }
}
