package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.q_2;

/**
 * Base holding three RelativeLayouts and a back ImageView, all passed in by subclasses and final.
 */
public abstract class HelpTabBinding extends q_2 {

    public final RelativeLayout contactUsHtpTouranament;

    public final RelativeLayout containerHelpTabId;

    public final ImageView imgBackHomeId;

    public final RelativeLayout relativeLayout2HelpTabId;

    public HelpTabBinding(View root, RelativeLayout contactUsHtpTouranament, RelativeLayout containerHelpTabId, ImageView imgBackHomeId, RelativeLayout relativeLayout2HelpTabId) {
        // Always uses 0 and null for the first and last base arguments.
        super(0, root, null);
        this.contactUsHtpTouranament = contactUsHtpTouranament;
        this.containerHelpTabId = containerHelpTabId;
        this.imgBackHomeId = imgBackHomeId;
        this.relativeLayout2HelpTabId = relativeLayout2HelpTabId;
    }

}
