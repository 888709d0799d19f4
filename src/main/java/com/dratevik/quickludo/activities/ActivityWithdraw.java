/*
 * Drives a withdrawal form. onCreate inflates the layout, requests wallet data through
 * WalletObserver, sets the tax notice, checks for a stored UPI id and attaches listeners that each
 * receive this activity and a selector. Typed amounts go through WithdrawAmountWatcher. computeTax
 * and updateAmountTexts derive a 30% tax on net winnings (amount plus past withdrawals minus
 * deposits minus tax already paid) and the amount left after it, and both read the wallet field,
 * so they fail until it has been assigned. updateWithdrawButton and resetPaymentSelection switch
 * the payment option and payout button between selected and cleared states.
 */
package com.dratevik.quickludo.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Locale;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapters.BaseActivity;
import app.adapters.ClickActionHandler;
import app.callbacks.WalletObserver;
import app.callbacks.WithdrawAmountWatcher;
import app.callbacks.WithdrawCheckedListener;
import app.callbacks.WithdrawClickListener;
import app.ui.AppHelper;
import app.ui.DismissibleBottomSheet;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.SummaryRowBinding;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.WalletResponse;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.AppViewModel;
import viewmodel.HomeViewModel;

public class ActivityWithdraw extends BaseActivity {

    public SettingsFormBinding binding;
    public AppViewModel viewModel;
    public double minimumAmount = 150.0;
    /**
     * Percentage added on top of the amount in updateWithdrawButton; at 0 the button shows the
     * amount unchanged.
     */
    public int feePercent = 0;
    public WalletResponse wallet;
    /**
     * Set by upiCheck: true when a usable UPI id is stored.
     */
    public boolean upiLinked = false;
    public boolean termsAccepted = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);

        HomeViewModel walletViewModel = (HomeViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(HomeViewModel.class);
        // The observer is tied to this activity's lifecycle; until wallet is assigned, computeTax
        // and updateAmountTexts throw a NullPointerException.
        walletViewModel.fetchWallet(this, true,true)
                .observe(this, new WalletObserver(this));

        binding.fourthLabel.setText(Html.fromHtml("As per new TDS Policy by Govt., 30% tax will be applicable on ‘Net Winnings’. " + "<u><font color='#1D0AF2'>Know more</font></u>"));

        binding.footerRow.setVisibility(View.GONE);
        binding.closeImage.setVisibility(View.GONE);
        // Runs after the layout is set because it writes into secondInput and thirdIcon.
        upiCheck();

        binding.fourthLabel.setOnClickListener(new WithdrawClickListener(this, 3));
        binding.secondIcon.setOnClickListener(new WithdrawClickListener(this, 4));
        binding.backImage.setOnClickListener(new WithdrawClickListener(this, 5));
        binding.cancelButton.setOnClickListener(new WithdrawClickListener(this, 6));
        binding.sixthIcon.setOnClickListener(new WithdrawClickListener(this, 7));
        binding.firstIcon.setOnClickListener(new WithdrawClickListener(this, 8));
        // The selectors 0 to 3 tell WithdrawCheckedListener which option changed.
        binding.fifthOption.setOnCheckedChangeListener(new WithdrawCheckedListener(this, 2));
        binding.optionsLayout.setOnClickListener(new ClickActionHandler(this, 7));
        binding.firstOption.setOnCheckedChangeListener(new WithdrawCheckedListener(this, 3));
        binding.secondOption.setOnCheckedChangeListener(new WithdrawCheckedListener(this, 0));
        binding.fourthOption.setOnCheckedChangeListener(new WithdrawCheckedListener(this, 1));
        binding.thirdIcon.setOnClickListener(new WithdrawClickListener(this, 0));
        binding.firstInput.addTextChangedListener(new WithdrawAmountWatcher(this));
        binding.submitButton.setOnClickListener(new WithdrawClickListener(this, 1));
    }

    /**
     * Reverses updateWithdrawButton: unchecks the option, disables the button and restores the
     * plain backgrounds.
     */
    public final void resetPaymentSelection() {
        binding.fifthOption.setChecked(false);
        binding.cancelButton.setEnabled(false);
        binding.firstRow.setBackgroundResource(R.drawable.background_white_curved);
        binding.cancelButton.setBackgroundResource(R.drawable.background_grey_curved_with_small_radius);
    }

    /**
     * Tax is 30% of amount + totalWithdrawal - totalDeposit - taxPaidAmount, and 0 when that is
     * not positive. Example: amount 400, withdrawn 200, deposited 500, tax paid 0 gives 600 - 500
     * = 100 and a tax of 30.0; an amount of 200 gives -100, so 0. Every value is parsed from a
     * string, so a non-numeric amount throws NumberFormatException.
     */
    public final double computeTax(String amountStr) {
        double taxAmt = 0;
        double deposit = Double.parseDouble(wallet.getData().totalDeposit);

        double needToWinAmount = Double.parseDouble(amountStr) + Double.parseDouble(wallet.getData().totalWithdrawal);

        if ((needToWinAmount - deposit - Double.parseDouble(wallet.getData().taxPaidAmount)) > 0) {
            double netWinning = needToWinAmount - deposit - Double.parseDouble(wallet.getData().taxPaidAmount);
            taxAmt = 0.3 * netWinning;
        }

        return taxAmt;
    }

    /**
     * A new sheet is built from the terms layout on every call.
     */
    public static void showTermsSheet(ActivityWithdraw activity, String type) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SummaryRowBinding sheetBinding = (SummaryRowBinding) DataBindingUtil.inflate(inflater, R.layout.withdrawal_terms_bottomsheet, null, false);
        //create dialog
        DismissibleBottomSheet bottomSheetDialog = new DismissibleBottomSheet(activity, R.style.AppBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(sheetBinding.getRoot());

        // Only "bank", in any letter case, shows the right summary; any other type, including an
        // empty string, gets the IMPS variant, and a null type throws.
        if(type.equalsIgnoreCase("bank")){
            sheetBinding.summaryRight.setVisibility(View.VISIBLE);
            sheetBinding.summaryLeft.setVisibility(View.GONE);
            sheetBinding.summaryText.setText("Bank Transfer");
        }else{
            sheetBinding.summaryRight.setVisibility(View.GONE);
            sheetBinding.summaryLeft.setVisibility(View.VISIBLE);
            sheetBinding.summaryText.setText("Instant Bank Transfer (IMPS)");
        }


        //show!
        bottomSheetDialog.show();
        bottomSheetDialog.setCancelable(true);
    }

    public final void updateWithdrawButton() {
        binding.secondRow.setVisibility(View.VISIBLE);
        // Payout = amount + feePercent / 100 * amount; the cast keeps the division in double,
        // since int 2 / 100 would be 0. Example: 400 with feePercent 2 shows "Get ₹ 408.00". An
        // empty or non-numeric input throws NumberFormatException.
        binding.cancelButton.setText("Get ₹ " + String.format("%.2f", Double.parseDouble(binding.firstInput.getText().toString()) + ((double) feePercent / 100) * Double.parseDouble(binding.firstInput.getText().toString())));
        binding.cancelButton.setEnabled(true);
        binding.firstRow.setBackgroundResource(R.drawable.background_tourn_fee_curved_border);
        binding.fifthOption.setChecked(true);
        binding.fourthOption.setChecked(false);
        binding.firstOption.setChecked(false);
        binding.secondOption.setChecked(false);
    }

    private void upiCheck() {
        // A stored id counts as linked unless it is "0" or empty; a linked id is shown read-only
        // and its icon hidden.
        if (!AppHelper.getInstance().getStringPref("upi_id").equals("0") && !AppHelper.getInstance().getStringPref("upi_id").isEmpty()) {
            binding.secondInput.setEnabled(false);
            binding.secondInput.setText(AppHelper.getInstance().getStringPref("upi_id"));
            binding.thirdIcon.setVisibility(View.GONE);
            upiLinked = true;
        } else {
            binding.secondInput.setEnabled(true);
            binding.secondInput.setText("");
            binding.thirdIcon.setVisibility(View.VISIBLE);
            upiLinked = false;
        }
    }

    public static void updateAmountTexts(ActivityWithdraw activity, String amount) {
        // Both labels show the same tax figure, formatted to two decimals with the default locale.
        activity.binding.secondLabel.setText("₹" + String.format("%.2f", activity.computeTax(amount)));
        activity.binding.firstLabel.setText(String.format("%.2f", activity.computeTax(amount)));
        // Shows the amount after tax. When net winnings are above zero it is amount - 0.3 * net,
        // rounded by formatting with Locale.US and parsing back so the separator is always a dot;
        // otherwise it is the amount itself. Example: amount 400, withdrawn 200, deposited 500,
        // tax paid 0 gives net 100 and the text "370.0".
        activity.binding.summaryText.setText(String.valueOf((Double.parseDouble(amount) + Double.parseDouble(activity.wallet.getData().totalWithdrawal) - Double.parseDouble(activity.wallet.getData().totalDeposit) - Double.parseDouble(activity.wallet.getData().taxPaidAmount)) > 0 ? Double.parseDouble(String.format(Locale.US, "%.2f", Double.parseDouble(amount) - 0.3 * (Double.parseDouble(amount) + Double.parseDouble(activity.wallet.getData().totalWithdrawal) - Double.parseDouble(activity.wallet.getData().totalDeposit) - Double.parseDouble(activity.wallet.getData().taxPaidAmount)))) : Double.parseDouble(amount)));
    }
}
