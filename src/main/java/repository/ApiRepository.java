/*
 * Built once and shared. The constructor makes the Retrofit client if SocialLinksHost has none and
 * creates the API service, and getInstance refreshes the session statics from the prefs on every
 * call. getWallet and load send the coupon request and hand this repository to DashboardCallback.
 * Each request uses whatever token and userId hold at the moment it is made.
 */
package repository;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.adapters.SocialLinksHost;
import app.network.callback.DashboardCallback;
import app.ui.AppHelper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared REST repository: the API service, the session values sent with each call, and the
 * live data that the screens observe.
 */
public final class ApiRepository {
    /**
     * Created on the first getInstance call and never cleared in this class.
     */
    public static ApiRepository instance;
    /**
     * Sent as the "token" and "userid" headers; getInstance reads both again from the prefs.
     */
    public static String token;
    public static String userId;

    public final Application application;
    /**
     * Each repository gets its own service proxy, made from the shared Retrofit instance.
     */
    public final ApiInterface apiService;

    /**
     * None of these is set in this class; DashboardCallback is given the repository, so it can
     * reach them.
     */
    public MutableLiveData walletResponse = new MutableLiveData();
    public MutableLiveData profileResponse = new MutableLiveData();
    public MutableLiveData dashBoardResponse = new MutableLiveData();
    public MutableLiveData couponResponse = new MutableLiveData();
    public MutableLiveData kycResponse = new MutableLiveData();
    public MutableLiveData potData = new MutableLiveData();
    public MutableLiveData joinResponse = new MutableLiveData();
    public MutableLiveData tournaments = new MutableLiveData();
    public MutableLiveData myTournaments = new MutableLiveData();
    /**
     * The result of the last payment: 1, 2 or 3 as the payment screens set it.
     */
    public MutableLiveData paymentStatus = new MutableLiveData();

    public ApiRepository(Application application) {
        this.application = application;
        // The Retrofit client is built once on the shared base URL and kept in SocialLinksHost.
        if (SocialLinksHost.apiService == null) {
            // Lenient Gson accepts slightly malformed JSON, such as unquoted names, instead of
            // failing the call.
            Gson gson = new GsonBuilder().setLenient().create();
            // A default client with no interceptors, so the session values reach the server only
            // as the token and userId arguments of each ApiInterface call.
            OkHttpClient client = new OkHttpClient.Builder().build();
            SocialLinksHost.apiService = new Retrofit.Builder()
                    .baseUrl(SocialLinksHost.baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        this.apiService = SocialLinksHost.apiService.create(ApiInterface.class);
    }

    public static ApiRepository getInstance(Application application) {
        if (instance == null) {
            instance = new ApiRepository(application);
        }
        AppHelper.getInstance();
        // Read again on every call, so a login or logout takes effect at the next getInstance;
        // code that keeps the instance without calling getInstance again sends the old values.
        token = AppHelper.getStringPref("token");
        userId = AppHelper.getStringPref("userId");
        return instance;
    }

    /**
     * A failed request only takes the progress dialog down; the screens keep their last values.
     */
    public static void onRequestFailed() {
        AppHelper.getInstance().runDelayed();
    }

    /**
     * Loads the deposit offers (GST settings and coupons) into couponResponse behind the progress
     * dialog.
     */
    public final MutableLiveData getWallet(Activity activity) {
        AppHelper.showProgressDialog(activity);
        // couponResponse is returned at once and only gets a value when the reply reaches the kind
        // 1 callback.
        apiService.getCoupons(token, userId).enqueue(new DashboardCallback(this, 1));
        return couponResponse;
    }

    /**
     * Reloads the deposit offers into couponResponse for the pot-join dialog.
     */
    public final void load(Activity activity) {
        AppHelper.showProgressDialog(activity);
        // The same request as getWallet without returning the LiveData; callers observe
        // couponResponse themselves.
        apiService.getCoupons(token, userId).enqueue(new DashboardCallback(this, 1));
    }
}
