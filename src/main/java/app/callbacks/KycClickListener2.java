/*
 * Handles taps on the KYC screen, with the action chosen by an integer code. The actions are
 * switching the photo pager tab, closing, submitting bank details with a selfie, opening or
 * closing the Aadhaar and PAN detail panels, and taking or picking the selfie, Aadhaar front and
 * back images. On API 32 and above, picking uses the system photo picker through a launcher. On
 * older releases it checks storage read permission and then either requests it or opens the
 * gallery, using the same request code in both calls. The activity owns the launchers, request
 * codes and selfie string this class reads.
 */
package app.callbacks;

import androidx.activity.result.contract.ActivityResultContracts;
import android.os.Build;
import android.view.View;

import com.dratevik.quickludo.activities.ActivityKyc;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class KycClickListener2 implements View.OnClickListener {
    public final int action;
    public final ActivityKyc activity;
    public KycClickListener2(ActivityKyc a, int act) {
        activity = a;
        action = act;
    }
    @Override public void onClick(View view) {
        ActivityKyc a = activity;
        ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab imagePickerOption = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
        ActivityResultContracts.PickVisualMedia.ImageAndVideo imageAndVideo = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
        switch (action) {
            // The pager page and the button style are updated together, so the highlighted button
            // matches the visible page.
            case 0: a.binding.idViewPager.setCurrentItem(0); a.updatePhotoButtonStyle(0); break;
            case 1: a.binding.idViewPager.setCurrentItem(1); a.updatePhotoButtonStyle(1); break;
            case 2: {
                a.finish();
                break;
            }
            // A failed check moves focus to the field at fault and shows no message. Checks run in
            // order: holder name not empty, account number of at least 4 characters, then IFSC not
            // empty and matching the activity's pattern. If the selfie string is empty, the tap
            // ends without a request.
            case 3: {
                    String holder = a.secondaryBinding.nameBankInput.getText().toString();
                    String accNum = a.secondaryBinding.accountNumberInput.getText().toString();
                    String ifsc = a.secondaryBinding.ifscInput.getText().toString();
                    if (holder.isEmpty()) {
                        a.secondaryBinding.nameBankInput.requestFocus();
                    } else if (accNum.length() < 4) {
                        a.secondaryBinding.accountNumberInput.requestFocus();
                    } else if (ifsc.isEmpty() || !a.ifscRegex.matches(ifsc)) {
                        a.secondaryBinding.ifscInput.requestFocus();
                    } else if (!a.selfieImageBase64.isEmpty()) {
                        // The fields are read again here, and they hold the values checked above
                        // because nothing changes them in between.
                        String h = a.secondaryBinding.nameBankInput.getText().toString();
                        String n = a.secondaryBinding.accountNumberInput.getText().toString();
                        String i = a.secondaryBinding.ifscInput.getText().toString();
                        String img = a.selfieImageBase64;
                        // The view model returns a LiveData for the verification reply, which
                        // KycResponseObserver in mode 1 consumes while the activity is active.
                        a.kycViewModel.verifyBankAccount(a, h, n, i, img).observe(a, new KycResponseObserver(a, 1));
                    }
                }
                break;
            // Camera codes are 4 for the selfie, 10 for the back image and any unmatched code for
            // the front image, each with its own request code.
            case 4: a.launchCamera(a.getREQUEST_CAMERA_SELFIE()); break;
            case 5: {
                // The photo picker path needs no storage permission, and 32 is compared as a raw
                // API level.
                if (Build.VERSION.SDK_INT >= 32) {
                    androidx.activity.result.ActivityResultLauncher launcher = a.selfieLauncher;
                    com.google.common.reflect.s_2.r();
                    androidx.activity.result.PickVisualMediaRequest.Builder request = new androidx.activity.result.PickVisualMediaRequest.Builder();
                    request.setMediaType(imageAndVideo);
                    com.google.common.reflect.s_2.r();
                    // This overwrites the image-and-video default set two lines above, so the
                    // request ends up image-only.
                    request.setMediaType(imageOnly);
                    request.setDefaultTab(imagePickerOption);
                    launcher.launch(request.build());
                } else {
                    // A result of 0 means the permission is granted. When it is not granted, the
                    // permission request carries the pick request code, so its result is tagged
                    // with this image slot.
                    int permission = ContextCompat.checkSelfPermission(a, "android.permission.READ_EXTERNAL_STORAGE");
                    int requestCode = a.getREQUEST_PICK_SELFIE();
                    if (permission != 0) {
                        ActivityCompat.requestPermissions(a, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
                    } else {
                        a.openGallery(requestCode);
                    }
                }
                break;
            }
            case 6: {
                    // The arrow turns to 270 degrees when the panel opens and to 90 when it
                    // closes. Only the rotation is animated, and the visibility change takes
                    // effect at once.
                    if (a.aadhaarBinding.aadhaarDetailsLayout.getVisibility() == View.VISIBLE) {
                        a.aadhaarBinding.aadhaarArrow.animate().rotation(90f).start();
                        a.aadhaarBinding.aadhaarDetailsLayout.setVisibility(View.GONE);
                    } else {
                        a.aadhaarBinding.aadhaarDetailsLayout.setVisibility(View.VISIBLE);
                        a.aadhaarBinding.aadhaarArrow.animate().rotation(270f).start();
                    }
                }
                break;
            case 7: {
                    // The PAN panel uses the same open and closed rotation values as the Aadhaar
                    // panel.
                    if (a.aadhaarBinding.panDetailsLayout.getVisibility() == View.VISIBLE) {
                        a.aadhaarBinding.panArrow.animate().rotation(90f).start();
                        a.aadhaarBinding.panDetailsLayout.setVisibility(View.GONE);
                    } else {
                        a.aadhaarBinding.panArrow.animate().rotation(270f).start();
                        a.aadhaarBinding.panDetailsLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 8: {
                if (Build.VERSION.SDK_INT >= 32) {
                    // Same picker flow as the selfie case, using the Aadhaar front launcher and
                    // the front pick request code.
                    androidx.activity.result.ActivityResultLauncher launcher = a.aadhaarFrontLauncher;
                    com.google.common.reflect.s_2.r();
                    androidx.activity.result.PickVisualMediaRequest.Builder request = new androidx.activity.result.PickVisualMediaRequest.Builder();
                    request.setMediaType(imageAndVideo);
                    com.google.common.reflect.s_2.r();
                    request.setMediaType(imageOnly);
                    request.setDefaultTab(imagePickerOption);
                    launcher.launch(request.build());
                } else {
                    int permission = ContextCompat.checkSelfPermission(a, "android.permission.READ_EXTERNAL_STORAGE");
                    int requestCode = a.getREQUEST_PICK_FRONT();
                    if (permission != 0) {
                        ActivityCompat.requestPermissions(a, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
                    } else {
                        a.openGallery(requestCode);
                    }
                }
                break;
            }
            case 9: {
                if (Build.VERSION.SDK_INT >= 32) {
                    // The photo picker path uses the PAN card launcher, while the older gallery
                    // path uses the back-image request code.
                    androidx.activity.result.ActivityResultLauncher launcher = a.panCardLauncher;
                    com.google.common.reflect.s_2.r();
                    androidx.activity.result.PickVisualMediaRequest.Builder request = new androidx.activity.result.PickVisualMediaRequest.Builder();
                    request.setMediaType(imageAndVideo);
                    com.google.common.reflect.s_2.r();
                    request.setMediaType(imageOnly);
                    request.setDefaultTab(imagePickerOption);
                    launcher.launch(request.build());
                } else {
                    int permission = ContextCompat.checkSelfPermission(a, "android.permission.READ_EXTERNAL_STORAGE");
                    int requestCode = a.getREQUEST_PICK_BACK();
                    if (permission != 0) {
                        ActivityCompat.requestPermissions(a, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
                    } else {
                        a.openGallery(requestCode);
                    }
                }
                break;
            }
            case 10: a.launchCamera(a.getREQUEST_CAMERA_BACK()); break;
            default: a.launchCamera(a.getREQUEST_CAMERA_FRONT()); break;
        }
    }
}
