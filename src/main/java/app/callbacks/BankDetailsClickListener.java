/*
 * Routes taps on the bank details screen by an integer action code: going back, submitting bank
 * details, fetching the saved account, or moving on to the wallet. Submitting checks three inputs
 * and shows a progress dialog. It then sends the values through the view model's repository, which
 * delivers the reply into a LiveData that a ResponseHandler observes on the activity.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityBankDetails;

import app.network.callback.ApiCallback;
import repository.ApiRepository;
import app.adapters.ResponseHandler;
import app.ui.AppHelper;
import viewmodel.AppViewModel;

public final class BankDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityBankDetails activity;
    public BankDetailsClickListener(ActivityBankDetails a, int act) {
        activity = a;
        action = act;
    }
    @Override public void onClick(View view) {
        ActivityBankDetails a = activity;
        switch (action) {
            case 0: a.finish(); break;
            // Fields are checked in the order IFSC, account number, bank name, and only the first
            // empty one is reported, so each tap shows at most one toast.
            case 1:
                if (TextUtils.isEmpty(a.binding.ifscInput.getText())) {
                    app.ui.ToastHelper.showToast(a, R.drawable.warning_toast_icon, "Please enter IFSC code", a.getResources().getColor(R.color.warning_color));
                } else if (TextUtils.isEmpty(a.binding.accountNumberInput.getText())) {
                    app.ui.ToastHelper.showToast(a, R.drawable.warning_toast_icon, "Please enter Account number", a.getResources().getColor(R.color.warning_color));
                } else if (TextUtils.isEmpty(a.binding.nameBankInput.getText())) {
                    app.ui.ToastHelper.showToast(a, R.drawable.warning_toast_icon, "Please enter Bank Name", a.getResources().getColor(R.color.warning_color));
                } else {
                    AppViewModel kycViewModel = a.kycViewModel;
                    String accountNumber = a.binding.accountNumberInput.getText().toString();
                    String ifsc = a.binding.ifscInput.getText().toString();
                    String bankName = a.binding.nameBankInput.getText().toString();
                    ApiRepository repo = kycViewModel.repository;
                    AppHelper.getInstance();
                    AppHelper.showProgressDialog(a);
                    // ApiCallback, given code 23, posts the network reply here, and the handler
                    // with mode 5 receives it while the activity is active.
                    androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData();
                    ((ApiInterface) repo.apiService).verifyBankDetails(ApiRepository.token, ApiRepository.userId, accountNumber, ifsc, bankName).enqueue(new ApiCallback(repo, result, 23));
                    result.observe(a, new ResponseHandler(a, 5));
                }
                break;
            case 2:
                // The account number stored in the KYC status is looked up again, and the handler
                // is given this listener rather than the activity as its reference.
                a.kycViewModel.fetchBankAccount(a, a.kycStatus.data.bankAccountNumber).observe(a, new ResponseHandler(this, 4));
                break;
            default:
                // Any code other than 0, 1 or 2 opens the wallet and closes this screen, so
                // pressing back does not return here.
                android.content.Intent i = new android.content.Intent(a, com.dratevik.quickludo.activities.ActivityWallet.class);
                AppHelper.startActivityWithTransition(a, i);
                a.finish();
                break;
        }
    }
}
