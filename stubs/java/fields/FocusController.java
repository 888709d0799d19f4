// Stand-in for the dropdown-menu end icon of material's TextInputLayout (a package-private piece
// of the material library, no public API): opens and closes the drop-down of an
// AutoCompleteTextView and keeps the arrow's expanded state.
package fields;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class FocusController {
    public AutoCompleteTextView autoCompleteView;
    public View endIcon;
    public boolean focused;
    public boolean pendingToggle;
    public boolean popupShown;
    public boolean expanded;

    public FocusController(AutoCompleteTextView autoCompleteView, View endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void refreshState() {
        if (endIcon != null) {
            endIcon.setActivated(focused || expanded);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (endIcon != null) {
            endIcon.setRotation(expanded ? 180f : 0f);
        }
    }

    public void applyPopupState(boolean showing) {
        setExpanded(showing);
    }

    public void handleClick() {
        if (autoCompleteView == null) {
            return;
        }
        if (autoCompleteView.isPopupShowing()) {
            autoCompleteView.dismissDropDown();
        } else {
            autoCompleteView.requestFocus();
            autoCompleteView.showDropDown();
        }
        applyPopupState(autoCompleteView.isPopupShowing());
    }
}
