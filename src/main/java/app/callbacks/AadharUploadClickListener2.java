/*
 * Handles the two clicks of the manual Aadhar upload screen, picked by index: 0 closes the
 * activity, and any other index runs a chain of form checks and submits only when every check
 * passes. The checks run in a fixed order and stop at the first failure. Each failure shows a
 * warning toast, focuses the failing field where there is one, makes mainScreen visible and
 * rotates imgBack to 270 degrees. A full pass sends the joined number parts, the name field and
 * the encoded image to the view model.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAadharManualUpload;
import com.google.android.gms.internal.measurement.o5_2;

import app.adapters.ResponseHandler;
import app.ui.ToastHelper;

public final class AadharUploadClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is set once in the constructor, so one instance always
     * runs the same branch.
     */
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
                // txtPan is the field the toast calls the name as per Aadhar card, and o5_2.s
                // decides whether it fails.
                if (o5_2.s(activity.binding.txtPan)) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter name as per Aadhar card", activity.getResources().getColor(R.color.warning_color));
                    activity.binding.txtPan.requestFocus();
                    activity.binding.mainScreen.setVisibility(View.VISIBLE);
                    activity.binding.imgBack.animate().rotation(270.0f).start();
                } else if (o5_2.s(activity.binding.txtAddress) || activity.binding.txtAddress.getText().length() < 4) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter Aadhar number", activity.getResources().getColor(R.color.warning_color));
                    activity.binding.txtAddress.requestFocus();
                    activity.binding.mainScreen.setVisibility(View.VISIBLE);
                    activity.binding.imgBack.animate().rotation(270.0f).start();
                } else if (o5_2.s(activity.binding.txtDob) || activity.binding.txtDob.getText().length() < 4) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter a valid Aadhar number", activity.getResources().getColor(R.color.warning_color));
                    activity.binding.txtDob.requestFocus();
                    activity.binding.mainScreen.setVisibility(View.VISIBLE);
                    activity.binding.imgBack.animate().rotation(270.0f).start();
                } else if (o5_2.s(activity.binding.txtName) || activity.binding.txtName.getText().length() < 4) {
                    ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter a valid Aadhar number", activity.getResources().getColor(R.color.warning_color));
                    activity.binding.txtName.requestFocus();
                    activity.binding.mainScreen.setVisibility(View.VISIBLE);
                    activity.binding.imgBack.animate().rotation(270.0f).start();
                } else {
                    // Joins the three parts in field order, so parts 1234, 5678 and 9012 give
                    // 123456789012, which is then matched against aadharRegex as a whole.
                    String str = activity.binding.txtAddress.getText().toString() + activity.binding.txtDob.getText().toString() + activity.binding.txtName.getText().toString();
                    if (str.isEmpty() || !activity.aadharRegex.matches(str)) {
                        activity.binding.txtAddress.requestFocus();
                        activity.binding.mainScreen.setVisibility(View.VISIBLE);
                        activity.binding.imgBack.animate().rotation(270.0f).start();
                        ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter a valid Aadhar number", activity.getResources().getColor(R.color.warning_color));
                    } else if (activity.encodedImage.isEmpty()) {
                        activity.binding.mainScreen.setVisibility(View.VISIBLE);
                        activity.binding.imgBack.animate().rotation(270.0f).start();
                        ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please upload Aadhar image", activity.getResources().getColor(R.color.warning_color));
                    } else {
                        // Rebuilds the same joined number as str; the returned observable is
                        // watched for the activity's lifecycle and its result goes to
                        // ResponseHandler in mode 1.
                        activity.viewModel.uploadAadhar(activity, activity.binding.txtAddress.getText().toString() + activity.binding.txtDob.getText().toString() + activity.binding.txtName.getText().toString(), activity.binding.txtPan.getText().toString(), activity.encodedImage).observe(activity, new ResponseHandler(activity, 1));
                    }
                }
                return;
        }
    }
}
