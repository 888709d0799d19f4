/*
 * Posts JSON to BASE_URL + api name and reports the outcome through GetApiResult. postJSON first
 * runs checkConnection: when a network is up, the task is run at once; otherwise a non-cancelable
 * sheet appears whose retry button dismisses it and checks again. The request itself runs on a new
 * thread through execute, a blocking OkHttp call, and every outcome is posted back to the main
 * looper. All type variants end in the same execute, so showLoader and context take no part in the
 * request.
 */
package com.cylaza.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.dratevik.quickludo.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import app.callbacks.ClickDispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Fantasy JSON client: posts a JSON body to BASE_URL + api name off the main thread and hands the
 * reply to a GetApiResult on the main thread. Requests wait for a network; type 0 is the plain post.
 */
public class HttpRestClient {

    /**
     * The base comes from the "backend.url" system property when set, else the default, and always
     * ends with "/"; api names must therefore not start with "/".
     */
    public static final String BASE_URL = System.getProperty("backend.url", "https://api.gameserver.example") + "/";
    /**
     * Every body is sent as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever worker thread
     * finished.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * One shared client reuses its connection pool; a call that connects or reads for more than 30
     * seconds fails into the catch branch.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static void postJSON(Context context, boolean showLoader, String apiName, JSONObject data, GetApiResult result) {
        // Type 0 goes through ApiSuccessTask, which is handed to checkConnection.
        checkConnection(context, new ApiSuccessTask(data, apiName, context, showLoader, result, 0));
    }

    /**
     * Runs the task now when a network is up, else shows the no-internet sheet whose retry checks again.
     */
    public static void checkConnection(Context context, InternetConnection connection) {
        // With a network present, the task runs synchronously on the caller's thread before this
        // returns.
        if (isConnected(context)) {
            connection.onSuccess();
            return;
        }
        // A new sheet is built for each failed check, so a retry that fails again shows a fresh
        // one.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.no_internet_bottomsheet, null);
        // ClickDispatcher carries the dialog, context and task, which lets the retry reach
        // onRetryClick.
        view.findViewById(R.id.retryBtn).setOnClickListener(new ClickDispatcher(dialog, context, connection));
        dialog.setContentView(view);
        // Not cancelable, so the sheet can only be left through its button.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static boolean isConnected(Context context) {
        // A null manager is treated as offline, which leads to the retry sheet.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A device with no active network returns null info, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void onRetryClick(BottomSheetDialog dialog, Context context, InternetConnection connection, View view) {
        // Dismisses before rechecking, so a repeated failure leaves only the new sheet on screen.
        dialog.dismiss();
        checkConnection(context, connection);
    }

    public static void onDialogButtonClick(BottomSheetDialog dialog, Context context, View view) {
        dialog.dismiss();
    }

    public static void sendOnConnectedType0(JSONObject data, String apiName, Context context, boolean showLoader, GetApiResult result) {
        // Each request gets its own new thread; no pool limits how many run at once.
        new Thread(new ApiRunnable(data, apiName, context, showLoader, result, 0)).start();
    }

    public static void sendOnConnectedType1(JSONObject data, String apiName, Context context, boolean showLoader, GetApiResult result) {
        new Thread(new ApiRunnable(data, apiName, context, showLoader, result, 1)).start();
    }

    public static void sendOnConnectedType2(JSONObject data, String apiName, Context context, boolean showLoader, GetApiResult result) {
        new Thread(new ApiRunnable(data, apiName, context, showLoader, result, 2)).start();
    }

    public static void sendOnConnectedDefault(JSONObject data, String apiName, Context context, boolean showLoader, GetApiResult result) {
        new Thread(new ApiRunnable(data, apiName, context, showLoader, result, 3)).start();
    }

    public static void runRequestType0(JSONObject data, String apiName, Context context, boolean showLoader, GetApiResult result) {
        // showLoader and context are not used on this path; the same holds for the other
        // runRequest variants.
        execute(data, apiName, result);
    }

    public static void runRequestType1(JSONObject data, String apiName, Context context, boolean showLoader, GetApiResult result) {
        execute(data, apiName, result);
    }

    public static void runRequestType2(JSONObject data, String apiName, Context context, boolean showLoader, GetApiResult result) {
        execute(data, apiName, result);
    }

    public static void runRequestDefault(JSONObject data, String apiName, Context context, boolean showLoader, GetApiResult result) {
        execute(data, apiName, result);
    }

    /**
     * Blocking post; the reply or the failure goes to the callback on the main thread.
     */
    private static void execute(JSONObject data, String apiName, final GetApiResult result) {
        // String.valueOf sends "null" as the body when data is null.
        Request request = new Request.Builder()
                .url(BASE_URL + apiName)
                .post(RequestBody.create(String.valueOf(data), JSON))
                .build();
        // try-with-resources closes the response and frees the connection on every path.
        try (Response response = client.newCall(request).execute()) {
            final int code = response.code();
            // The body can be read only once, so it is kept in a local for both branches.
            final String body = response.body() != null ? response.body().string() : "";
            if (response.isSuccessful()) {
                // A 2xx reply whose body is not a JSON object throws here, and the catch reports
                // it with code 0.
                final JSONObject json = new JSONObject(body);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        result.onSuccessResult(json, code);
                    }
                });
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // For a non-success status the raw body, possibly "", is passed as the
                        // message together with the real status code.
                        result.onFailureResult(body, code);
                    }
                });
            }
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Network errors, timeouts and parse errors all come here with code 0; a null
                    // message becomes the text "null".
                    result.onFailureResult(String.valueOf(e.getMessage()), 0);
                }
            });
        }
    }
}
