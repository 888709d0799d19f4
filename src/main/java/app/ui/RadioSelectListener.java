/*
 * Click listener that makes two radio buttons act as an exclusive pair: mode 0 checks the first
 * and clears the second, and any other mode does the reverse. The add-money sheet attaches one
 * listener of each mode to its two payment rows.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class RadioSelectListener implements View.OnClickListener {
    public final RadioButton firstRadio;

    public final int mode;

    public final RadioButton secondRadio;

    public RadioSelectListener(RadioButton radioButton, RadioButton radioButton2, int mode) {
        this.mode = mode;
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object secondRadio = this.secondRadio;
        CompoundButton compoundButton = this.firstRadio;
        switch (mode) {
            case 0:
                compoundButton.setChecked(true);
                ((CompoundButton) secondRadio).setChecked(false);
                return;
            default:
                compoundButton.setChecked(false);
                ((CompoundButton) secondRadio).setChecked(true);
                return;
        }
    }
}
