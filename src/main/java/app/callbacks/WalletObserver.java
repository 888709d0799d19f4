/*
 * Fills the withdraw screen from each new wallet response. It stores the response and the cashback
 * percentage on ActivityWithdraw, parses the minimum withdrawal amount, and writes the label
 * texts. It works out the withdrawable amount from winnings, withdrawals, deposits and tax paid.
 * The TDS cashback flag decides whether the footer and the first label are shown.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityWithdraw;
import com.dratevik.quickludo.model.WalletResponse;

public final class WalletObserver implements Observer {
    private final ActivityWithdraw activity;

    public WalletObserver(ActivityWithdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object observedValue) {
        WalletResponse walletResponse = (WalletResponse) observedValue;
        // The response is stored even when it is null, so activity.wallet always matches the
        // latest value that was observed.
        activity.wallet = walletResponse;

        if (walletResponse != null && walletResponse.getData() != null && walletResponse.getData().getWtdCashback() != null) {
            // feePercent changes only when the cashback value is present, and keeps its earlier
            // value otherwise; a value that is not a whole number makes parseInt throw.
            activity.feePercent = Integer.parseInt(walletResponse.getData().getWtdCashback());
        }

        // Nothing more can be shown without a response and its data.
        if (walletResponse == null || walletResponse.getData() == null) {
            return;
        }
        // The minimum must be numeric text; a non-numeric value makes parseDouble throw before any
        // label is filled.
        activity.minimumAmount = Double.parseDouble(walletResponse.getData().getMinAmountToWithdraw());
        activity.binding.eighthLabel.setText("Withdraw amount should be greater than or equal to ₹" + activity.minimumAmount);
        activity.binding.fifthLabel.setText("Get extra " + activity.feePercent + "% in your deposit");
        activity.binding.sixthLabel.setText(walletResponse.getData().getWinning());
        // totalDeposit is also an input to the figure below. With winning W = 1000,
        // totalWithdrawal 500, totalDeposit 800 and taxPaidAmount 100, the gain is 600 and the
        // label shows 1000 − 180 = 820.00. A W of zero or less, or a negative gain, shows W
        // unchanged.
        activity.binding.thirdLabel.setText(String.valueOf(walletResponse.getData().totalDeposit));

        // withdrawable amount: 30% is kept from the net gain over deposits and tax paid
        activity.binding.seventhLabel.setText(String.format("%.2f", (Double.parseDouble(activity.wallet.getData().getWinning()) <= 0 ? Double.parseDouble(activity.wallet.getData().getWinning()) : (
                ((Double.parseDouble(activity.wallet.getData().getWinning())
                        + Double.parseDouble(activity.wallet.getData().totalWithdrawal)
                        - Double.parseDouble(activity.wallet.getData().totalDeposit)
                        - Double.parseDouble(activity.wallet.getData().taxPaidAmount)) < 0) ? Double.parseDouble(activity.wallet.getData().getWinning())
                        : Double.parseDouble(activity.wallet.getData().getWinning())
                        - ((Double.parseDouble(activity.wallet.getData().getWinning())
                        + Double.parseDouble(activity.wallet.getData().totalWithdrawal)
                        - Double.parseDouble(activity.wallet.getData().totalDeposit)
                        - Double.parseDouble(activity.wallet.getData().taxPaidAmount)) * 0.3)
        ))));

        activity.binding.tdsFreeMinText.setText("Minimum witdrawal ₹ " + walletResponse.getData().getTdsFreeMinWithdraw());

        // getTdsCashback() returns a nullable Boolean, so it is checked for null before unboxing;
        // a null value takes the hiding branch.
        if (walletResponse.getData().getTdsCashback() != null && walletResponse.getData().getTdsCashback()) {
            activity.binding.footerRow.setVisibility(View.VISIBLE);
            activity.binding.firstLabel.setVisibility(View.VISIBLE);
        } else {
            activity.binding.tdsInfoView.setVisibility(View.GONE);
            activity.binding.footerRow.setVisibility(View.GONE);
            activity.binding.firstLabel.setVisibility(View.GONE);
        }
    }

}
