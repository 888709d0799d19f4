/*
 * Moves keyboard focus between the manual-upload form's text fields as their text changes, with
 * one watcher per field and fieldIndex choosing which rule afterTextChanged applies. Index 0 and
 * index 1 react when the text reaches exactly four characters; index 1 and any other index react
 * when the text is emptied. The other two callbacks do nothing.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.dratevik.quickludo.activities.ActivityAadharManualUpload;

public final class AadharDigitWatcher implements TextWatcher {
    /**
     * Picks the rule in afterTextChanged: 0 and 1 have their own cases, and every other value
     * takes the default case.
     */
    public final int fieldIndex;
    public final ActivityAadharManualUpload activity;

    public AadharDigitWatcher(ActivityAadharManualUpload activityAadharManualUpload, int i) {
        this.fieldIndex = i;
        this.activity = activityAadharManualUpload;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.fieldIndex;
        ActivityAadharManualUpload activityAadharManualUpload = this.activity;
        switch (i) {
            case 0:
                // Fires only when the length is exactly 4, so a paste that jumps straight to five
                // or more characters moves no focus.
                if (editable.toString().length() == 4) {
                    activityAadharManualUpload.binding.txtDob.requestFocus();
                    return;
                }
                return;
            case 1:
                if (editable.toString().length() == 4) {
                    activityAadharManualUpload.binding.txtName.requestFocus();
                }
                // Checked separately from the length-4 test above; the two can never both hold for
                // the same text.
                if (editable.toString().length() == 0) {
                    activityAadharManualUpload.binding.txtAddress.requestFocus();
                    return;
                }
                return;
            default:
                // Only an emptied field reacts here; typing into a field with this index never
                // moves focus.
                if (editable.toString().length() == 0) {
                    activityAadharManualUpload.binding.txtDob.requestFocus();
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
