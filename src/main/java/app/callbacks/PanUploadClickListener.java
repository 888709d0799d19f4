/*
 * Handles the two buttons of the manual PAN upload screen: action 0 closes the screen and any
 * other action validates the form and submits it. The checks run in a fixed order: name, PAN
 * number, image, then the three date-of-birth fields. Each stops at the first failure with a
 * warning toast, so a tap shows at most one message. When every check passes, the details go to
 * the KYC view model and the returned LiveData is observed by a ResponseHandler of kind 10, bound
 * to the activity's lifecycle.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityPanManualUpload;
import com.google.android.gms.internal.measurement.o5_2;

import app.adapters.ResponseHandler;
import app.ui.ToastHelper;

public final class PanUploadClickListener implements View.OnClickListener {
    /**
     * 0 finishes the activity; every other value runs the validate-and-upload path.
     */
    public final int action;
    public final ActivityPanManualUpload activity;

    public PanUploadClickListener(ActivityPanManualUpload activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityPanManualUpload activityPanManualUpload = this.activity;
        switch (this.action) {
            case 0:
                activityPanManualUpload.finish();
                return;
            default:
                if (o5_2.s(activityPanManualUpload.binding.txtNamePAN)) {
                    ToastHelper.showToast(activityPanManualUpload, R.drawable.warning_toast_icon, "Please enter name as per pan card", activityPanManualUpload.getResources().getColor(R.color.warning_color));
                    return;
                }
                String panNumber = activityPanManualUpload.binding.txtNumberPAN.getText().toString();
                // Testing for empty first means an empty field gets the same message as a number
                // the activity's panRegex rejects.
                if (panNumber.isEmpty() || !activityPanManualUpload.panRegex.matches(panNumber)) {
                    ToastHelper.showToast(activityPanManualUpload, R.drawable.warning_toast_icon, "Please enter a valid pan number", activityPanManualUpload.getResources().getColor(R.color.warning_color));
                    return;
                }
                // imageBase64 must be non-null here; an empty string means no image has been
                // chosen yet.
                boolean isEmpty = activityPanManualUpload.imageBase64.isEmpty();
                if (isEmpty) {
                    ToastHelper.showToast(activityPanManualUpload, R.drawable.warning_toast_icon, "Please upload pan image", activityPanManualUpload.getResources().getColor(R.color.warning_color));
                    return;
                } else if (!o5_2.s(activityPanManualUpload.binding.txtYear) && !o5_2.s(activityPanManualUpload.binding.txtMonth) && !o5_2.s(activityPanManualUpload.binding.txtDay)) {
                    // The three fields are joined exactly as typed, with no padding or range
                    // check; for example day D, month M and year Y become "D-M-Y".
                    String dateOfBirth = activityPanManualUpload.binding.txtDay.getText().toString() + "-" + activityPanManualUpload.binding.txtMonth.getText().toString() + "-" + activityPanManualUpload.binding.txtYear.getText().toString();
                    // The PAN number is read from the field again; the arguments go in the order
                    // number, name, image, date of birth.
                    activityPanManualUpload.kycViewModel.uploadPanDetails(activityPanManualUpload, activityPanManualUpload.binding.txtNumberPAN.getText().toString(), activityPanManualUpload.binding.txtNamePAN.getText().toString(), activityPanManualUpload.imageBase64, dateOfBirth).observe(activityPanManualUpload, new ResponseHandler(activityPanManualUpload, 10));
                    return;
                } else {
                    ToastHelper.showToast(activityPanManualUpload, R.drawable.warning_toast_icon, "Please enter DOB", activityPanManualUpload.getResources().getColor(R.color.warning_color));
                    return;
                }
        }
    }
}
