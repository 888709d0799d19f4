package app.callbacks;

import android.view.View;
import android.widget.CompoundButton;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityWithdraw;

/**
 * Keeps the withdrawal options mutually exclusive: checking one unchecks the others, and
 * unchecking does nothing.
 */
public final class WithdrawCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final ActivityWithdraw activity;
    public WithdrawCheckedListener(ActivityWithdraw activity, int action) {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 0:
                if (isChecked) {
                    activity.binding.bankOption.setChecked(false);
                    activity.binding.upiOption.setChecked(false);
                    activity.binding.upiLayout.setVisibility(View.GONE);
                    // The arrow rotation follows the UPI panel: 90 when hidden, 270 when shown.
                    activity.binding.upiArrow.setRotation(90);
                    activity.binding.withdrawButton.setBackgroundResource(R.drawable.background_pay_button);
                    activity.binding.withdrawButton.setEnabled(true);
                    // Clears any earlier payment choice held by the activity, so only the newly
                    // checked option counts.
                    activity.resetPaymentSelection();
                }
            break;
            case 1:
                if (isChecked) {
                    activity.binding.bankOption.setChecked(false);
                    activity.binding.bankImpsOption.setChecked(false);
                    activity.binding.upiLayout.setVisibility(View.VISIBLE);
                    activity.binding.upiArrow.setRotation(270);
                    activity.binding.withdrawButton.setBackgroundResource(R.drawable.background_pay_button);
                    activity.binding.withdrawButton.setEnabled(true);
                    activity.resetPaymentSelection();
                }
            break;
            case 2:
                if (isChecked) {
                    activity.binding.bankImpsOption.setChecked(false);
                    activity.binding.upiOption.setChecked(false);
                    activity.binding.bankOption.setChecked(false);
                    // Choosing winnings to deposit disables the normal withdraw button and turns
                    // on the separate transfer button instead.
                    activity.binding.winningsToDepositOption.setChecked(false);
                    activity.binding.upiOption.setChecked(false);
                    activity.binding.upiLayout.setVisibility(View.GONE);
                    activity.binding.upiArrow.setRotation(90);
                    activity.binding.withdrawButton.setBackgroundResource(R.drawable.background_grey_curved_with_small_radius);
                    activity.binding.withdrawButton.setEnabled(false);
                    activity.binding.winningsToDepositLayout.setBackgroundResource(R.drawable.background_tourn_fee_curved_border);

                    activity.binding.winningsToDepositButton.setBackgroundResource(R.drawable.background_wtod);
                    activity.binding.winningsToDepositButton.setEnabled(true);
                    activity.binding.withdrawHighlight.setVisibility(View.GONE);
                    activity.binding.withdrawCard.setBackground(activity.getDrawable(R.color.white));
                    // Terms must be accepted again after this option is chosen.
                    activity.termsAccepted = false;

                }
            break;
            default:
                if (isChecked) {
                    activity.binding.bankImpsOption.setChecked(false);
                    activity.binding.upiOption.setChecked(false);
                    activity.binding.upiLayout.setVisibility(View.GONE);
                    activity.binding.upiArrow.setRotation(90);
                    activity.binding.withdrawButton.setBackgroundResource(R.drawable.background_pay_button);
                    activity.binding.withdrawButton.setEnabled(true);
                    activity.resetPaymentSelection();
                }
        }
    }
}
