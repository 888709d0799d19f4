/*
 * The background step streams the given URL into update.apk under a quickLudo folder in the app's
 * private files directory. It publishes percentage strings, which onProgressUpdate shows in the
 * splash screen's update dialog. The result is a status string: "success", "404", an HTTP status
 * message or the exception text. onPreExecute hides the secondary button and resets the dialog
 * before work starts. onPostExecute brings the button back, then either hides the dialog and
 * starts installation on success or keeps the dialog visible for any other result.
 */
package app.callbacks;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.dratevik.quickludo.activities.SplashActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update APK into the app's files directory and shows the progress on the splash screen.
 */
public final class ApkDownloadTask
extends AsyncTask {
    /**
     * The activity whose update dialog views the UI-thread callbacks change; it is held for the
     * task's whole run.
     */
    public final SplashActivity activity;
    public final String url;

    public ApkDownloadTask(SplashActivity splashActivity, String string) {
        this.activity = splashActivity;
        this.url = string;
    }

    @Override
    public final Object doInBackground(Object[] object) {
        String string = this.url;
        Log.d("carrom", "Downloading apk");
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            File filesDir = this.activity.getFilesDir();
            // The connection is wrapped for Firebase performance monitoring before connect opens
            // it.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(string).openConnection());
            connection.connect();
            Log.d("downloading_url", string);
            // A 404 gets its own result string, and any other non-200 code becomes a message;
            // onPostExecute treats both like any other failure.
            if (connection.getResponseCode() == 404) {
                return "404";
            }
            if (connection.getResponseCode() != 200) {
                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
            }
            // This is -1 when the server sends no length, and in that case no progress is
            // published.
            int contentLength = connection.getContentLength();
            inputStream = connection.getInputStream();
            File apkFile = new File(filesDir + "/quickLudo/", "update.apk");
            if (!apkFile.exists()) {
                apkFile.getParentFile().mkdirs();
                apkFile.createNewFile();
                Log.d("TAG_TEST_APK_EXIST", "Not able to create file: ");
            } else {
                Log.d("TAG_TEST_APK_EXIST", "file exist");
            }
            // Opening without append replaces any update.apk left from an earlier download.
            outputStream = new FileOutputStream(apkFile);
            byte[] buffer = new byte[4096];
            long total = 0L;
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                // Checked once per 4096-byte chunk. On cancel, the partial file stays, the streams
                // close in finally, and AsyncTask calls onCancelled rather than onPostExecute, so
                // the null result is never cast.
                if (this.isCancelled()) {
                    Log.d("apk_async_cancel", String.valueOf(this.isCancelled()));
                    inputStream.close();
                    return null;
                }
                total += read;
                if (contentLength > 0) {
                    // Multiplying as a long before dividing keeps large files from overflowing.
                    // For example, 2048 of 8192 bytes gives 100*2048/8192 = 25, sent as "25".
                    this.publishProgress(new String[]{"" + (int) (100L * total / contentLength)});
                }
                outputStream.write(buffer, 0, read);
            }
            return "success";
        }
        catch (Exception exception) {
            // Any URL or I/O error becomes its text, so the UI thread shows the failure state
            // instead of the task crashing.
            return exception.toString();
        }
        finally {
            // Close errors are ignored; disconnect still runs afterwards because it sits outside
            // this try.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            catch (IOException iOException) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        // isHandled is set before installDownloadedApk is called.
        if (((String) object).equals("success")) {
            this.activity.updateDialog.secondaryButton.setVisibility(View.VISIBLE);
            this.activity.updateDialog.rootLayout.setVisibility(View.GONE);
            this.activity.isHandled = true;
            this.activity.installDownloadedApk();
        } else {
            this.activity.updateDialog.secondaryButton.setVisibility(View.VISIBLE);
            this.activity.updateDialog.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.activity.updateDialog.secondaryButton.setVisibility(View.GONE);
        this.activity.updateDialog.rootLayout.setVisibility(View.VISIBLE);
        this.activity.updateDialog.headerText.setText("Downloading...");
        this.activity.updateDialog.progressBar.clearAnimation();
        this.activity.updateDialog.progressBar.setProgress(0);
    }

    @Override
    public final void onProgressUpdate(Object[] object) {
        // Values arrive as the strings built in doInBackground and are parsed back to an int for
        // both the progress bar and the footer label.
        String[] values = (String[]) object;
        this.activity.updateDialog.progressBar.setProgress(Integer.parseInt(values[0]));
        this.activity.updateDialog.footerText.setText(Integer.parseInt(values[0]) + "%");
    }
}
