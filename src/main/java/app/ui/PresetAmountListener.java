/*
 * Each chip gets its own listener. It writes a fixed amount into the field, which fires that
 * field's text watchers, and then restyles the chips so only the tapped one looks selected.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratevik.quickludo.R;

/**
 * A preset amount chip of the add-money sheet: kind 0 to 4 puts 150, 500, 1000, 2500 or 5000 into
 * the amount field, highlights the tapped chip and resets the other four.
 */
public final class PresetAmountListener implements View.OnClickListener {
    public final AddMoneyController controller;
    public final TextView selected;
    public final EditText amountInput;
    public final TextView[] others;
    public final int kind;

    public PresetAmountListener(AddMoneyController controller, TextView selected, EditText amountInput, TextView first, TextView second, TextView third, TextView fourth, int kind) {
        this.controller = controller;
        this.selected = selected;
        this.amountInput = amountInput;
        this.others = new TextView[]{first, second, third, fourth};
        this.kind = kind;
    }

    /**
     * Takes amountInput before selected and always uses kind 1, the 500 chip.
     */
    public PresetAmountListener(AddMoneyController controller, EditText amountInput, TextView selected, TextView first, TextView second, TextView third, TextView fourth) {
        this(controller, selected, amountInput, first, second, third, fourth, 1);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                amountInput.setText("150");
                break;
            case 1:
                amountInput.setText("500");
                break;
            case 2:
                amountInput.setText("1000");
                break;
            case 3:
                amountInput.setText("2500");
                break;
            // Any kind other than 0 to 3, negatives included, falls through to 5000.
            default:
                amountInput.setText("5000");
                break;
        }
        // Puts the cursor after the new text; after "2500" it sits at position 4.
        amountInput.setSelection(amountInput.getText().length());
        selected.setTextColor(controller.activity.getColor(R.color.white));
        selected.setBackgroundResource(R.drawable.background_pay_button_half_curved);
        // others must not contain selected, or the tapped chip would be reset to the unselected
        // look right after being highlighted.
        for (TextView other : others) {
            other.setTextColor(controller.activity.getColor(R.color.black));
            other.setBackgroundResource(R.drawable.background_half_curved_orange_border_filled);
        }
    }
}
