/*
 * Handles clicks from the Aadhar verification bottom sheet, with the constructor's index choosing
 * the action. Indexes 0 and 2 request a captcha through the activity's kycViewModel and pass the
 * result to a ResponseHandler that carries this listener and a code. Index 1 and the default reset
 * the form: they show the form and success containers, hide the input views, clear and re-enable
 * both text fields, then dismiss the sheet. Index 3 dismisses the sheet and finishes the activity.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.ActivityAadharVerificationNew;

import app.adapters.ResponseHandler;
import app.ui.DismissibleBottomSheet;

public final class AadharDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. Values 0 to 3 each have their own case, and any other value
     * falls to the default reset branch.
     */
    public final int index;
    public final ActivityAadharVerificationNew activity;
    public final DismissibleBottomSheet dialog;

    public AadharDialogClickListener(ActivityAadharVerificationNew activity, DismissibleBottomSheet dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Uses the aadhar number from the activity's loaded kycStatus. The LiveData result
                // is observed for the activity's lifecycle by a ResponseHandler built with this
                // listener and code 2.
                activity.kycViewModel
                        .loadCaptcha(activity, activity.kycStatus.data.aadharNumber)
                        .observe(activity, new ResponseHandler(this, 2));
                break;

            case 1:
                activity.binding.formContainer.setVisibility(View.VISIBLE);
                activity.binding.successContainer.setVisibility(View.VISIBLE);

                activity.binding.closeImage.setVisibility(View.GONE);
                activity.binding.rootLayout.setVisibility(View.GONE);
                activity.binding.aadharInput.setVisibility(View.GONE);
                activity.binding.aadharHint.setVisibility(View.GONE);
                activity.binding.inputFieldOne.setVisibility(View.GONE);
                activity.binding.otpLayout.setVisibility(View.GONE);
                activity.binding.primaryButton.setVisibility(View.GONE);

                // The fields are emptied and re-enabled so that they accept new input the next
                // time the input views are shown.
                activity.binding.aadharInput.setText("");
                activity.binding.inputFieldOne.setText("");
                activity.binding.aadharInput.setEnabled(true);
                activity.binding.inputFieldOne.setEnabled(true);

                // The sheet is dismissed only after the views are reset, so the screen behind it
                // is already in its new state.
                dialog.dismiss();
                break;

            case 2:
                // Makes the same request as case 0, but takes the number from getAadharNumber()
                // and gives the handler code 3.
                activity.kycViewModel
                        .loadCaptcha(activity, activity.getAadharNumber())
                        .observe(activity, new ResponseHandler(this, 3));
                break;

            case 3:
                dialog.dismiss();
                activity.finish();
                break;

            default:
                // This is the same reset as case 1, except that it hides otpPrompt instead of
                // closeImage, and closeImage keeps its current visibility.
                activity.binding.formContainer.setVisibility(View.VISIBLE);
                activity.binding.successContainer.setVisibility(View.VISIBLE);
                activity.binding.otpPrompt.setVisibility(View.GONE);
                activity.binding.rootLayout.setVisibility(View.GONE);
                activity.binding.aadharInput.setVisibility(View.GONE);
                activity.binding.aadharHint.setVisibility(View.GONE);
                activity.binding.inputFieldOne.setVisibility(View.GONE);
                activity.binding.otpLayout.setVisibility(View.GONE);
                activity.binding.primaryButton.setVisibility(View.GONE);

                activity.binding.aadharInput.setText("");
                activity.binding.inputFieldOne.setText("");
                activity.binding.aadharInput.setEnabled(true);
                activity.binding.inputFieldOne.setEnabled(true);

                dialog.dismiss();
                break;
        }
    }
}
