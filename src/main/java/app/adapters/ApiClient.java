/*
 * Lazily builds one Retrofit instance in a public static field and hands out ApiInterface proxies
 * from it. cancelPending stops every call still queued or running on that instance's OkHttp
 * client. The base URL (the backend.url system property, or a fixed default), BASIC logging and
 * the lenient Gson converter are fixed on the first createApiInterface call, and later calls reuse
 * them.
 */
package app.adapters;

import com.dratevik.quickludo.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Builds the shared API client on first use and returns the API interface.
public abstract class ApiClient {
    public static Retrofit retrofit;

    public static ApiInterface createApiInterface() {
        ApiInterface service;
        Gson gson = new GsonBuilder().setLenient().create();
        // The Gson built above only takes effect on this first pass; afterwards the converter
        // already held by retrofit is reused, and changing backend.url later has no effect.
        if (retrofit == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(System.getProperty("backend.url", "https://api.game.example"));
            if (client == null) {
                throw new NullPointerException("client == null");
            }
            builder.client(client);
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofit = builder.build();
        }
        service = (ApiInterface) retrofit.create(ApiInterface.class);
        return service;
    }

    /** Cancels every API call still queued or running on the shared client. */
    public static void cancelPending() {
        // Before the first createApiInterface call there is nothing to cancel; the instanceof
        // check guards the cast of the call factory.
        if (retrofit != null && retrofit.callFactory() instanceof OkHttpClient) {
            ((OkHttpClient) retrofit.callFactory()).dispatcher().cancelAll();
        }
    }
}
