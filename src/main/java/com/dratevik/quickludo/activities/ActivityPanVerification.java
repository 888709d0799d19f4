/*
 * Shows the PAN verification form. When the KYC status passed in holds a PAN number and name that
 * are not verified ("0"), it immediately opens a confirmation sheet that cannot be cancelled and
 * shows them. Clicks go to PanVerificationClickListener and PanDialogClickListener, which receive
 * this activity (and the sheet) plus a number that selects the action. showSuccessSheet is static
 * and takes the activity, so code outside this class can open the success sheet with its
 * bank-details button.
 */
package com.dratevik.quickludo.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapters.BaseActivity;
import app.ui.DismissibleBottomSheet;
import app.ui.binding.DialogActionsBinding;
import app.ui.binding.DetailsFormBindingBase;
import app.ui.binding.LottieConfirmBaseBinding;
import app.callbacks.PanDialogClickListener;
import app.callbacks.PanVerificationClickListener;
import viewmodel.AppViewModel;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.KycStatusResponse;
import com.google.android.gms.internal.measurement.o5_2;
import androidx.lifecycle.ViewModelProvider;

public class ActivityPanVerification extends BaseActivity {

  /**
   * From the "kyc_status_response" extra; onCreate reads data.panVerified without checks, so the
   * extra, its data and panVerified must all be non-null.
   */
  public KycStatusResponse kycStatus;
  public DetailsFormBindingBase binding;

  public AppViewModel viewModel;

  @Override
  public final void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);

      binding = (DetailsFormBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_pan_verification);

      viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);

      kycStatus = (KycStatusResponse) getIntent().getSerializableExtra("kyc_status_response");

      // Code 0 handles the arrow and code 1 handles submit; both listeners hold this activity.
      binding.imgArrow.setOnClickListener(new PanVerificationClickListener(this, 0));

      binding.btnSubmit.setOnClickListener(new PanVerificationClickListener(this, 1));

      // Example: panVerified "0" with a non-empty number and name opens the sheet. panVerified
      // "1", or an empty name, leaves only the form.
      if ( kycStatus.data.panVerified.equalsIgnoreCase("0") && !TextUtils.isEmpty(kycStatus.data.panNumber) && !TextUtils.isEmpty(kycStatus.data.panName)) {
            DialogActionsBinding detailsBinding = (DialogActionsBinding) DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.aadhar_details_bottomsheet, null, false);
            DismissibleBottomSheet detailsSheet = new DismissibleBottomSheet(this, R.style.AppBottomSheetDialogTheme);
            detailsSheet.setContentView(detailsBinding.getRoot());
            // Not cancellable, so only the primary (code 1) and secondary (code 0) buttons can act
            // on the sheet.
            detailsSheet.setCancelable(false);
            detailsSheet.show();
            detailsBinding.secondaryButton.setOnClickListener(new PanDialogClickListener(this, detailsSheet, 0));

            detailsBinding.titleText.setText("PAN Confirmation");

            String name = "PAN: ";
            // The name goes into subtitleText, while the number text is built as "PAN: " followed by
            // panNumber.
            String panText = o5_2.k(detailsBinding.subtitleText, kycStatus.data.panName, name).append(kycStatus.data.panNumber).toString();
            detailsBinding.descriptionText.setText(panText);

            detailsBinding.primaryButton.setOnClickListener(new PanDialogClickListener(this, detailsSheet, 1));
        }
  }

  /**
   * Builds and shows the success sheet. The second button is relabelled "Bank Details" and sent to
   * PanVerificationClickListener code 3, while the first button goes to PanDialogClickListener
   * code 3 with the sheet. setCancelable(false) is not called here.
   */
  public static void showSuccessSheet(ActivityPanVerification activityPanVerification) {
      LottieConfirmBaseBinding successBinding = (LottieConfirmBaseBinding) DataBindingUtil.inflate((LayoutInflater) activityPanVerification.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.aadhar_verification_success_bottomsheet, null, false);
      DismissibleBottomSheet successSheet = new DismissibleBottomSheet(activityPanVerification, R.style.AppBottomSheetDialogTheme);
      successSheet.setContentView(successBinding.getRoot());
      // Plays the success animation from a raw resource before the sheet is shown.
      successBinding.animationView.setAnimation(R.raw.tr_success);
      successSheet.show();
      successBinding.messageText.setText("You can now enjoy fast withdrawals and claim tax credit on winnings.");
      AppCompatButton buttonV1 = successBinding.secondButton;
      buttonV1.setText("Bank Details");
      buttonV1.setOnClickListener(new PanVerificationClickListener(activityPanVerification, 3));
      successBinding.firstButton.setOnClickListener(new PanDialogClickListener(activityPanVerification, successSheet,3));
  }
}
