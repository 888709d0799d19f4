/*
 * Handles the clicks of the manual bank upload screen, with mode choosing the action: 0 checks and
 * submits the bank details, 1 opens the camera, and any other value picks an image from the
 * gallery. It reads the input fields, the encoded passbook image, bankRegex and the request codes
 * straight from the activity, so encodedImage and bankRegex must be set there before a submit
 * click. Camera and gallery results come back to the activity under its cameraRequestCode or
 * galleryRequestCode, and the submit response is passed to a ResponseHandler.
 */
package app.callbacks;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityBankManualUpload;

import app.adapters.ResponseHandler;
import app.ui.ToastHelper;

public final class BankUploadClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityBankManualUpload activity;

    public BankUploadClickListener(ActivityBankManualUpload activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Checks run in a fixed order and stop at the first failure, so only one warning shows per
        // click: name, then account number, then IFSC, then image.
        switch (mode) {
            case 0:
                String name = activity.binding.thirdInput.getText().toString();
                String accNo = activity.binding.firstInput.getText().toString();
                String ifsc = activity.binding.secondInput.getText().toString();
                if (name.isEmpty()) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter name as per account",
                            activity.getResources().getColor(R.color.warning_color));
                    activity.binding.thirdInput.requestFocus();
                } else if (accNo.length() < 4) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter a valid account number",
                            activity.getResources().getColor(R.color.warning_color));
                    activity.binding.firstInput.requestFocus();
                } else if (ifsc.isEmpty() || !activity.bankRegex.matches(ifsc)) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter a valid IFSC number",
                            activity.getResources().getColor(R.color.warning_color));
                    activity.binding.secondInput.requestFocus();
                } else {
                    // The image is checked only after all three fields pass; its toast moves focus
                    // nowhere, since no input field holds the photo.
                    if (activity.encodedImage.isEmpty()) {
                        ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please upload passbook photo",
                                activity.getResources().getColor(R.color.warning_color));
                    } else {
                        String nameString = activity.binding.thirdInput.getText().toString();
                        String accNumString = activity.binding.firstInput.getText().toString();
                        String ifscString = activity.binding.secondInput.getText().toString();
                        String encoded = activity.encodedImage;
                        // The fields are read again here, and they hold the same text that was
                        // checked above, because nothing runs in between.
                        activity.viewModel.submitBankDetails(activity, nameString, accNumString, ifscString, encoded)
                                .observe(activity, new ResponseHandler(activity, 7));
                    }
                }
                break;
            case 1:
                int requestId = activity.cameraRequestCode;
                // A result of 0 is PackageManager.PERMISSION_GRANTED; when the camera permission
                // is missing, this click only asks for it and opens no camera.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != 0) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestId);
                } else {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    activity.startActivityForResult(cameraIntent, requestId);
                }
                break;
            default:

                // From S_V2 on, the system photo picker is used, which needs no storage
                // permission, so the permission branch below runs only on older releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    activity.pickerLauncher.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    int permissionState = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int requestId2 = activity.galleryRequestCode;
                    if (permissionState != 0) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestId2);
                    } else {
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                        galleryIntent.setType("image/*");
                        // The three-argument form passes a null options bundle, and the picked
                        // image comes back under galleryRequestCode.
                        activity.startActivityForResult(galleryIntent, requestId2, null);
                    }
                }
                break;
        }

    }
}
