/*
 * Declares an abstract data binding that exposes 11 views of one layout as public final fields:
 * two image views, three linear layouts and six text views. A subclass passes the found views to
 * the constructor, which forwards the root to ViewDataBinding with no component and no observable
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileStatsBinding extends ViewDataBinding {

    // views
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    public final TextView firstText;
    public final LinearLayout thirdLinearLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    /**
     * Parameters follow field declaration order; the five adjacent text views from secondText to
     * sixthText can be swapped without a compile error.
     */
    public ProfileStatsBinding(View view, ImageView firstImage, ImageView secondImage,
            LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, TextView firstText,
            LinearLayout thirdLinearLayout, TextView secondText, TextView thirdText, TextView fourthText,
            TextView fifthText, TextView sixthText) {
        super(null, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstText = firstText;
        this.thirdLinearLayout = thirdLinearLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
