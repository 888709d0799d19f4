/*
 * Handles the confirm tap of a join sheet. It disables the button, marks the host as confirmed and
 * closes the sheet before branching. With showTopupAmount set, it opens a payment screen chosen by
 * the UPI radio and passes the host's GST, raw and payable amounts as extras. Otherwise it asks
 * the host to join directly.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.dratevik.quickludo.activities.ActivityPay;
import com.dratevik.quickludo.activities.ActivityPhonepeSDK;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Confirm button of the pot-join sheet: with a shortfall it starts the top-up (UPI apps or the
 * payment SDK, as chosen), otherwise it joins the pot.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final PotJoinDialog host;
    public final Button confirmButton;
    public final boolean showTopupAmount;
    public final RadioButton upiRadio;
    public final BottomSheetDialog dialog;
    public final boolean isTournament;
    public final float deposit;

    public ConfirmClickListener(PotJoinDialog host, Button confirmButton, boolean showTopupAmount, RadioButton upiRadio, BottomSheetDialog dialog, boolean isTournament, float deposit) {
        this.host = host;
        this.confirmButton = confirmButton;
        this.showTopupAmount = showTopupAmount;
        this.upiRadio = upiRadio;
        this.dialog = dialog;
        this.isTournament = isTournament;
        this.deposit = deposit;
    }

    @Override
    public final void onClick(View view) {
        // Blocks a second tap while the sheet closes.
        confirmButton.setEnabled(false);
        // Set before cancel(), so anything reacting to the cancel already sees the flag.
        host.isConfirmButtonClicked = Boolean.TRUE;
        dialog.cancel();
        if (showTopupAmount) {
            Intent intent = new Intent(host.activity, upiRadio.isChecked() ? ActivityPay.class : ActivityPhonepeSDK.class);
            // Extra keys must match what the payment screen reads, so keep "gstAmout" spelled
            // exactly as it is. The GST value is sent as text.
            intent.putExtra("gstAmout", String.valueOf(host.gstAmount));
            intent.putExtra("addMoneyWithoutGst", host.rawAmountStr);
            intent.putExtra("amount", host.payableAmount);
            AppHelper.startActivityWithTransition(host.activity, intent);
        } else {
            host.joinLudoStart();
        }
    }
}
