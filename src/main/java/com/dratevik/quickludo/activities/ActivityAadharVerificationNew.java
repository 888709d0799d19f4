/*
 * Collects an Aadhar number split across three input fields, asks the server for a captcha for it,
 * submits the typed captcha, and shows bottom sheets for saved-but-unverified details and for
 * success. onCreate reads the profile and KYC status from the launching intent. It then wires the
 * form's views to numbered listener cases. loadCaptcha and submitCaptcha share one pattern: read
 * the form, show a progress dialog, enqueue a request whose ApiCallback is given a new
 * MutableLiveData, and observe that data for the activity's lifetime. Both calls build the number
 * through getAadharNumber, so the three segment fields must be filled before either is triggered.
 */
package com.dratevik.quickludo.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.KycStatusResponse;
import com.dratevik.quickludo.model.ProfileResponse;
import com.google.android.gms.internal.measurement.o5_2;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.BaseActivity;

import app.callbacks.AadharDialogClickListener;
import app.callbacks.AadharTextWatcher;
import app.callbacks.AadharVerificationClickListener2;
import app.callbacks.AadharVerificationObserver;
import app.callbacks.KycNavigationClickListener;

import app.ui.AppHelper;
import app.ui.DismissibleBottomSheet;

import app.ui.binding.DialogActionsBinding;
import app.ui.binding.FormBaseBinding;
import app.ui.binding.LottieConfirmBaseBinding;

import app.network.callback.ApiCallback;
import repository.ApiRepository;

import viewmodel.AppViewModel;
import viewmodel.HomeViewModel;

