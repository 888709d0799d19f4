package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.dratevik.quickludo.activities.ActivityKyc;

/**
 * Activity result callback for picked KYC images.
 */
public final class KycImagePickCallback implements ActivityResultCallback<Uri> {

    public final ActivityKyc activity;
    public final int kind;

    public KycImagePickCallback(ActivityKyc activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri path) {
        // A null Uri means the picker was dismissed; the previous preview and stored Base64 are
        // left as they were.
        if (path == null) {
            return;
        }
        // Kind 0 fills the Aadhaar front, kind 1 the back, any other kind the selfie slot. The
        // picked image goes to the screen's own gallery branch for that slot.
        switch (this.kind) {
            case 0:
                activity.onActivityResult(activity.getREQUEST_PICK_FRONT(), Activity.RESULT_OK, new Intent().setData(path));
                break;
            case 1:
                activity.onActivityResult(activity.getREQUEST_PICK_BACK(), Activity.RESULT_OK, new Intent().setData(path));
                break;
            default:
                activity.onActivityResult(activity.getREQUEST_PICK_SELFIE(), Activity.RESULT_OK, new Intent().setData(path));
                break;
        }
    }
}
