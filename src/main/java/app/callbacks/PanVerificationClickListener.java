/*
 * Routes clicks on ActivityPanVerification by action code. Code 0 finishes the screen. Code 1
 * validates the form and posts a PAN verification request with a date built from three fields, and
 * its result goes to a ResponseHandler with code 12. Code 2 fetches PAN details for the typed
 * number into a ResponseHandler with code 13. Any other code opens ActivityBankDetails when
 * bankVerified is "0", and otherwise just finishes.
 */
package app.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityBankDetails;
import com.dratevik.quickludo.activities.ActivityPanVerification;
import com.google.android.gms.internal.measurement.o5_2;

import app.adapters.ResponseHandler;
import app.network.callback.ApiCallback;
import repository.ApiRepository;
import app.ui.AppHelper;
import app.ui.ToastHelper;
import viewmodel.AppViewModel;

public final class PanVerificationClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityPanVerification activity;
    public PanVerificationClickListener(ActivityPanVerification activity, int action) {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
            break;
            case 1:
                // editaddress supplies the PAN and editName the name; if either is empty, control
                // skips the inner block and reaches the PAN-number toast.
                if (!TextUtils.isEmpty(activity.binding.editaddress.getText()) &&
                    !TextUtils.isEmpty(activity.binding.editName.getText())) {
                    // These three fields are the parts joined into the date below; if any check
                    // fails, the DOB toast is shown instead.
                    if (!o5_2.s(activity.binding.editpin) &&
                        !o5_2.s(activity.binding.editemobile) &&
                        !o5_2.s(activity.binding.editemail)) {
                        // The parts are joined as editemail-editemobile-editpin; for example,
                        // "01", "02" and "2000" give "01-02-2000".
                        String dob = activity.binding.editemail.getText().toString() + "-" +
                                     activity.binding.editemobile.getText().toString() + "-" +
                                     activity.binding.editpin.getText().toString();
                        AppViewModel viewModel = activity.viewModel;
                        String pan = activity.binding.editaddress.getText().toString();
                        String name = activity.binding.editName.getText().toString();
                        ApiRepository repository = viewModel.repository;
                        AppHelper.getInstance();
                        AppHelper.showProgressDialog(activity);
                        // Each click gets its own LiveData, handed to an ApiCallback with code 20
                        // and observed below, so each request's result arrives through its own
                        // observer.
                        androidx.lifecycle.MutableLiveData liveData=new androidx.lifecycle.MutableLiveData();
                        ApiInterface apiService=(ApiInterface)repository.apiService;
                        String apiKey = ApiRepository.token;
                        String authorization = ApiRepository.userId;

                        apiService.verifyPanCard(apiKey, authorization, pan, name, dob)
                                  .enqueue(new ApiCallback(repository, liveData, 20));

                        // Observing after enqueue loses nothing, because LiveData hands a value
                        // set earlier to the observer once the activity is active.
                        liveData.observe(activity, new ResponseHandler(activity, 12));
                        // This break keeps a successful submit from falling through to the
                        // PAN-number toast below.
                        break;
                    }
                    else {
                        ToastHelper.showToast(activity, R.drawable.warning_toast_icon
                                              , "Please enter valid DOB",
                                              activity
                                              .getResources()
                                              .getColor(R.color.warning_color));
                        break;
                    }
                }
                ToastHelper.showToast(activity, R.drawable.warning_toast_icon
                                      , "Please enter valid PAN number",
                                      activity
                                      .getResources()
                                      .getColor(R.color.warning_color));
            break;
            case 2:
                AppViewModel viewModel = activity.viewModel;
                String panNumber = activity.binding.editaddress.getText().toString();
                // Code 2 looks up the PAN typed on screen, while PanDialogClickListener code 1
                // looks up the one stored in the KYC status.
                viewModel.getPanDetails(activity, panNumber)
                         .observe(activity, new ResponseHandler(this, 13));
            break;
            default:
                // Only bankVerified equal to "0" opens bank details; both paths finish this
                // activity, so it leaves the back stack.
                if (activity.kycStatus.data.bankVerified.equalsIgnoreCase("0")) {
                    Intent intent = new Intent(activity, ActivityBankDetails.class);
                    intent.putExtra("kyc_status_response", activity.kycStatus);
                    AppHelper.startActivityWithTransition(activity, intent);
                    activity.finish();
                }
                else
                    activity.finish();
        }
    }
}
