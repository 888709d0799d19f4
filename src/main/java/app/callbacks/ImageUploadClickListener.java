/*
 * Starts picking an image for the manual upload screen: action 0 chooses an existing image, and
 * any other action takes a photo with the camera. Below API 32, the gallery route first checks the
 * storage read permission and then uses a plain ACTION_PICK intent. API 32 and later go through
 * the activity's photo picker launcher instead. Results come back to the activity through its
 * request codes or its launcher callback.
 */
package app.callbacks;

import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityPanManualUpload;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class ImageUploadClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityPanManualUpload activity;

    // Constructor
    public ImageUploadClickListener(ActivityPanManualUpload activityPanManualUpload, int i) {
        this.action = i;
        this.activity = activityPanManualUpload;
    }

    @Override
    public void onClick(View view) {
        int i = this.action;
        ActivityPanManualUpload activityPanManualUpload = this.activity;
        switch (i) {
            case 0:
                int i2 = activityPanManualUpload.REQUEST_PICK_IMAGE;
                // Storage permission is asked for only below API 32; if it is not yet granted, the
                // request uses REQUEST_PICK_IMAGE and the picker does not open on this click.
                if (Build.VERSION.SDK_INT < 32) {
                    activityPanManualUpload.getClass();
                    if (ContextCompat.checkSelfPermission(activityPanManualUpload, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        ActivityCompat.requestPermissions(activityPanManualUpload, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activityPanManualUpload.REQUEST_PICK_IMAGE);
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    // The chosen image returns to the activity's result handling under
                    // REQUEST_PICK_IMAGE.
                    activityPanManualUpload.startActivityForResult(intent, activityPanManualUpload.REQUEST_PICK_IMAGE, null);
                    return;
                }
                androidx.activity.result.ActivityResultLauncher launcher = activityPanManualUpload.cameraLauncher;
                ActivityResultContracts.PickVisualMedia.ImageAndVideo imageAndVideo = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                com.google.common.reflect.s_2.r();
                ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab tab = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                androidx.activity.result.PickVisualMediaRequest.Builder request = new androidx.activity.result.PickVisualMediaRequest.Builder();
                request.setMediaType(imageAndVideo);
                com.google.common.reflect.s_2.r();
                // The second setMediaType replaces the first, so the request is image-only and
                // opens on the photos tab.
                request.setMediaType(mediaType);
                request.setDefaultTab(tab);
                launcher.launch(request.build());
                return;
            default:
                int i4 = activityPanManualUpload.REQUEST_CAMERA;
                // Without CAMERA permission, this click only asks for it under REQUEST_CAMERA;
                // once it is granted, a later click starts the capture intent with the same code.
                if (ContextCompat.checkSelfPermission(activityPanManualUpload, "android.permission.CAMERA") != 0) {
                    ActivityCompat.requestPermissions(activityPanManualUpload, new String[]{"android.permission.CAMERA"}, i4);
                    return;
                }
                activityPanManualUpload.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), i4);
                return;
        }
    }
}
