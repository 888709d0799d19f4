package app.callbacks;

import android.view.View;
import android.widget.CompoundButton;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivitySelectLanguage;

/**
 * Makes the English and Hindi checkboxes act like a radio pair.
 */
public final class LanguageCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final ActivitySelectLanguage activity;
    public LanguageCheckedListener(ActivitySelectLanguage a, int act) {
        activity = a;
        action = act;
    }
    @Override public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        ActivitySelectLanguage a = activity;
        switch (action) {
            case 0:
                // Only a check, not an uncheck, does anything. Unchecking the other box sets off
                // its listener with isChecked false, which is ignored, so there is no loop.
                if (isChecked) {
                    a.binding.hindiRadio.setChecked(false);
                    a.binding.englishSelected.setVisibility(View.VISIBLE);
                    a.binding.hindiSelected.setVisibility(View.GONE);
                    a.binding.titleText.setText("Select English");
                    a.binding.preferredLanguageLabel.setText("Preferred Language");
                }
                break;
            default:
                if (isChecked) {
                    a.binding.englishRadio.setChecked(false);
                    a.binding.hindiSelected.setVisibility(View.VISIBLE);
                    a.binding.englishSelected.setVisibility(View.GONE);
                    a.binding.titleText.setText(a.getResources().getString(R.string.select_hindi));
                    a.binding.preferredLanguageLabel.setText(a.getResources().getString(R.string.preferred_language_in_hindi));
                }
                break;
        }
    }
}
