/*
 * Drives the KYC screen. It takes profile data passed in the intent or, failing that, loads it
 * through the ViewModel, and it re-queries the KYC status from the API on each resume. onClick
 * expands or collapses the PAN and bank-detail sections and turns an arrow image to show their
 * state. The static showRejectionSheet builds a bottom sheet describing a rejected verification
 * attempt.
 */
package com.dratevik.quickludo.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ProfileResponse;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.BaseActivity;
import app.adapters.ResponseHandler;
import app.ui.binding.ContestCardBinding;
import app.ui.binding.VerificationBindingBase;
import app.callbacks.KycNewClickListener;
import app.callbacks.ProfileObserver;
import app.common.ChatClickListener;
import app.network.callback.ApiCallback;
import repository.ApiRepository;
import app.ui.AppHelper;
import app.ui.DismissibleBottomSheet;
import viewmodel.AppViewModel;

public class ActivityKycNew extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_STATE = 0;

    public ContestCardBinding binding;
    public AppViewModel viewModel;
    public ProfileResponse.Data profileData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_new);
        // Null when the caller passed no "profile_data" extra, which is what triggers the profile
        // request below.
        profileData = (ProfileResponse.Data) getIntent().getSerializableExtra("profile_data");
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);

        if (profileData == null) {
            viewModel.getProfile(this).observe(this, new ProfileObserver(this));
        }

        binding.fourthImage.setOnClickListener(new KycNewClickListener(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Refresh the KYC status every time the screen comes back
        ApiRepository repository = viewModel.repository;
        AppHelper.getInstance().showProgressDialog(this);
        // A new LiveData is made on each resume and handed to both the request callback and the
        // ResponseHandler observer. Observing after enqueue works because the call only runs
        // asynchronously.
        MutableLiveData kycStatus = new MutableLiveData();
        ((ApiInterface) repository.apiService)
                .getKycStatus(ApiRepository.token, ApiRepository.userId)
                .enqueue(new ApiCallback(repository, kycStatus, 28));
        kycStatus.observe(this, new ResponseHandler(this, 9));
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two section headers fall through and do nothing. Each case flips its
        // section between VISIBLE and GONE. The arrow sits at 90 degrees when open and at 360,
        // which looks the same as 0, when closed. The bank section turns thirdImage as its arrow.
        switch (view.getId()) {
            case R.id.pan_verification_const:
                if (binding.fifthLinearLayout.getVisibility() == View.VISIBLE) {
                    binding.fifthLinearLayout.setVisibility(View.GONE);
                    binding.fifthImage.setRotation(360f);
                } else {
                    binding.fifthLinearLayout.setVisibility(View.VISIBLE);
                    binding.fifthImage.setRotation(90f);
                }
                break;

            case R.id.bank_details_cons:
                if (binding.fourthLinearLayout.getVisibility() == View.VISIBLE) {
                    binding.fourthLinearLayout.setVisibility(View.GONE);
                    binding.thirdImage.setRotation(360f);
                } else {
                    binding.fourthLinearLayout.setVisibility(View.VISIBLE);
                    binding.thirdImage.setRotation(90f);
                }
                break;
        }
    }

    /**
     * Inflates the sheet layout with no parent, so its root takes no layout params from a
     * container. It then fills the title from count, e.g. count "2" gives "Verification Attempt 2
     * Rejected", and sets remarks and header as given.
     */
    public static void showRejectionSheet(ActivityKycNew activity, String count, String remarks, String header) {

        VerificationBindingBase binding = (VerificationBindingBase) DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , R.layout.rejection_reason_bottomsheet, null, false
        );
        DismissibleBottomSheet rejectionSheet = new DismissibleBottomSheet(activity, R.style.AppBottomSheetDialogTheme);
        rejectionSheet.setContentView(binding.getRoot());
        String attemptText = "Verification Attempt " + count + " Rejected";

        binding.attemptCountTv.setText(attemptText);
        binding.remarksTv.setText(remarks);
        binding.verificationH.setText(header);

        binding.closeBtn.setOnClickListener(new ChatClickListener(5, activity, rejectionSheet));

        rejectionSheet.show();
        // Applied after show: once the sheet is not cancelable, back presses and taps outside no
        // longer dismiss it.
        rejectionSheet.setCancelable(false);
    }
}
