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
                    activity.binding.firstOption.setChecked(false);
                    activity.binding.fourthOption.setChecked(false);
                    activity.binding.contentFrame.setVisibility(View.GONE);
                    // The arrow rotation follows the UPI panel: 90 when hidden, 270 when shown.
                    activity.binding.fourthIcon.setRotation(90);
                    activity.binding.submitButton.setBackgroundResource(R.drawable.background_pay_button);
                    activity.binding.submitButton.setEnabled(true);
                    // Clears any earlier payment choice held by the activity, so only the newly
                    // checked option counts.
                    activity.resetPaymentSelection();
                }
            break;
            case 1:
                if (isChecked) {
                    activity.binding.firstOption.setChecked(false);
                    activity.binding.secondOption.setChecked(false);
                    activity.binding.contentFrame.setVisibility(View.VISIBLE);
                    activity.binding.fourthIcon.setRotation(270);
                    activity.binding.submitButton.setBackgroundResource(R.drawable.background_pay_button);
                    activity.binding.submitButton.setEnabled(true);
                    activity.resetPaymentSelection();
                }
            break;
            case 2:
                if (isChecked) {
                    activity.binding.secondOption.setChecked(false);
                    activity.binding.fourthOption.setChecked(false);
                    activity.binding.firstOption.setChecked(false);
                    // Choosing winnings to deposit disables the normal withdraw button and turns
                    // on the separate transfer button instead.
                    activity.binding.fifthOption.setChecked(false);
                    activity.binding.fourthOption.setChecked(false);
                    activity.binding.contentFrame.setVisibility(View.GONE);
                    activity.binding.fourthIcon.setRotation(90);
                    activity.binding.submitButton.setBackgroundResource(R.drawable.background_grey_curved_with_small_radius);
                    activity.binding.submitButton.setEnabled(false);
                    activity.binding.secondRow.setBackgroundResource(R.drawable.background_tourn_fee_curved_border);

                    activity.binding.cancelButton.setBackgroundResource(R.drawable.background_wtod);
                    activity.binding.cancelButton.setEnabled(true);
                    activity.binding.withdrawHighlight.setVisibility(View.GONE);
                    activity.binding.withdrawCard.setBackground(activity.getDrawable(R.color.white));
                    // Terms must be accepted again after this option is chosen.
                    activity.termsAccepted = false;

                }
            break;
            default:
                if (isChecked) {
                    activity.binding.secondOption.setChecked(false);
                    activity.binding.fourthOption.setChecked(false);
                    activity.binding.contentFrame.setVisibility(View.GONE);
                    activity.binding.fourthIcon.setRotation(90);
                    activity.binding.submitButton.setBackgroundResource(R.drawable.background_pay_button);
                    activity.binding.submitButton.setEnabled(true);
                    activity.resetPaymentSelection();
                }
        }
    }
}
