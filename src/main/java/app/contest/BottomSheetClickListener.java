/*
 * Receives the result of a storage permission request made elsewhere. When every permission is
 * granted, it queues a system download of the named document. Any denial shows a top error
 * instead. The fragment is used only for its context.
 */
package app.contest;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.cylaza.util.ApiManager;
import com.cylaza.util.CustomUtil;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Storage-permission result for a joined contest's team sheet: once granted, the sheet is
 * downloaded into Downloads.
 */
public final class BottomSheetClickListener implements MultiplePermissionsListener {
    public final JoinedContestFragment fragment;
    public final String fileName;
    public final String csvFileName;

    public BottomSheetClickListener(JoinedContestFragment fragment, String fileName, String csvFileName) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.csvFileName = csvFileName;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // One denied permission is enough to take the else branch, and nothing is downloaded.
        if (report.areAllPermissionsGranted()) {
            // The same fileName builds the URL after the documents base and names the saved file,
            // so it has to be valid in both places.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(ApiManager.DOCUMENTS + fileName));
            // The notification shows while the download runs and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is saved in the shared Downloads folder under its own name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            ((DownloadManager) fragment.mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } else {
            CustomUtil.showTopSneakError(fragment.mContext, "Unable to download");
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes straight on to the system prompt without showing any rationale.
        token.continuePermissionRequest();
    }
}
