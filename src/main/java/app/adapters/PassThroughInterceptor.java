/*
 * Passes each OkHttp request down the chain unmodified and returns its response.
 */
package app.adapters;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// Forwards every request unchanged.
public final class PassThroughInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
