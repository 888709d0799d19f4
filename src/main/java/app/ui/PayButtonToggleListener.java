/*
 * Keeps the submit button in step with the agreement checkbox on each click. Checked enables it
 * with the pay background and white text; unchecked disables it with a dark grey background and
 * black text. The clicked view is ignored, and only the checkbox state matters.
 */
package app.ui;

import android.view.View;

import app.ui.binding.CheckFormBindingBase;

import com.dratevik.quickludo.R;

public final class PayButtonToggleListener implements View.OnClickListener {
    public final StateSelectFragment fragment;
    public final CheckFormBindingBase binding;

    public PayButtonToggleListener(StateSelectFragment fragment, CheckFormBindingBase binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CheckFormBindingBase binding = this.binding;
        if (binding.agreeCheckBox.isChecked()) {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setBackgroundResource(R.drawable.background_pay_button);
            // Context.getColor(int) needs API level 23 or higher.
            binding.submitButton.setTextColor(this.fragment.activity.getColor(R.color.white));
            return;
        }
        binding.submitButton.setEnabled(false);
        binding.submitButton.setBackgroundResource(R.drawable.background_dark_grey_curved);
        binding.submitButton.setTextColor(this.fragment.activity.getColor(R.color.black));
    }
}
