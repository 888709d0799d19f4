/*
 * Renders a wallet response onto the wallet screen. On success, it stores the response on the
 * activity, writes the seven balance amounts and six percentage shares of the total, and sets the
 * left and right buttons from the depositKyc and withdrawKyc codes. It then draws a pie chart of
 * the same shares and, when the screen came from a banner, opens the add-money sheet once. An
 * error type of 404 hands off to session-expiry handling; any other failure leaves the screen as
 * it was.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.model.WalletResponse;

import java.util.ArrayList;

import app.compat.SessionExpiryHandler;
import app.ui.AddMoneyController;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import repository.ApiRepository;

public final class WalletResponseObserver implements Observer<WalletResponse> {
    public final ActivityWallet activity;

    public WalletResponseObserver(ActivityWallet activityWallet) {
        this.activity = activityWallet;
    }

    @Override
    public void onChanged(WalletResponse wResponse) {
        WalletResponse wallet2 = wResponse;
        // A null response skips both branches; an unsuccessful one acts only when its error type
        // is 404.
        if (wallet2 != null && wallet2.isSuccess()) {
            activity.wallet = wallet2;
            // Amounts are shown as the raw strings from the response, so their formatting is
            // whatever the response carries.
            activity.binding.valueTv1.setText("₹" + wallet2.getData().getTotal());
            activity.binding.valueTv12.setText("₹ " + wallet2.getData().getWinning());
            activity.binding.valueTv8.setText("₹ " + wallet2.getData().getDeposit());
            activity.binding.valueTv2.setText("₹ " + wallet2.getData().getBonus());
            activity.binding.valueTv4.setText("₹ " + wallet2.getData().getCashback());
            activity.binding.valueTv10.setText("₹ " + wallet2.getData().getInfluencer());
            activity.binding.valueTv6.setText("₹ " + wallet2.getData().getCommissionCashback());
            // Each share is component / total × 100; e.g. winning "25" with a total of "200" gives
            // 12.5. All these strings must parse as numbers, or parseDouble throws.
            double parseDouble7 = Double.parseDouble(wallet2.getData().getWinning()) / Double.parseDouble(wallet2.getData().getTotal()) * 100.0d;
            double parseDouble2 = Double.parseDouble(wallet2.getData().getDeposit()) / Double.parseDouble(wallet2.getData().getTotal()) * 100.0d;
            double parseDouble3 = Double.parseDouble(wallet2.getData().getBonus()) / Double.parseDouble(wallet2.getData().getTotal()) * 100.0d;
            double parseDouble4 = Double.parseDouble(wallet2.getData().getCashback()) / Double.parseDouble(wallet2.getData().getTotal()) * 100.0d;
            double parseDouble5 = Double.parseDouble(wallet2.getData().getInfluencer()) / Double.parseDouble(wallet2.getData().getTotal()) * 100.0d;
            double parseDouble6 = Double.parseDouble(wallet2.getData().getCommissionCashback()) / Double.parseDouble(wallet2.getData().getTotal()) * 100.0d;
            // The shares are computed before this check; with a zero total the divisions give NaN
            // or Infinity, so the labels show "0%" instead of formatting them.
            if (Double.parseDouble(wallet2.getData().getTotal()) > 0.0d) {
                // String.format without a Locale uses the device default, so 12.5 becomes
                // "12.50%", or "12,50%" in some locales.
                activity.binding.valueTv13.setText(String.format("%.2f", new Object[]{Double.valueOf(parseDouble7)}) + "%");
                activity.binding.valueTv9.setText(String.format("%.2f", new Object[]{Double.valueOf(parseDouble2)}) + "%");
                activity.binding.valueTv3.setText(String.format("%.2f", new Object[]{Double.valueOf(parseDouble3)}) + "%");
                activity.binding.valueTv5.setText(String.format("%.2f", new Object[]{Double.valueOf(parseDouble4)}) + "%");
                activity.binding.valueTv11.setText(String.format("%.2f", new Object[]{Double.valueOf(parseDouble5)}) + "%");
                activity.binding.valueTv7.setText(String.format("%.2f", new Object[]{Double.valueOf(parseDouble6)}) + "%");
            } else {
                activity.binding.valueTv13.setText("0%");
                activity.binding.valueTv9.setText("0%");
                activity.binding.valueTv3.setText("0%");
                activity.binding.valueTv5.setText("0%");
                activity.binding.valueTv11.setText("0%");
                activity.binding.valueTv7.setText("0%");
            }
            // A depositKyc of 2 enables the left button with the pay background and white text and
            // hides imgOne; a code of 0 changes nothing on the left side.
            if (wallet2.getData().depositKyc == 2) {
                activity.binding.leftBtn.setEnabled(true);
                activity.binding.leftBtn.setBackgroundResource(R.drawable.background_pay_button);
                activity.binding.leftBtn.setTextColor(activity.getResources().getColor(R.color.white));
                activity.binding.imgOne.setVisibility(View.GONE);
            } else if (wallet2.getData().depositKyc != 0) {
                // Codes 3 and 4 leave the left side untouched; code 5 hides imgOne and shows "On
                // Hold" in titleTv.
                if (wallet2.getData().depositKyc == 3 || wallet2.getData().depositKyc == 4) {
                } else if (wallet2.getData().depositKyc == 5) {
                    activity.binding.imgOne.setVisibility(View.GONE);
                    activity.binding.titleTv.setVisibility(View.VISIBLE);
                    activity.binding.titleTv.setText("On Hold");
                } else if (wallet2.getData().withdrawKyc == 1) {
                    activity.binding.rightBtn.setEnabled(false);
                    activity.binding.rightBtn.setBackgroundResource(R.drawable.background_pay_button_disabled);
                    activity.binding.imgOne.setVisibility(View.GONE);
                }
            }
            // A withdrawKyc of 2 enables the right button with the orange border style and hides
            // both imgTwo and subTv.
            if (wallet2.getData().withdrawKyc == 2) {
                activity.binding.rightBtn.setEnabled(true);
                activity.binding.rightBtn.setBackgroundResource(R.drawable.background_half_curved_orange_border);
                activity.binding.rightBtn.setTextColor(activity.getResources().getColor(R.color.text_orange_dark));
                activity.binding.imgTwo.setVisibility(View.GONE);
                activity.binding.subTv.setVisibility(View.GONE);
            } else if (wallet2.getData().withdrawKyc == 0 || wallet2.getData().withdrawKyc == 3 || wallet2.getData().withdrawKyc == 4) {
                // Codes 0, 3 and 4 disable the right button with black text and show imgTwo, so
                // these states differ from codes 5 and 1 by the visible image rather than by a
                // subtitle.
                activity.binding.rightBtn.setEnabled(false);
                activity.binding.rightBtn.setBackgroundResource(R.drawable.background_pay_button_disabled);
                activity.binding.rightBtn.setTextColor(activity.getResources().getColor(R.color.black));
                activity.binding.imgTwo.setVisibility(View.VISIBLE);
                activity.binding.subTv.setVisibility(View.GONE);
            } else {
                // Codes 5 and 1 disable the button, hide imgTwo and show subTv as "On Hold" or "In
                // Review"; any other code leaves the right button's previous state in place.
                if (wallet2.getData().withdrawKyc == 5) {
                    activity.binding.rightBtn.setEnabled(false);
                    activity.binding.rightBtn.setBackgroundResource(R.drawable.background_pay_button_disabled);
                    activity.binding.rightBtn.setTextColor(activity.getResources().getColor(R.color.black));
                    activity.binding.imgTwo.setVisibility(View.GONE);
                    activity.binding.subTv.setVisibility(View.VISIBLE);
                    activity.binding.subTv.setText("On Hold");
                } else if (wallet2.getData().withdrawKyc == 1) {
                    activity.binding.rightBtn.setEnabled(false);
                    activity.binding.rightBtn.setBackgroundResource(R.drawable.background_pay_button_disabled);
                    activity.binding.imgTwo.setVisibility(View.GONE);
                    activity.binding.subTv.setVisibility(View.VISIBLE);
                    activity.binding.subTv.setText("In Review");
                }
            }
            // The slices use the same percentages as the labels, in the order bonus, deposit,
            // cashback, winning, influencer, commission cashback, each with its own colour; e.g.
            // shares of 50, 30 and 20 give slices in that proportion.
            ArrayList arrayList = new ArrayList();
            arrayList.add(new SliceValue((float) parseDouble3, activity.getResources().getColor(R.color.color_bonus_perc)));
            arrayList.add(new SliceValue((float) parseDouble2, activity.getResources().getColor(R.color.color_dep_perc)));
            arrayList.add(new SliceValue((float) parseDouble4, activity.getResources().getColor(R.color.color_cashback_perc)));
            arrayList.add(new SliceValue((float) parseDouble7, activity.getResources().getColor(R.color.color_win_perc)));
            arrayList.add(new SliceValue((float) parseDouble5, activity.getResources().getColor(R.color.text_light_influence)));
            arrayList.add(new SliceValue((float) parseDouble6, activity.getResources().getColor(R.color.color_commision_perc)));
            PieChartData chartData = new PieChartData(arrayList);
            activity.binding.pieChart.setPieChartData(chartData);
            // refreshing is set before the sheet opens, so later emissions to this observer do not
            // open it again for a banner launch.
            if (activity.fromBanner && !activity.refreshing) {
                activity.refreshing = true;
                int intExtra = activity.amountFromBanner;
                AddMoneyController bottomSheetController = new AddMoneyController();
                // The sheet gets a default of "150", the banner's amountFromBanner as
                // presetAmount, every GST field zeroed and screenMode 0.
                bottomSheetController.defaultAmount = "150";
                bottomSheetController.gstEnabled = false;
                bottomSheetController.gstChargePercent = 0;
                bottomSheetController.gstAmount = 0;
                bottomSheetController.gstCashbackAmount = 0;
                bottomSheetController.gstMode = 0;
                bottomSheetController.gstCashbackPercent = 0;
                bottomSheetController.netAmount = "";
                bottomSheetController.screenMode = 0;
                bottomSheetController.activity = activity;
                bottomSheetController.presetAmount = intExtra;
                bottomSheetController.walletViewModel = ApiRepository.getInstance(activity.getApplication());
                bottomSheetController.showSheet();
            }
        } else if (wResponse != null && wResponse.getErrorType() == 404) {
            // A 404 error type is treated as an expired session and passed to SessionExpiryHandler
            // with the activity.
            SessionExpiryHandler.handleSessionExpired(activity);
        }
    }
}
