/*
 * Shows the bank-details form of KYC and two bottom sheets: one offering stored but unverified
 * account details, and a success sheet that leads to withdrawals. onCreate takes the KYC status
 * from the intent and wires the back and confirm buttons. Buttons on both sheets use further cases
 * of the same listener, or a dismiss listener that receives the sheet.
 */
package com.dratevik.quickludo.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.KycStatusResponse;
import com.google.android.gms.internal.measurement.o5_2;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.BaseActivity;

import app.callbacks.BankDetailsClickListener;
import app.callbacks.DialogDismissClickListener;

import app.ui.DismissibleBottomSheet;

import app.ui.binding.AccountFormBinding2;
import app.ui.binding.DialogActionsBinding;
import app.ui.binding.LottieConfirmBaseBinding;

import viewmodel.AppViewModel;

public class ActivityBankDetails extends BaseActivity {
    public AccountFormBinding2 binding;
    public AppViewModel kycViewModel;
    public static final int requestCode = 0;
    public KycStatusResponse kycStatus;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.kyc_second);
        kycViewModel = new ViewModelProvider(this).get(AppViewModel.class);

        // Required extra: kycStatus is dereferenced a few lines below.
        kycStatus = (KycStatusResponse) getIntent().getSerializableExtra("kyc_status_response");

        // Case 0 handles back and case 1 confirm; cases 2 and 3 are used by the sheet buttons
        // further down.
        binding.backImage.setOnClickListener(new BankDetailsClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new BankDetailsClickListener(this, 1));

        // Same test as the Aadhar screen: status "0" plus a stored account number and IFSC code;
        // for example a status of "1" skips the sheet entirely.
        if (kycStatus.data.bankVerified.equalsIgnoreCase("0") && !TextUtils.isEmpty(kycStatus.data.bankAccountNumber)
                && !TextUtils.isEmpty(kycStatus.data.bankIfscCode)){
            // Reuses the Aadhar details layout and retitles it "Bank Details".
            DialogActionsBinding dialogBinding = (DialogActionsBinding) DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.aadhar_details_bottomsheet, null, false);

            final DismissibleBottomSheet sheetDialog = new DismissibleBottomSheet(this, R.style.AppBottomSheetDialogTheme);
            sheetDialog.setContentView(dialogBinding.getRoot());
            sheetDialog.show();

            dialogBinding.titleText.setText("Bank Details");
            String bankIfscCode = kycStatus.data.bankIfscCode;

            // The IFSC code goes into this call and the account number is appended to the returned
            // builder to form the description.
            String description = o5_2.k(dialogBinding.subtitleText, bankIfscCode, "Account No: ")
                    .append(kycStatus.data.bankAccountNumber).toString();
            dialogBinding.descriptionText.setText(description);

            // The primary button continues through listener case 2; the secondary one uses dismiss
            // case 0 with the sheet.
            dialogBinding.primaryButton.setOnClickListener(new BankDetailsClickListener(this, 2));
            dialogBinding.secondaryButton.setOnClickListener(new DialogDismissClickListener(this, sheetDialog, 0));
        }
    }

    /**
     * Reuses the Aadhar success layout and animation, then swaps in withdrawal wording for the
     * message and second button; the second button goes to listener case 3 and the first uses
     * dismiss case 1 with the sheet.
     */
    public static void showWithdrawSheet(ActivityBankDetails activity) {
        LottieConfirmBaseBinding sheetBinding = (LottieConfirmBaseBinding) DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.aadhar_verification_success_bottomsheet, null, false);

        final DismissibleBottomSheet sheetDialog = new DismissibleBottomSheet(activity, R.style.AppBottomSheetDialogTheme);
        sheetDialog.setContentView(sheetBinding.getRoot());
        sheetBinding.animationView.setAnimation(R.raw.tr_success);
        sheetDialog.show();

        String description ="You can now enjoy fast withdrawals and claim tax credit on winnings.";
        sheetBinding.messageText.setText(description);
        sheetBinding.secondButton.setText("Withdraw Cash");
        sheetBinding.secondButton.setOnClickListener(new BankDetailsClickListener(activity, 3));
        sheetBinding.firstButton.setOnClickListener(new DialogDismissClickListener(activity, sheetDialog, 1));
    }
}
