/*
 * Watches the dayInput, monthInput and yearInput fields of the profile editor and moves focus
 * between them by text length. The mode fixed at construction decides which rule applies. Only
 * onTextChanged acts; the other two callbacks are empty.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dratevik.quickludo.activities.ActivityEditProfile;

public final class ProfileFieldWatcher implements TextWatcher {
    public final int mode;
    public final ActivityEditProfile activity;

    // Constructor: Assigns each parameter to the corresponding final field.
    public ProfileFieldWatcher(ActivityEditProfile activityEditProfile, int i) {
        this.mode = i;
        this.activity = activityEditProfile;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Moves focus forward when a field is filled and back when it is emptied.
        int i4 = this.mode;
        ActivityEditProfile activityEditProfile = this.activity;
        switch (i4) {
            case 0:
                // Mode 0 advances to monthInput when the text is exactly two characters and has no
                // backward step; a pasted three-character value does not advance.
                if (charSequence.toString().length() == 2) {
                    activityEditProfile.binding.monthInput.requestFocus();
                    return;
                }
                return;
            case 1:
                // Mode 1 works both ways: typing "07" moves to yearInput, and clearing the field
                // moves back to dayInput.
                if (charSequence.toString().length() == 2) {
                    activityEditProfile.binding.yearInput.requestFocus();
                }
                if (charSequence.toString().length() == 0) {
                    activityEditProfile.binding.dayInput.requestFocus();
                    EditText editText = activityEditProfile.binding.dayInput;
                    // Placing the cursor at the end of the earlier field lets the next backspace
                    // delete its last digit.
                    editText.setSelection(editText.getText().toString().length());
                    return;
                }
                return;
            // Mode 2 and any other value only step back, to monthInput, when the field is emptied.
            default:
                if (charSequence.toString().length() == 0) {
                    activityEditProfile.binding.monthInput.requestFocus();
                    EditText editText2 = activityEditProfile.binding.monthInput;
                    editText2.setSelection(editText2.getText().toString().length());
                    return;
                }
                return;
        }
    }
}
