/*
 * Handles two clicks on the transactions screen, chosen by kind: kind 0 builds and shows a new
 * filter bottom sheet, and any other kind closes the screen. The sheet holds transaction-type
 * options and date options. Each option gets a TransactionFilterClickListener bound to its own
 * group list. The Apply and Clear buttons get TransactionFilterResetListener kinds 0 and 1, which
 * hold the dialog. The sheet is rebuilt on every click, so each option's highlight is worked out
 * again from the activity's current fields each time it opens.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTransactions;

import java.util.ArrayList;

/**
 * Click listener on the transactions screen: opens the filter bottom sheet or closes the screen.
 */
public final class FilterSheetClickListener implements View.OnClickListener {

    public final ActivityTransactions activity;
    public final int kind;

    public FilterSheetClickListener(ActivityTransactions activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityTransactions activity = this.activity;
        switch (this.kind) {

            case 0:



                Context context1 = activity;

                TextView txtAll, txtToday, txtYesterday, txtWeek, txtMonth, txtCustom, txtDeposit, txtWithdrawal, txtWinning, txtJoin, txtRefund, txtBonus, txtMisc;
                Button btnApply, btnClear;

                ArrayList<TextView> amountsTextList = new ArrayList<>();
                ArrayList<TextView> dateTextList = new ArrayList<>();

                LayoutInflater inflater = (LayoutInflater) context1.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The dialog is cancelable, so back press or a tap outside closes it without
                // running either button's listener.
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context1, R.style.AppBottomSheetDialogTheme);
                View view = inflater.inflate(R.layout.filter_transaction, null, false);
                dialog.setCancelable(true);
                dialog.setContentView(view);

                btnApply = view.findViewById(R.id.btn_apply);
                btnClear = view.findViewById(R.id.btn_clear);

                txtAll = view.findViewById(R.id.txt_all);
                txtDeposit = view.findViewById(R.id.txt_deposit);
                txtWithdrawal = view.findViewById(R.id.txt_withdrawal);
                txtWinning = view.findViewById(R.id.txt_winning);
                txtJoin = view.findViewById(R.id.txt_join);
                txtRefund = view.findViewById(R.id.txt_refund);
                txtBonus = view.findViewById(R.id.txt_bonus);
                txtMisc = view.findViewById(R.id.txt_misc);

                txtToday = view.findViewById(R.id.txt_today);
                txtYesterday = view.findViewById(R.id.txt_yesterday);
                txtWeek = view.findViewById(R.id.txt_week);
                txtMonth = view.findViewById(R.id.txt_month);
                txtCustom = view.findViewById(R.id.txt_custom);


                // List order decides the order TransactionFilterClickListener sees the options in; keep the
                // two lists in step with the layout rows.
                amountsTextList.add(txtAll);
                amountsTextList.add(txtDeposit);
                amountsTextList.add(txtWithdrawal);
                amountsTextList.add(txtWinning);
                amountsTextList.add(txtJoin);
                amountsTextList.add(txtRefund);
                amountsTextList.add(txtBonus);
                amountsTextList.add(txtMisc);

                dateTextList.add(txtToday);
                dateTextList.add(txtYesterday);
                dateTextList.add(txtWeek);
                dateTextList.add(txtMonth);
                dateTextList.add(txtCustom);


                btnApply.setOnClickListener(new TransactionFilterResetListener(activity, dialog, 0));
                btnClear.setOnClickListener(new TransactionFilterResetListener(activity, dialog, 1));

                for (TextView txt : amountsTextList) {
                    // Each type option's listener gets the whole type list, the option itself and
                    // group kind 0.
                    txt.setOnClickListener(new TransactionFilterClickListener(activity, amountsTextList, txt, 0));
                    // Selection comes from the view tag. A type option is drawn selected (white
                    // text on the filled pay background) when its tag string equals
                    // activity.minAmount. A null tag never matches, so that option is drawn
                    // unselected.
                    if (activity.minAmount.equals((String) txt.getTag())) {
                        txt.setTextColor(context1.getColor(R.color.white));
                        txt.setBackgroundResource(R.drawable.background_pay_button_half_curved);
                    } else {
                        txt.setTextColor(context1.getColor(R.color.black));
                        txt.setBackgroundResource(R.drawable.background_half_curved_orange_border_filled);
                    }
                }
                for (TextView txt : dateTextList) {
                    // Date options use group kind 1. They are highlighted when their tag equals
                    // activity.maxAmount, with the same white/black styling as the type options.
                    txt.setOnClickListener(new TransactionFilterClickListener(activity, dateTextList, txt, 1));
                    if (activity.maxAmount.equals((String) txt.getTag())) {
                        txt.setTextColor(context1.getColor(R.color.white));
                        txt.setBackgroundResource(R.drawable.background_pay_button_half_curved);
                    } else {
                        txt.setTextColor(context1.getColor(R.color.black));
                        txt.setBackgroundResource(R.drawable.background_half_curved_orange_border_filled);
                    }
                }




                // The sheet is shown only after every listener and style is set, so it opens
                // already showing the current selection.
                dialog.show();
                break;
            default:
                // Any kind other than 0 acts as a back control and ends the activity.
                activity.finish();
                break;
        }
    }
}
