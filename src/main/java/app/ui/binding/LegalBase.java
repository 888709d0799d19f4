/*
 * Holds a back image and four RelativeLayout rows as public final fields, set once by the
 * constructor for subclasses that map them from a layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class LegalBase extends androidx.databinding.ViewDataBinding {

    // views for binding
    public final ImageView imgBack;
    public final RelativeLayout legalRel;
    public final RelativeLayout privacyPolicyRel;
    public final RelativeLayout responsibleGamingRel;
    public final RelativeLayout termsCondRel;

    /**
     * Parameters match the field order. LegalBinding passes slots 1, 2, 5, 11 and 8 in that order.
     */
    public LegalBase(View root, ImageView imgBack
        , RelativeLayout legalRel
        , RelativeLayout privacyPolicyRel
        , RelativeLayout responsibleGamingRel
        , RelativeLayout termsCondRel
        ) {
        // Passes null and 0 to the parent, with the root view in between.
        super(null, root, 0);
        this.imgBack = imgBack;
        this.legalRel = legalRel;
        this.privacyPolicyRel = privacyPolicyRel;
        this.responsibleGamingRel = responsibleGamingRel;
        this.termsCondRel = termsCondRel;
    }

}
