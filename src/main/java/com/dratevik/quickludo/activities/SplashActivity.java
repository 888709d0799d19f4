/*
 * Sequences start-up as timed steps and callbacks. onCreate applies the locale, inflates the
 * layout, schedules SplashStep 0 after 700 ms and starts the update request, whose result reaches
 * ResponseHandler 17. requestNotificationPermission either asks for the notification permission
 * or, when no prompt is needed, calls navigateToNext, which schedules SplashStep 1 after 300 ms.
 * Permission results share one handler: each also requests a messaging token, the APK request code
 * starts a download of downloadUrl, and the notification code continues navigation.
 * installDownloadedApk hands the saved update file to the system installer.
 */
package com.dratevik.quickludo.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapters.BaseActivity;
import app.adapters.ResponseHandler;
import app.callbacks.ApkDownloadTask;
import app.callbacks.SplashStep;
import app.ludo.tasks.ApiResponseHandler;
import app.ui.AppHelper;
import app.ui.ToastHelper;
import app.ui.binding.ProgressListBinding;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.AppUpdateResponse;
import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;

import kotlinx.coroutines.a0_2;

import app.network.callback.ApiCallback;
import repository.ApiRepository;

import viewmodel.AppViewModel;

import androidx.core.content.ContextCompat;

/**
 * SplashActivity is the initial screen shown when the app is launched.
 * It handles initial setup, locale configuration, app update checks,
 * notification permission requests, and navigation logic.
 */
public class SplashActivity extends BaseActivity {


    /**
     * Results with this code continue navigation whether or not the permission was granted.
     */
    public static final int POST_NOTIFICATIONS_REQUEST = 0;
    public final int apkRequestCode = 3002;
    public ProgressListBinding updateDialog;
    /**
     * Passed unchanged to ApkDownloadTask when the APK request is granted; empty until other code
     * sets it.
     */
    public String downloadUrl = "";
    public AppViewModel viewModel;
    public AppUpdateResponse appUpdate;
    public boolean isHandled = false;

    /**
     * Below API 33 the notification permission needs no runtime prompt, so navigation continues at
     * once; the same holds when it is already granted.
     */
    public static void requestNotificationPermission(SplashActivity activity) {
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(
                    new String[] {Manifest.permission.POST_NOTIFICATIONS},
                    POST_NOTIFICATIONS_REQUEST);
        } else {
            activity.navigateToNext();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged-in users get the locale returned by a0_2.getLanguageSelected(). Everyone else gets "en". This is
        // applied before the layout is set so the screen inflates with that locale.
        if (AppHelper.getInstance().getBooleanPref("isAlreadyLoggedIn")) {
            a0_2.R(this, a0_2.getLanguageSelected());
        } else {
            a0_2.R(this, "en");
        }
        setContentView(R.layout.activity_splash);
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);

        // Run the first splash step after a short delay
        new Handler()
                .postDelayed(
                        new SplashStep(this, 0),
                        700L);

        // Must follow the ViewModelProvider call because it reads viewModel.repository.
        fetchAppUpdate();
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Run the messaging task and handle its result once it completes
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance();
        }
        // Requested on every permission result regardless of request code; ApiResponseHandler with
        // selector 14 receives the completed task.
        messaging.getToken().addOnCompleteListener(new ApiResponseHandler(this, 14));

        if (requestCode == apkRequestCode) {
            // Only the first result is checked; an empty array, as when the request is
            // interrupted, is treated as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new ApkDownloadTask(this, downloadUrl).execute();
            } else {
                ToastHelper.showToast(
                        this,
                        R.drawable.warning_toast_icon,
                        "Please give permission to update apk",
                        getResources().getColor(R.color.warning_color));
            }
        }

        if (requestCode == POST_NOTIFICATIONS_REQUEST) {
            navigateToNext();
        }
    }

    // Request the app update info and observe the response
    public final void fetchAppUpdate() {
        // The version sent to the server is the fixed value 32.
        String versionCode = String.valueOf(32);
        ApiRepository apiRepository = viewModel.repository;
        MutableLiveData updateData = new MutableLiveData();
        ((ApiInterface) apiRepository.apiService)
                .getAppUpdate(ApiRepository.token, ApiRepository.userId, versionCode)
                .enqueue(new ApiCallback(apiRepository, updateData, 14));
        // Bound to this activity's lifecycle, so ResponseHandler 17 receives the result only while
        // the screen is active and stops once it is destroyed.
        updateData.observe(this, new ResponseHandler(this, 17));
    }

    // Continue to the next splash step after a short delay
    public final void navigateToNext() {
        new Handler()
                .postDelayed(
                        new SplashStep(this, 1), 300L);
    }

    // Install APK if downloaded and stored in the files directory
    public final void installDownloadedApk() {
        File applicationDir = getFilesDir(); // Get application's private directory
        String fileName = "update.apk";
        // Looks for quickLudo/update.apk under the app-private files directory; when it is absent
        // the method does nothing.
        File file = new File(applicationDir + "/quickLudo/", fileName);
        if (file.exists()) {
            Uri downloadedApk;
            Intent intent;
            try {
                downloadedApk =
                        FileProvider.getUriForFile(
                                this, "com.dratevik.quickludo", file);
                intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(downloadedApk);
                // Lets the installer read the content URI, which it could not open otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);

            } catch (Exception e) {
                Log.d("TAG_TEST_APK_EXIST", "onPostExecute: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
