package app.callbacks;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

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
        // Kind 0 fills the Aadhaar front, kind 1 the back, any other kind the selfie slot.
        switch (this.kind) {
            case 0:

                // A null Uri means the picker was dismissed; the previous preview and stored
                // Base64 are left as they were.
                if (path != null) {
                    // Old previews are removed first so repeated picks never stack images in the
                    // container.
                    activity.aadhaarBinding.aadhaarImageLayout.removeAllViews();
                    ImageView imagePreview = new ImageView(activity);
                    com.bumptech.glide.Glide.with(activity).load(path).into(imagePreview);
                    activity.aadhaarBinding.aadhaarImageLayout.addView(imagePreview);
                    // The Base64 string is built from a file path resolved from the Uri, so a Uri
                    // with no resolvable path depends on how getRealPathFromUri and encodeToBase64
                    // handle that.
                    String realPath = activity.getRealPathFromUri(path);
                    activity.frontImageBase64 = ActivityKyc.Companion.encodeToBase64(realPath);
                    if (activity.frontImageBase64.isEmpty()) {
                        activity.aadhaarBinding.aadhaarImageLayout.removeAllViews();
                        Toast.makeText(activity, "Could not read the selected image", Toast.LENGTH_SHORT).show();
                    }
                    activity.aadhaarBinding.noAadhaarText.setVisibility(activity.frontImageBase64.isEmpty() ? View.VISIBLE : View.GONE);
                }
                break;
            case 1:

                if (path != null) {
                    activity.aadhaarBinding.panImageLayout.removeAllViews();
                    ImageView imagePreview = new ImageView(activity);
                    com.bumptech.glide.Glide.with(activity).load(path).into(imagePreview);
                    activity.aadhaarBinding.panImageLayout.addView(imagePreview);
                    activity.backImageBase64 = ActivityKyc.Companion.encodeToBase64(activity.getRealPathFromUri(path));
                    if (activity.backImageBase64.isEmpty()) {
                        activity.aadhaarBinding.panImageLayout.removeAllViews();
                        Toast.makeText(activity, "Could not read the selected image", Toast.LENGTH_SHORT).show();
                    }
                    activity.aadhaarBinding.noPanText.setVisibility(activity.backImageBase64.isEmpty() ? View.VISIBLE : View.GONE);

                }
                break;
            default:

                if (path != null) {
                    activity.secondaryBinding.uploadLayout.removeAllViews();

                    ImageView imagePreview = new ImageView(activity);
                    com.bumptech.glide.Glide.with(activity).load(path).into(imagePreview);
                    activity.secondaryBinding.uploadLayout.addView(imagePreview);
                    activity.selfieImageBase64 = ActivityKyc.Companion.encodeToBase64(activity.getRealPathFromUri(path));
                    if (activity.selfieImageBase64.isEmpty()) {
                        activity.secondaryBinding.uploadLayout.removeAllViews();
                        Toast.makeText(activity, "Could not read the selected image", Toast.LENGTH_SHORT).show();
                    }
                    activity.secondaryBinding.noteText.setVisibility(activity.selfieImageBase64.isEmpty() ? View.VISIBLE : View.GONE);

                }
                break;
        }
    }



}
