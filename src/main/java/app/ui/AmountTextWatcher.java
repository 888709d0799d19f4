/*
 * Copies each non-empty, trimmed amount into the controller's defaultAmount and then asks the
 * controller to recompute, so its figures follow the field keystroke by keystroke.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Recomputes the add-money sheet's GST amounts from what the user types in the amount field.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final AddMoneyController controller;
    public final EditText editText;

    public AmountTextWatcher(AddMoneyController controller, EditText editText) {
        this.controller = controller;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /** An empty field is not computed, since "" is no amount. */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads the field itself rather than charSequence and trims it, so " 500 " becomes "500".
        String amount = this.editText.getText().toString().trim();
        if (amount.isEmpty()) {
            // Clearing the field keeps the previous defaultAmount and the figures computed from
            // it.
            return;
        }
        this.controller.defaultAmount = amount;
        this.controller.updateAmounts();
    }
}
