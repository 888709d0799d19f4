/*
 * Handles taps on the Aadhar verification screen, with the action code choosing what happens:
 * close the screen, validate the number and load a captcha, reload the captcha, or submit the
 * captcha. The remaining action is a primary button whose label decides between sending the
 * captcha and submitting the OTP. Failed validation only shows a warning toast and leaves the
 * screen as it was.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAadharVerificationNew;

import app.network.callback.ApiCallback;
import repository.ApiRepository;
import app.ui.AppHelper;
import app.ui.ToastHelper;
import viewmodel.AppViewModel;

public final class AadharVerificationClickListener2 implements View.OnClickListener {
   public final ActivityAadharVerificationNew activity;
   public final int action;

   public AadharVerificationClickListener2(ActivityAadharVerificationNew activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ActivityAadharVerificationNew activity = this.activity;
      switch(action) {
         case 0:
            activity.finish();
            return;
         case 1:
            // Only the combined length of the three boxes is checked, so any split that totals 12
            // passes, for example 4+4+4.
            if(activity.binding.inputFieldTwo.getText().toString().length() + activity.binding.inputFieldThree.getText().toString().length() + activity.binding.inputFieldFour.getText().toString().length() == 12) {
               ActivityAadharVerificationNew.loadCaptcha(activity);
               return;
            }

            ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter valid Aadhar Number", activity.getResources().getColor(R.color.warning_color));
            return;
         case 2:
            ActivityAadharVerificationNew.loadCaptcha(activity);
            return;
         case 3:
            ActivityAadharVerificationNew.submitCaptcha(activity);
            return;
         default:
            // The primary button's label acts as the state: "Send otp" means the captcha step and
            // "Submit" means the OTP step. Any other label makes the tap do nothing.
            if(activity.binding.primaryButton.getText().toString().equalsIgnoreCase("Send otp")) {
               if(!TextUtils.isEmpty(activity.binding.inputFieldFive.getText())) {
                  ActivityAadharVerificationNew.submitCaptcha(activity);
                  return;
               }

               ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter valid Captcha", activity.getResources().getColor(R.color.warning_color));
               return;
            } else if(activity.binding.primaryButton.getText().toString().equalsIgnoreCase("Submit")) {
               if(!TextUtils.isEmpty(activity.binding.inputFieldOne.getText())) {
                  AppViewModel viewModel = activity.kycViewModel;
                  String otp = activity.binding.inputFieldOne.getText().toString();
                  ApiRepository repository = viewModel.repository;
                  repository.getClass();
                  AppHelper.getInstance().getClass();
                  // The progress dialog is shown before the request is queued. The call then runs
                  // asynchronously with result handed to ApiCallback under code 16. Because result
                  // is observed with the activity as lifecycle owner, AadharVerificationObserver
                  // action 0 handles values only while the activity is active.
                  AppHelper.showProgressDialog(activity);
                  androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData();
                  ((ApiInterface)repository.apiService).verifyAadharOTP(ApiRepository.token, ApiRepository.userId, otp).enqueue(new ApiCallback(repository, result, 16));
                  result.observe(activity, new AadharVerificationObserver(activity, 0));
                  return;
               }

               ToastHelper.showToast(activity, R.drawable.warning_toast_icon, "Please enter valid OTP", activity.getResources().getColor(R.color.warning_color));
               return;
            }
      }

   }
}
