/*
 * Moves focus between the three four-digit Aadhaar number fields as the user types. A full field
 * moves focus to the next one, and an emptied field moves it back to the previous one. Code 0
 * watches the first field, 1 the second and any other code the third.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.dratevik.quickludo.activities.ActivityKyc;

public final class OtpTextWatcher implements TextWatcher {
    public final int action;
    public final ActivityKyc activity;
    public OtpTextWatcher(ActivityKyc a, int act) {
        activity = a;
        action = act;
    }
    @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
    /**
     * Runs after each edit and checks the whole text length, so only lengths of exactly 4 and 0
     * act; 3 or 5 characters leave focus where it is.
     */
    @Override public void afterTextChanged(Editable editable) {
        ActivityKyc a = activity;
        switch (action) {
            case 0: if (editable.toString().length() == 4) a.aadhaarBinding.aadhaarNumber2Input.requestFocus(); break;
            case 1:
                if (editable.toString().length() == 4) a.aadhaarBinding.aadhaarNumber3Input.requestFocus();
                if (editable.toString().length() == 0) a.aadhaarBinding.aadhaarNumber1Input.requestFocus();
                break;
            default: if (editable.toString().length() == 0) a.aadhaarBinding.aadhaarNumber2Input.requestFocus(); break;
        }
    }
}
