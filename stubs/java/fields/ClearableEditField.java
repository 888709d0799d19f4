// Stand-in for the clear-text end icon of material's TextInputLayout (a package-private piece of
// the material library, no public API): holds the edit text and shows the clear icon while the
// field has focus and text.
package fields;

import android.view.View;
import android.widget.EditText;

public class ClearableEditField {
    public EditText editText;
    public View endIcon;
    public boolean iconShown;

    public ClearableEditField(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public boolean shouldShowIcon() {
        return editText != null && editText.hasFocus() && editText.getText() != null && editText.getText().length() > 0;
    }

    public void updateIconVisibility(boolean visible) {
        setIconShown(visible);
    }

    public void setIconShown(boolean shown) {
        iconShown = shown;
        if (endIcon != null) {
            // The icon shows or hides at once here; material fades and scales it.
            endIcon.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    public void refreshEndIcon() {
        updateIconVisibility(shouldShowIcon());
    }
}
