// Stand-in for the password-toggle end icon of material's TextInputLayout (a package-private
// piece of the material library, no public API): holds the edit text whose masking the toggle
// switches, and marks the icon checked while the text is shown.
package fields;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleField {
    public EditText editText;
    public View endIcon;

    public PasswordToggleField(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshEndIcon() {
        if (endIcon != null && editText != null) {
            endIcon.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
