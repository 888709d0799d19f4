package app.adapters;

import com.dratevik.quickludo.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import xb.ApiService;
import xb.RetrofitBuilder;
import yb.GsonConverter;

// Builds the shared API client on first use and returns the API interface.
public abstract class ApiClient {
    /**
     * Built once and shared by every call; not synchronized, so concurrent first calls may each
     * build one.
     */
    public static ApiService retrofit;

    public static ApiInterface createApiInterface() {
        ApiInterface service;
        // Lenient parsing accepts malformed JSON; a new Gson is made per call but used only on the
        // first build.
        Gson gson = new GsonBuilder().setLenient().create();
        if (retrofit == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BASIC logs request lines and response codes without bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            RetrofitBuilder builder = new RetrofitBuilder();
            builder.baseUrl("https://api.game.example");
            if (client == null) {
                throw new NullPointerException("client == null");
            }
            builder.client = client;
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            builder.addConverterFactory(new GsonConverter(gson));
            retrofit = builder.build();
        }
        service = (ApiInterface) retrofit.create();
        return service;
    }
}
