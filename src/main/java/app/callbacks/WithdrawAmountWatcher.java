/*
 * Watches the withdraw amount field and keeps the screen's amount texts, warnings and withdraw
 * button in line with what is typed. Each change is parsed as a double and compared first with the
 * activity's minimumAmount and then with the wallet's winning balance. An amount above that
 * balance is replaced in the field by the balance rounded down. Only onTextChanged does any work.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dratevik.quickludo.activities.ActivityWithdraw;

public final class WithdrawAmountWatcher implements TextWatcher {
    public final ActivityWithdraw activity;

    public WithdrawAmountWatcher(ActivityWithdraw activityWithdraw) {
        this.activity = activityWithdraw;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // An empty field, or a lone decimal point, hides the details and the minimum warning.
        // Nothing is parsed, since parsing "" or "." would throw.
        if (!charSequence.toString().equalsIgnoreCase("") && !charSequence.toString().equals(".")) {
            ActivityWithdraw activityWithdraw = this.activity;
            // Below the minimum, all three amount texts reset to "₹ 00" and the warning shows:
            // with a minimum of 100, typing 50 lands here.
            if (Double.parseDouble(charSequence.toString()) < activityWithdraw.minimumAmount) {
                activityWithdraw.binding.contentText.setVisibility(View.GONE);
                activityWithdraw.binding.txtPayableAmount.setText("₹ 00");
                activityWithdraw.binding.secondLabel.setText("₹ 00");
                activityWithdraw.binding.txtWithdrawAmount.setText("₹ 00");
                activityWithdraw.updateWithdrawButton();
                activityWithdraw.binding.minAmountWarning.setVisibility(0);
                return;
            }
            // Without wallet data there is no balance to compare with or tax to work out.
            if (activityWithdraw.wallet == null || activityWithdraw.wallet.getData() == null) {
                return;
            }
            // The winning balance is a String and is parsed on every change. With winning
            // "250.75", typing 300 rewrites the field to "250".
            if (Double.parseDouble(charSequence.toString()) > Double.parseDouble(activityWithdraw.wallet.getData().getWinning())) {
                // setText re-enters this watcher with the floored value, which normally passes the
                // cap check and updates the texts. When that nested call returns, the lines below
                // overwrite the texts with the unrounded winning amount and show contentText.
                activityWithdraw.binding.firstInput.setText(String.valueOf((int) Math.floor(Double.parseDouble(activityWithdraw.wallet.getData().getWinning().toString()))));
                EditText editText = activityWithdraw.binding.firstInput;
                // Places the cursor after the rewritten digits so further typing appends to them.
                editText.setSelection(editText.getText().length());
                activityWithdraw.binding.contentText.setVisibility(View.VISIBLE);
                ActivityWithdraw.updateAmountTexts(activityWithdraw, activityWithdraw.wallet.getData().getWinning());
                activityWithdraw.updateWithdrawButton();
                return;
            }
            // Within range: with a minimum of 100 and winning of 250, typing 150 hides contentText
            // and computes the texts from "150".
            activityWithdraw.binding.contentText.setVisibility(View.GONE);
            ActivityWithdraw.updateAmountTexts(activityWithdraw, charSequence.toString());
            activityWithdraw.updateWithdrawButton();
            return;
        }
        // Only this path touches amountDetailsLayout; the numeric branches leave its visibility as
        // they found it.
        this.activity.binding.amountDetailsLayout.setVisibility(8);
        this.activity.binding.minAmountWarning.setVisibility(8);
    }
}
