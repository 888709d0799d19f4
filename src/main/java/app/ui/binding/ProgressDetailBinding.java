package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the progress detail views; all fields are set once in the constructor.
 */
public abstract class ProgressDetailBinding extends ViewDataBinding {

    // views
    public final TextView detailText1,detailText2,detailText3,detailText4,detailText5,detailText6,detailText7,detailText8,detailText9,detailText10,detailText11,detailText12,detailText13;
    public final ImageView avatarImage;
    public final ProgressBar primaryProgress;
    public final ProgressBar secondaryProgress;
    public final RelativeLayout progressContainer;

    public final TextView headerText;

    /**
     * Thirteen TextView parameters follow the layout-typed ones by position, and swapping any two
     * compiles but mislabels the fields.
     */
    public ProgressDetailBinding(View view, TextView headerText, ImageView avatarImage, ProgressBar primaryProgress,
            ProgressBar secondaryProgress, RelativeLayout progressContainer, TextView detailText1,
            TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5,
            TextView detailText6, TextView detailText7, TextView detailText8, TextView detailText9,
            TextView detailText10, TextView detailText11, TextView detailText12, TextView detailText13) {
        // Zero and null go to the base, as in the other bindings.
        super(null, view, 0);
        this.headerText = headerText;
        this.avatarImage = avatarImage;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
        this.progressContainer = progressContainer;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
    }
}
