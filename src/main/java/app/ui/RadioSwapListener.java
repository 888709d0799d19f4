/*
 * Click listener for a pair of radio buttons: mode 0 checks the first and unchecks the second, and
 * every other mode checks the second and unchecks the first. Setting both buttons explicitly keeps
 * them exclusive without a shared RadioGroup.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

public final class RadioSwapListener implements View.OnClickListener {
    public final RadioButton firstRadio;

    public final int mode;

    public final RadioButton secondRadio;

    public RadioSwapListener(RadioButton radioButton, RadioButton radioButton2, int mode) {
        this.mode = mode;
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.secondRadio;
        Object obj2 = this.firstRadio;
        switch (mode) {
            case 0:
                ((RadioButton) obj2).setChecked(true);
                ((RadioButton) obj).setChecked(false);
                return;
            default:
                ((RadioButton) obj2).setChecked(false);
                ((RadioButton) obj).setChecked(true);
                return;
        }
    }
}
