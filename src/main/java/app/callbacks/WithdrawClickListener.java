/*
 * Dispatches clicks on ActivityWithdraw by action code. Codes 0, 1 and 6 each validate input, show
 * the progress dialog, create a fresh MutableLiveData passed to an ApiCallback with its own code,
 * and observe it on the activity. Code 0 links a UPI id via upiLink, 1 sends withdrawCash with
 * amount, mode and termsAccepted, and 6 sends wtoD with the amount. Codes 3 and 4 open TDS
 * information, 5 and 7 open a terms sheet, and 2 or any other code finishes the screen.
 */
package app.callbacks;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityWithdraw;
import com.google.android.gms.internal.measurement.o5_2;

import kotlin.text.Regex;

import app.network.callback.ApiCallback;
import repository.ApiRepository;
import app.ui.AppHelper;
import app.ui.TdsKnowMoreSheet;
import app.ui.ToastHelper;
import app.ui.binding.TdsInfoBaseBinding;
import viewmodel.AppViewModel;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityWithdraw activity;
    public WithdrawClickListener(ActivityWithdraw activity, int action) {
        this.action=action;
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
		switch (action) {
			case 0:
				String upiId = activity.binding.secondInput.getText().toString();
				// The whole id must match: 2 to 256 letters, digits, dots, hyphens or underscores,
				// then an @, then 2 to 64 letters. "name.1@bank" passes, while "ab@c" fails on its
				// one-letter suffix.
				Regex regex = new Regex("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
				if (upiId != null && regex.matches(upiId)) {
					String upiValue = activity.binding.secondInput.getText().toString();
					AppViewModel viewModel = activity.viewModel;
					ApiRepository repository = viewModel.repository;
					AppHelper
						.getInstance();
					AppHelper.showProgressDialog(activity);
					androidx.lifecycle.MutableLiveData liveData=new androidx.lifecycle.MutableLiveData();
					ApiInterface apiService=(ApiInterface)repository.apiService;
					// Credentials are read at click time from static ApiRepository fields, here
					// and in codes 1 and 6.
					String apiKey=ApiRepository.token;
					String authorization=ApiRepository.userId;
					apiService.
					upiLink(apiKey, authorization, upiValue)
					.enqueue(new ApiCallback(repository, liveData, 10));
					// ResponseCallbackHandler gets code 0 and the submitted id along with the
					// result.
					liveData.observe(activity,
						new ResponseCallbackHandler(
							0, activity, upiValue));
				}
				else {
					ToastHelper.showToast(activity, R.drawable.destructive__toast_icon
						, "Please enter valid upi id",
						activity
							.getResources()
							.getColor(R.color.destructive_color));
				}
			break;
			case 2:
				activity.finish();
			break;
			case 3:
				TdsKnowMoreSheet dialog = new TdsKnowMoreSheet();
				dialog.activity = activity;
				dialog.show(activity.getSupportFragmentManager(), "");
			break;
			case 1:
				// A lone decimal point counts as no amount, since parseDouble would throw on it.
				if (!TextUtils.isEmpty(activity.binding.firstInput.getText()) &&
					!activity.binding.firstInput.getText().toString().equals(".")) {
					// parseDouble throws on input that is not numeric; decimals such as "100.5"
					// are truncated to whole rupees below.
					if (Double.parseDouble(activity.binding.firstInput.getText().toString()) >=
						activity.minimumAmount) {
						// && binds tighter than ||, so upiLinked is required only when
						// fourthOption is the checked one; firstOption or secondOption pass on
						// their own.
						if (activity.binding.secondOption.isChecked() ||
							activity.binding.firstOption.isChecked() ||
							activity.binding.fourthOption.isChecked() &&
							activity.upiLinked) {
							AppViewModel viewModel = activity.viewModel;
							// Server mode codes are firstOption 5, secondOption 6 and fourthOption
							// 11, tested in that order, so firstOption wins if several are
							// checked. The 0 fallback cannot arise, because the check above needs
							// one of them checked.
							int mode = activity.binding.firstOption.isChecked() ? 5 :
									   activity.binding.secondOption.isChecked() ? 6 :
									   activity.binding.fourthOption.isChecked() ? 11 : 0;
							int amount = (int) Double.parseDouble(
								activity.binding.firstInput.getText().toString());
							boolean termsAccepted = activity.termsAccepted;
							ApiRepository repository = viewModel.repository;
							AppHelper
								.getInstance();
							AppHelper.showProgressDialog(activity);
							androidx.lifecycle.MutableLiveData liveData=new androidx.lifecycle.MutableLiveData();
							ApiInterface apiService=(ApiInterface)repository.apiService;
							String apiKey=ApiRepository.token;
							String authorization=ApiRepository.userId;
							apiService.
							withdrawCash(apiKey, authorization, mode, amount,
								termsAccepted).enqueue(new ApiCallback(repository, liveData, 25));
							// BankDetailsObserver code 0 takes the withdrawCash result; code 6
							// below routes wtoD to code 1.
							liveData.observe(activity, new BankDetailsObserver(activity, 0));
							// After a submit, firstIcon's click is rebound to code 2, which
							// finishes the activity.
							activity.binding.firstIcon.setOnClickListener(
								new WithdrawClickListener(activity, 2));
						}
						else {
							ToastHelper.showToast(
								activity, R.drawable.warning_toast_icon
								, "Please select mode of withdrawal",
								activity
									.getResources()
									.getColor(R.color.warning_color));
						}
					}
					else {
						// The check uses the full double before truncation, so "99.9" against a
						// minimum of 100 lands here.
						ToastHelper.showToast(activity, R.drawable.warning_toast_icon,
							"Minimum amount is " + activity.minimumAmount + "rs",
							activity
								.getResources()
								.getColor(R.color.warning_color));
					}
				}
				else {
					ToastHelper.showToast(
						activity, R.drawable.warning_toast_icon
						, "Please enter amount",
						activity
							.getResources()
							.getColor(R.color.warning_color));
				}
			break;
			case 4:
				// The TDS sheet is inflated without a parent and placed in a plain Dialog with
				// DialogTheme; setCancelable(true) lets the back key close it.
				TdsInfoBaseBinding binding = (TdsInfoBaseBinding)
											 androidx.databinding.DataBindingUtil
											 .inflate(activity.getLayoutInflater(),
												  R.layout.tds_free_dialog,
												  null, false);
				Dialog tdsDialog = new Dialog(activity, R.style.DialogTheme);
				tdsDialog.setContentView(binding.getRoot());
				tdsDialog.setCancelable(true);

				// firstLabel's current text is used twice: in this intro and again appended after
				// the value returned by o5_2.k.
				String text = "Get "
							  + activity.binding.firstLabel.getText()
							  +
							  " as TDS cashback without worrying about TDS deduction on your withdrawal amount";
				String tdsText = o5_2.k(
					binding.withdrawInfo, text, "\u2022  ")
					  .append((Object) activity.binding.firstLabel.getText())
					  .append(
						  " will be credited to your wallet as TDS cashback in 6 installments after every 5 days")
					  .toString();

				binding.tdsFreeTc.setText(tdsText);
				tdsDialog.show();
			break;
			case 5:
				// Codes 5 and 7 open the same terms sheet, keyed "bank" and "bank_imps".
				ActivityWithdraw.showTermsSheet(activity, "bank");
			break;
			case 6:
				// An empty amount, or a lone decimal point, does nothing at all: no request is made
				// and no toast is shown.
				if (!TextUtils.isEmpty(activity.binding.firstInput.getText()) &&
					!activity.binding.firstInput.getText().toString().equals(".")) {
					AppViewModel viewModel = activity.viewModel;
					// Beyond the check above, minimumAmount and the option buttons are not
					// consulted before wtoD.
					int amount = (int) Double.parseDouble(activity.binding.firstInput.getText().toString());
					ApiRepository repository = viewModel.repository;
					AppHelper
						.getInstance();
					AppHelper.showProgressDialog(activity);
					androidx.lifecycle.MutableLiveData liveData=new androidx.lifecycle.MutableLiveData();
					ApiInterface apiService=(ApiInterface)repository.apiService;
					String apiKey=ApiRepository.token;
					String authorization=ApiRepository.userId;
					apiService.
					wtoD(apiKey, authorization, amount)
					.enqueue(new ApiCallback(repository, liveData, 26));
					liveData.observe(activity, new BankDetailsObserver(activity, 1));
				}
			break;
			case 7:
				ActivityWithdraw.showTermsSheet(activity, "bank_imps");
			break;
			default:
				// Any unlisted code, like code 2, finishes the activity.
				activity.finish();
		}
    }
}
