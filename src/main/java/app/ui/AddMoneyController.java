/*
 * Builds and shows a bottom sheet for adding money to the wallet, and recomputes the GST breakdown
 * of the entered amount. The constructor parses the screen mode and then calls showSheet, which
 * inflates the layout, binds the GST views into fields, attaches listeners and shows the dialog.
 * Listeners built with this controller receive it, so they can reach its shared fields such as
 * defaultAmount and the GST settings. updateAmounts reads those fields and writes the labels, so
 * it works only after showSheet has bound the views.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ClickActionHandler;
import app.adapters.DialogClickHandler;
import app.adapters.ResponseHandler;
import app.callbacks.AppHelpers;
import app.callbacks.ClickDispatcher;
import repository.ApiRepository;
import app.common.ChatClickListener;
import app.ludo.boardhandlers.OnDismissAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.model.UPIApplicationInfo;
import com.google.android.gms.internal.measurement.o5_2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public final class AddMoneyController {
    public TextView netAmountText;
    public Group gstGroup;
    public ConstraintLayout gstInfoLayout;
    public RelativeLayout gstCashbackLayout;
    public TextView subTotalText;
    public TextView gstText;
    public TextView gstHeaderText;
    public TextView gstBonusText;
    public TextView bearText;
    public RelativeLayout amountPayableLayout;
    public TextView gstDiscountHeaderText;
    public TextView gstDiscountCaptionText;
    public TextView gstDiscountText;
    /**
     * GST-inclusive amount as text, starting at "150"; it must parse as a BigDecimal, or
     * updateAmounts throws NumberFormatException.
     */
    public String defaultAmount;
    /**
     * When nonzero, showSheet prefills the amount field with it; the constructor sets it to 0
     * before calling showSheet.
     */
    public int presetAmount;
    public boolean gstEnabled;
    public int gstChargePercent;
    /**
     * A value of 2 selects the layout that shows part of the GST as borne and adds it back to the
     * net amount; any other value shows the cashback row.
     */
    public int gstMode;
    /**
     * Percent of the computed GST that mode 2 shows as a discount and adds back to the net amount.
     */
    public int gstCashbackPercent;
    public float gstAmount;
    public float gstCashbackAmount;
    public String netAmount;
    public int screenMode;
    public Activity activity;
    public ApiRepository walletViewModel;

    /**
     * The mode string goes through Integer.parseInt, so non-numeric text throws
     * NumberFormatException before any view is built. screenMode must be set before showSheet
     * runs, because showSheet reads it to hide the payment rows.
     */
    public AddMoneyController(ActivityWallet activityWallet, String mode) {
        this.defaultAmount = "150";
        this.presetAmount = 0;
        this.gstEnabled = false;
        this.gstChargePercent = 0;
        this.gstMode = 0;
        this.gstCashbackPercent = 0;
        this.gstAmount = 0.0f;
        this.gstCashbackAmount = 0.0f;
        this.netAmount = "";
        this.screenMode = 0;
        this.activity = activityWallet;
        this.walletViewModel = ApiRepository.getInstance(activityWallet.getApplication());
        this.screenMode = Integer.parseInt(mode);
        this.showSheet();
    }

    /**
     * Does nothing while gstEnabled is false, so the labels keep their earlier text. Otherwise it
     * toggles the GST views by gstMode, splits defaultAmount as a GST-inclusive total, and writes
     * the subtotal, net and GST labels.
     */
    public final void updateAmounts() {
        if (this.gstEnabled) {
            // 0 and 8 are the View.VISIBLE and View.GONE constants.
            this.gstInfoLayout.setVisibility(0);
            if (this.gstMode != 2) {
                this.gstCashbackLayout.setVisibility(0);
                this.gstDiscountHeaderText.setVisibility(8);
                this.gstDiscountCaptionText.setVisibility(8);
                this.gstDiscountText.setVisibility(8);
            } else {
                this.gstHeaderText.setText("GST");
                this.gstDiscountHeaderText.setVisibility(0);
                this.gstDiscountCaptionText.setVisibility(0);
                this.gstDiscountText.setVisibility(0);
                o5_2.r(new StringBuilder("Your "), this.gstCashbackPercent, "% GST bared by us.", this.gstDiscountCaptionText);
                o5_2.r(new StringBuilder(""), this.gstCashbackPercent, "% GST bared by us.", this.bearText);
                this.gstGroup.setVisibility(8);
                // Only mode 2 sets a click handler on the payable row; other modes leave that row
                // as it was.
                this.amountPayableLayout.setOnClickListener(new ClickActionHandler(this, 15));
            }
            // Splits the entered amount into its net part and the GST included in it
            float f = new BigDecimal("100").add(BigDecimal.valueOf(this.gstChargePercent)).divide(new BigDecimal("100")).setScale(2, 3).floatValue();
            // f is (100 + gstChargePercent) / 100. The setScale mode 3 is ROUND_FLOOR, which
            // changes nothing for whole-number percents. For example, with "150" and 28 percent, f
            // is 1.28, and 150 / 1.28 = 117.1875 rounds half-even to 117.19, stored as "117.19".
            this.netAmount = String.valueOf(new BigDecimal(this.defaultAmount).divide(BigDecimal.valueOf(f), 2, RoundingMode.HALF_EVEN).floatValue());
            // GST is the remainder, for example 150 - 117.19 = 32.81; setScale mode 6 is
            // ROUND_HALF_EVEN.
            this.gstAmount = new BigDecimal(this.defaultAmount).subtract(new BigDecimal(this.netAmount)).setScale(2, 6).floatValue();
            if (this.gstMode == 2) {
                // The discount is gstCashbackPercent of the GST. For example, 40 percent of 32.81
                // is about 13.124, which rounds to 13.12 and is shown with a minus sign.
                this.gstCashbackAmount = new BigDecimal(this.gstAmount).multiply(new BigDecimal(this.gstCashbackPercent).divide(new BigDecimal("100"))).setScale(2, 6).floatValue();
                this.gstDiscountText.setText("-" + this.activity.getResources().getString(R.string.Rs) + this.gstCashbackAmount);
                // In mode 2 the net label adds the discount back, for example 117.19 + 13.12 =
                // 130.31.
                float f2 = new BigDecimal(this.netAmount).add(new BigDecimal(this.gstCashbackAmount)).setScale(2, 6).floatValue();
                this.netAmountText.setText(this.activity.getResources().getString(R.string.Rs) + f2);
            } else {
                this.netAmountText.setText(this.activity.getResources().getString(R.string.Rs) + this.netAmount);
            }
            // The subtotal shows defaultAmount unchanged, which is the GST-inclusive figure.
            this.subTotalText.setText(this.activity.getResources().getString(R.string.Rs) + this.defaultAmount);
            // The same GST amount goes to both the GST row and the bonus row.
            AppHelpers.appendFloatTo(new StringBuilder().append(this.activity.getResources().getString(R.string.Rs)), this.gstAmount, this.gstText);
            AppHelpers.appendFloatTo(new StringBuilder().append(this.activity.getResources().getString(R.string.Rs)), this.gstAmount, this.gstBonusText);
        }
    }

    /**
     * Each call creates a new dialog and view tree and rebinds the GST view fields to it, so later
     * updateAmounts calls write into the most recent sheet.
     */
    public final void showSheet() {
        LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this.activity, R.style.AppBottomSheetDialogTheme);
        View view = layoutInflater.inflate(R.layout.bottom_add_money, null, false);
        sheetDialog.setContentView(view);
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.layout_bottom);
        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.nested);
        TextView textView = (TextView) view.findViewById(R.id.txt_bal_av);
        TextView textView2 = (TextView) view.findViewById(R.id.txt_150);
        TextView textView3 = (TextView) view.findViewById(R.id.txt_500);
        TextView textView4 = (TextView) view.findViewById(R.id.txt_1000);
        TextView textView5 = (TextView) view.findViewById(R.id.txt_2500);
        TextView textView6 = (TextView) view.findViewById(R.id.txt_5000);
        this.netAmountText = (TextView) view.findViewById(R.id.txt_net);
        this.gstGroup = (Group) view.findViewById(R.id.group);
        TextView textView7 = (TextView) view.findViewById(R.id.view_all_coupons_tv);
        TextView textView8 = (TextView) view.findViewById(R.id.txt_pay_h);
        TextView textView9 = (TextView) view.findViewById(R.id.offer_h);
        TextView textView10 = (TextView) view.findViewById(R.id.offer_details_tv);
        TextView textView11 = (TextView) view.findViewById(R.id.offer_sub_details_tv);
        TextView textView12 = (TextView) view.findViewById(R.id.apply_btn);
        EditText editText = (EditText) view.findViewById(R.id.edt_amount);
        Button button = (Button) view.findViewById(R.id.btn_cancel);
        Button button2 = (Button) view.findViewById(R.id.btn_confirm);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_upi);
        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rl_other);
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio_upi);
        RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.radio);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.const_main);
        this.gstInfoLayout = (ConstraintLayout) view.findViewById(R.id.cons_gst_info);
        this.gstCashbackLayout = (RelativeLayout) view.findViewById(R.id.rl_gst_cashback);
        this.subTotalText = (TextView) view.findViewById(R.id.txt_sub_total);
        this.gstText = (TextView) view.findViewById(R.id.txt_gst);
        this.gstHeaderText = (TextView) view.findViewById(R.id.txt_gst_h);
        this.gstBonusText = (TextView) view.findViewById(R.id.txt_gst_bonus);
        this.bearText = (TextView) view.findViewById(R.id.txt_bear);
        this.amountPayableLayout = (RelativeLayout) view.findViewById(R.id.rl_amount_payable);
        this.gstDiscountHeaderText = (TextView) view.findViewById(R.id.txt_gst_discount_h);
        this.gstDiscountCaptionText = (TextView) view.findViewById(R.id.txt_gst_discount_c);
        this.gstDiscountText = (TextView) view.findViewById(R.id.txt_gst_discount);
        // The watcher is attached before the prefill below, so a preset amount set with setText
        // also passes through it.
        editText.addTextChangedListener(new AmountTextWatcher(this, editText));
        // Replaced with a fresh MutableLiveData before the wallet request is observed.
        this.walletViewModel.couponResponse = new androidx.lifecycle.MutableLiveData();
        // The observation is tied to the activity's lifecycle; the cast holds because the
        // constructor takes an ActivityWallet.
        this.walletViewModel.getWallet(this.activity).observe((LifecycleOwner) this.activity, new ResponseHandler(this, 23));
        sheetDialog.setOnDismissListener(new OnDismissAdapter(this, 3));
        // The balance text comes from the stored totalAmount preference, prefixed with the rupee
        // sign.
        textView.setText("\u20b9" + AppHelper.getInstance().getStringPref("totalAmount"));
        if (this.presetAmount != 0) {
            editText.setText(String.format("%s", this.presetAmount));
        }
        textView7.setOnClickListener(new ChatClickListener(18, this, editText));
        // Collects the installed apps that handle upi://pay
        List<UPIApplicationInfo> list = new ArrayList<UPIApplicationInfo>();
        Activity activity3 = this.activity;
        Uri uri = Uri.parse(String.format("%s://%s", "upi", "pay"));
        Intent intent = new Intent();
        intent.setData(uri);
        List<ResolveInfo> list2 = activity3.getApplication().getPackageManager().queryIntentActivities(intent, 65536);
        if (list2 != null) {
            for (ResolveInfo resolveInfo : list2) {
                UPIApplicationInfo uPIApplicationInfo = new UPIApplicationInfo();
                uPIApplicationInfo.setPackageName(resolveInfo.activityInfo.packageName);
                try {
                    // If the package lookup fails, the label stays unset, but the entry is still
                    // added to the list.
                    uPIApplicationInfo.setApplicationNam(activity3.getPackageManager().getApplicationLabel(activity3.getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0)).toString());
                }
                catch (PackageManager.NameNotFoundException nameNotFoundException) {}
                list.add(uPIApplicationInfo);
            }
        }
        list.size();
        // Tapping the UPI row checks radio_upi and clears the other radio; tapping the other row
        // does the reverse.
        RadioSelectListener radioButtonSel = new RadioSelectListener(radioButton, radioButton2, 0);
        relativeLayout.setOnClickListener(radioButtonSel);
        RadioSelectListener radioButtonUnsel = new RadioSelectListener(radioButton, radioButton2, 1);
        relativeLayout2.setOnClickListener(radioButtonUnsel);
        // Each preset view gets its own listener, which holds the edit text and all five preset
        // views.
        PresetAmountListener amountSel150 = new PresetAmountListener(this, textView2, editText, textView3, textView4, textView5, textView6, 0);
        textView2.setOnClickListener(amountSel150);
        PresetAmountListener amountSel500 = new PresetAmountListener(this, editText, textView3, textView2, textView4, textView5, textView6);
        textView3.setOnClickListener(amountSel500);
        PresetAmountListener amountSel1000 = new PresetAmountListener(this, textView4, editText, textView2, textView3, textView5, textView6, 2);
        textView4.setOnClickListener(amountSel1000);
        PresetAmountListener amountSel2500 = new PresetAmountListener(this, textView5, editText, textView2, textView3, textView4, textView6, 3);
        textView5.setOnClickListener(amountSel2500);
        PresetAmountListener amountSel5000 = new PresetAmountListener(this, textView6, editText, textView2, textView3, textView4, textView5, 4);
        textView6.setOnClickListener(amountSel5000);
        // Screen modes 1 and 2 both hide the two payment rows and the pay header; any other mode
        // keeps them.
        if (this.screenMode == 2) {
            relativeLayout.setVisibility(8);
            relativeLayout2.setVisibility(8);
            textView8.setVisibility(8);
        } else if (this.screenMode == 1) {
            relativeLayout.setVisibility(8);
            relativeLayout2.setVisibility(8);
            textView8.setVisibility(8);
        }
        button.setOnClickListener(new DialogClickHandler(sheetDialog, 2));
        // The confirm handler receives this controller, the edit text and the dialog.
        button2.setOnClickListener(new ClickDispatcher(this, 2, editText, sheetDialog));
        sheetDialog.show();
    }

    /**
     * Leaves every field at its Java default: views null, defaultAmount null and activity null.
     * showSheet is not called.
     */
    public AddMoneyController() {
    }
}
