/*
 * Keeps final references to three RelativeLayouts and an ImageView supplied by a subclass, handing
 * the root to ViewDataBinding with no binding component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HelpTabBinding extends ViewDataBinding {

    public final RelativeLayout contactUsHtpTouranament;

    public final RelativeLayout containerHelpTabId;

    public final ImageView imgBackHomeId;

    public final RelativeLayout relativeLayout2HelpTabId;

    /**
     * Each argument is stored as given; HelpScreenBinding fills them from slots 5, 8, 2 and 11 of
     * its mapped views.
     */
    public HelpTabBinding(View root, RelativeLayout contactUsHtpTouranament, RelativeLayout containerHelpTabId, ImageView imgBackHomeId, RelativeLayout relativeLayout2HelpTabId) {
        // Always uses null and 0 for the first and last base arguments.
        super(null, root, 0);
        this.contactUsHtpTouranament = contactUsHtpTouranament;
        this.containerHelpTabId = containerHelpTabId;
        this.imgBackHomeId = imgBackHomeId;
        this.relativeLayout2HelpTabId = relativeLayout2HelpTabId;
    }

}
