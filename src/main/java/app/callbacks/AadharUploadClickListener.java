/*
 * Handles taps on the document image upload screen, picking the image source from `action`: any
 * nonzero action captures a photo with the camera, and zero picks an existing image. Both paths
 * check the runtime permission first. If it is missing, the listener requests it with the same
 * request code the activity later uses for the capture or pick result, and this click then ends.
 * On API 32 and above, the pick path skips the storage permission and hands a request to the
 * activity's picker launcher instead.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;


import com.dratevik.quickludo.activities.ActivityAadharManualUpload;
import com.google.common.reflect.s_2;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

public final class AadharUploadClickListener implements View.OnClickListener {
    /**
     * Any value other than zero selects the camera path; zero selects the gallery path.
     */
    public final int action;
    public final ActivityAadharManualUpload activity;

    public AadharUploadClickListener(ActivityAadharManualUpload activityAadharManualUpload, int n) {
        this.action = n;
        this.activity = activityAadharManualUpload;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            int cameraRequestCode = this.activity.cameraRequestCode;
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is granted. Any other
            // value leads to a permission request, and the camera is not opened on this tap.
            if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") != 0) {
                ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, cameraRequestCode);
                return;
            }
            // Starts capture without an output URI, so the result comes back through the
            // activity's result callback under cameraRequestCode.
            this.activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), cameraRequestCode);
            return;
        }
        if (Build.VERSION.SDK_INT >= 32) {
            // Newer devices use the system photo picker instead of the storage permission
            ActivityResultLauncher pickerLauncher = this.activity.pickerLauncher;
            ActivityResultContracts.PickVisualMedia.ImageAndVideo imageAndVideo = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
            s_2.r();
            ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab imagePickerOption = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
            ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
            PickVisualMediaRequest.Builder request = new PickVisualMediaRequest.Builder();
            request.setMediaType(imageAndVideo);
            s_2.r();
            // This call comes after the image-and-video type is set, so the built request asks for
            // images only and opens on the photos tab.
            request.setMediaType(imageOnly);
            request.setDefaultTab(imagePickerOption);
            // The picked image arrives in the callback registered with pickerLauncher, not through
            // onActivityResult.
            pickerLauncher.launch(request.build());
            return;
        }
        int permission = ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE");
        int galleryRequestCode = this.activity.galleryRequestCode;
        if (permission != 0) {
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, galleryRequestCode);
            return;
        }
        // Below API 32, once storage permission is granted, a pick intent limited to image MIME
        // types starts; its result returns under galleryRequestCode.
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        this.activity.startActivityForResult(intent, galleryRequestCode, null);
    }
}
