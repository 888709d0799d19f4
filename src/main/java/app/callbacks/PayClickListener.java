/*
 * Handles clicks on the payment screen. Action 0 closes it. Any other action starts a UPI payment
 * through the view model once an app has been picked, and observes the reply with
 * PaymentResponseObserver.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityPay;

import app.ui.ToastHelper;

public final class PayClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityPay activity;

    public PayClickListener(ActivityPay activityPay, int i) {
        this.action = i;
        this.activity = activityPay;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActivityPay activityPay = this.activity;
        switch (i) {
            case 0:
                activityPay.finish();
                return;
            default:
                String amount = activityPay.paymentAmount;
                // paymentAmount serves as the chosen app's package. When it is null or empty, the
                // code falls through to the toast below. Otherwise it is passed both to
                // initiatePayment and to the observer, which uses it as the target package of the
                // payment intent.
                if (amount != null && !amount.isEmpty()) {
                    // The amount sent comes from the launching intent's "amount" extra, not from a
                    // field of the activity.
                    String amount2 = activityPay.getIntent().getStringExtra("amount");
                    String str = activityPay.paymentAmount;
                    try {
                        activityPay.viewModel.initiatePayment(activityPay, amount2, "upi", str, activityPay.gstAmount, activityPay.addMoneyWithoutGst).observe(activityPay, new PaymentResponseObserver(activityPay, str));
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                ToastHelper.showToast(activityPay, R.drawable.informational_toast_icon, "Please select one upi app to continue", activityPay.getResources().getColor(R.color.informative_color));
                return;
        }
    }
}