public class ActivityAadharVerificationNew extends BaseActivity {
    /**
     * Set in onCreate and read by the static helpers below, so those helpers may only run after
     * onCreate has bound the layout.
     */
    public FormBaseBinding binding;
    /**
     * Supplies the repository whose API service, together with ApiRepository's static token and
     * user id, carries both captcha requests.
     */
    public AppViewModel kycViewModel;
    public ProfileResponse.Data profileData;
    public KycStatusResponse kycStatus;
    public static final int requestCode = 0;
    /**
     * Used here only to switch the loading state off when the success sheet appears.
     */
    public HomeViewModel sheetViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adhar_verification);
        kycViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        sheetViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Both extras are cast without checks, so the launching screen must put a
        // ProfileResponse.Data and a KycStatusResponse under these keys; kycStatus is dereferenced
        // further down and must be present.
        profileData = (ProfileResponse.Data) getIntent().getSerializableExtra("profile_data");
        kycStatus = (KycStatusResponse) getIntent().getSerializableExtra("kyc_status_response");

        // One listener class serves the back icon, secondary button, right icon, hint text and
        // primary button, told apart by the int cases 0 to 4.
        binding.iconLeft.setOnClickListener(new AadharVerificationClickListener2(this, 0));
        // One watcher per Aadhar segment, cases 0 to 2, matching the three fields that
        // getAadharNumber joins.
        binding.inputFieldTwo.addTextChangedListener(new AadharTextWatcher(this, 0));
        binding.inputFieldThree.addTextChangedListener(new AadharTextWatcher(this, 1));
        binding.inputFieldFour.addTextChangedListener(new AadharTextWatcher(this, 2));
        binding.secondaryButton.setOnClickListener(new AadharVerificationClickListener2(this, 1));
        binding.iconRight.setOnClickListener(new AadharVerificationClickListener2(this, 2));
        binding.hintText.setOnClickListener(new AadharVerificationClickListener2(this, 3));
        binding.primaryButton.setOnClickListener(new AadharVerificationClickListener2(this, 4));

        // The details sheet appears only when the status is "0" (compared ignoring case) and both
        // a number and a name are stored; for example "0" with an empty name shows nothing and the
        // user fills the form instead.
        if (kycStatus.data.aadharVerified.equalsIgnoreCase("0") && !TextUtils.isEmpty(kycStatus.data.aadharNumber)
                && !TextUtils.isEmpty(kycStatus.data.aadharName)){
            DialogActionsBinding dialogBinding = (DialogActionsBinding) DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.aadhar_details_bottomsheet, null, false);

            final DismissibleBottomSheet sheetDialog = new DismissibleBottomSheet(this, R.style.AppBottomSheetDialogTheme);
            sheetDialog.setContentView(dialogBinding.getRoot());
            sheetDialog.show();
            // Made non-cancelable, so only the sheet's own buttons can close it.
            sheetDialog.setCancelable(false);
            String name = kycStatus.data.aadharName;

            // The builder returned here gets the stored Aadhar number appended, and the resulting
            // string becomes the description text.
            String description = o5_2.k(dialogBinding.subtitleText, name, "Aadhar No: ")
                    .append(kycStatus.data.aadharNumber).toString();
            dialogBinding.descriptionText.setText(description);

            // The secondary button uses dialog case 4 and the primary case 0; both listeners also
            // receive the sheet.
            dialogBinding.secondaryButton.setOnClickListener(new AadharDialogClickListener(this, sheetDialog, 4));
            dialogBinding.primaryButton.setOnClickListener(new AadharDialogClickListener(this, sheetDialog, 0));
        }
    }

    /**
     * Joins the three segment fields in order with no separator, e.g. "1234", "5678" and "9012"
     * give "123456789012"; an empty field adds nothing, so partial input gives a shorter string.
     */
    public final String getAadharNumber() {
        return binding.inputFieldTwo.getText().toString() + binding.inputFieldThree.getText().toString() +
                binding.inputFieldFour.getText().toString();
    }

    /**
     * Starts the captcha request for the current number; the reply arrives asynchronously through
     * the LiveData and is handled by observer case 2.
     */
    public static void loadCaptcha(ActivityAadharVerificationNew activity) {
        AppViewModel kycViewModel = activity.kycViewModel;
        String aadharNumber = activity.getAadharNumber();
        ApiRepository repository = kycViewModel.repository;
        AppHelper.getInstance().showProgressDialog(activity);
        // A fresh LiveData for each call, handed to ApiCallback tagged 13 and observed with this
        // activity as lifecycle owner, so the observer is removed when the activity is destroyed.
        MutableLiveData captchaLiveData = new MutableLiveData();
        ((ApiInterface) repository.apiService).getCaptcha(ApiRepository.token, ApiRepository.userId, aadharNumber)
                .enqueue(new ApiCallback(repository, captchaLiveData, 13));
        captchaLiveData.observe(activity, new AadharVerificationObserver(activity, 2));
    }

    /**
     * Shows a non-cancelable success sheet with the tr_success animation and switches off the
     * loading state through sheetViewModel. The first button uses dialog case 3 and the second
     * opens the KYC navigation listener.
     */
    public static void showSuccessSheet(ActivityAadharVerificationNew activity) {
        LottieConfirmBaseBinding sheetBinding = (LottieConfirmBaseBinding) DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.aadhar_verification_success_bottomsheet, null, false);

        final DismissibleBottomSheet sheetDialog = new DismissibleBottomSheet(activity, R.style.AppBottomSheetDialogTheme);
        sheetDialog.setContentView(sheetBinding.getRoot());
        sheetBinding.animationView.setAnimation(R.raw.tr_success);
        sheetDialog.show();
        sheetDialog.setCancelable(false);
        activity.sheetViewModel.setLoading(activity, false, false);
        // The second button reads "Verify PAN" only when the email account is verified; otherwise
        // it keeps the text from the layout.
        if(activity.kycStatus.data.emailAccountVerified)
            sheetBinding.secondButton.setText("Verify PAN");
        sheetBinding.secondButton.setOnClickListener(new KycNavigationClickListener(activity));
        sheetBinding.firstButton.setOnClickListener(new AadharDialogClickListener(activity, sheetDialog, 3));
    }

    /**
     * Sends the joined number plus the captcha typed in the fifth field for validation, using the
     * same request-and-observe pattern as loadCaptcha with ApiCallback tag 15 and observer case 1.
     */
    public static void submitCaptcha(ActivityAadharVerificationNew activity) {
        AppViewModel kycViewModel = activity.kycViewModel;
        String aadharNumber = activity.getAadharNumber();
        String captcha = activity.binding.inputFieldFive.getText().toString();
        ApiRepository repository = kycViewModel.repository;
        AppHelper.getInstance().showProgressDialog(activity);
        MutableLiveData captchaLiveData = new MutableLiveData();
        ((ApiInterface) repository.apiService).validateCaptcha(ApiRepository.token, ApiRepository.userId, aadharNumber, captcha)
                .enqueue(new ApiCallback(repository, captchaLiveData, 15));
        captchaLiveData.observe(activity, new AadharVerificationObserver(activity, 1));
    }

}
