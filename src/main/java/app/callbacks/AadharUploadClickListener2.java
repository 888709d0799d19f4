package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAadharManualUpload;
import com.google.android.gms.internal.measurement.o5_2;

import app.adapters.ResponseHandler;
import app.ui.ToastHelper;

/**
 * Index 0 closes the screen; any other index validates the manual Aadhar form and uploads it.
 */
public final class AadharUploadClickListener2 implements View.OnClickListener {
    public final int index;
    public final ActivityAadharManualUpload activity;
    public AadharUploadClickListener2(ActivityAadharManualUpload activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int index = this.index;
        ActivityAadharManualUpload activity = this.activity;
        switch (index) {
            case 0:
                activity.finish();
                return;
            default:
                // Checks run in on-screen order and stop at the first failure, focusing that field
                // and expanding the details section so the user sees it.
                if (o5_2.s(activity.binding.nameInput)) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter name as per Aadhar card", activity.getResources().getColor(R.color.warning_color));
                    activity.binding.nameInput.requestFocus();
                    activity.binding.detailsLayout.setVisibility(0);
                    activity.binding.arrowIcon.animate().rotation(270.0f).start();
                } else if (o5_2.s(activity.binding.aadharFirstInput) || activity.binding.aadharFirstInput.getText().length() < 4) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter Aadhar number", activity.getResources().getColor(R.color.warning_color));
                    activity.binding.aadharFirstInput.requestFocus();
                    activity.binding.detailsLayout.setVisibility(0);
                    activity.binding.arrowIcon.animate().rotation(270.0f).start();
                } else if (o5_2.s(activity.binding.aadharSecondInput) || activity.binding.aadharSecondInput.getText().length() < 4) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter a valid Aadhar number", activity.getResources().getColor(R.color.warning_color));
                    activity.binding.aadharSecondInput.requestFocus();
                    activity.binding.detailsLayout.setVisibility(0);
                    activity.binding.arrowIcon.animate().rotation(270.0f).start();
                } else if (o5_2.s(activity.binding.aadharThirdInput) || activity.binding.aadharThirdInput.getText().length() < 4) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter a valid Aadhar number", activity.getResources().getColor(R.color.warning_color));
                    activity.binding.aadharThirdInput.requestFocus();
                    activity.binding.detailsLayout.setVisibility(0);
                    activity.binding.arrowIcon.animate().rotation(270.0f).start();
                } else {
                    // The three boxes are joined into one string, e.g. "1234"+"5678"+"9012" gives
                    // "123456789012", which must also match the activity's regex.
                    String str = activity.binding.aadharFirstInput.getText().toString() + activity.binding.aadharSecondInput.getText().toString() + activity.binding.aadharThirdInput.getText().toString();
                    if (str.isEmpty() || !activity.aadharRegex.matches(str)) {
                        activity.binding.aadharFirstInput.requestFocus();
                        activity.binding.detailsLayout.setVisibility(0);
                        activity.binding.arrowIcon.animate().rotation(270.0f).start();
                        ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter a valid Aadhar number", activity.getResources().getColor(R.color.warning_color));
                    } else if (activity.encodedImage.isEmpty()) {
                        activity.binding.detailsLayout.setVisibility(0);
                        activity.binding.arrowIcon.animate().rotation(270.0f).start();
                        ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please upload Aadhar image", activity.getResources().getColor(R.color.warning_color));
                    } else {
                        // The number is rebuilt from the same three boxes as the validated string,
                        // and the result is observed with this activity as lifecycle owner.
                        activity.viewModel.uploadAadhar(activity, activity.binding.aadharFirstInput.getText().toString() + activity.binding.aadharSecondInput.getText().toString() + activity.binding.aadharThirdInput.getText().toString(), activity.binding.nameInput.getText().toString(), activity.encodedImage).observe(activity, new ResponseHandler(activity, 1));
                    }
                }
                return;
        }
    }
}
