/*
 * Declares an abstract data binding that exposes 35 views of one layout as public final fields:
 * seven text views, three buttons, six linear layouts, nine image views and ten constraint
 * layouts. A subclass finds the views and passes them to the single constructor, which hands the
 * root view to ViewDataBinding and stores each reference once. The class has no variables,
 * observable fields or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so it is created only through a subclass that calls the constructor below with views
 * already found in the root.
 */
public abstract class ContestCardBinding extends ViewDataBinding {

    // views
    public final TextView firstText;
    public final AppCompatButton firstButton;
    public final LinearLayout firstLinearLayout;
    public final ImageView firstImage;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ImageView secondImage;
    public final TextView secondText;
    public final AppCompatButton secondButton;
    public final ConstraintLayout thirdLayout;
    public final ImageView thirdImage;
    public final LinearLayout secondLinearLayout;
    public final ImageView fourthImage;
    public final LinearLayout thirdLinearLayout;
    public final LinearLayout fourthLinearLayout;
    public final LinearLayout fifthLinearLayout;
    public final ConstraintLayout fourthLayout;
    public final ConstraintLayout fifthLayout;
    public final ConstraintLayout sixthLayout;
    public final TextView thirdText;
    public final AppCompatButton thirdButton;
    public final LinearLayout sixthLinearLayout;
    public final ImageView fifthImage;
    public final ConstraintLayout seventhLayout;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final ConstraintLayout eighthLayout;
    public final ConstraintLayout ninthLayout;
    public final ConstraintLayout tenthLayout;
    public final ImageView sixthImage;
    public final ImageView seventhImage;
    public final ImageView eighthImage;
    public final ImageView ninthImage;

    /**
     * Parameters arrive in the same order as the field declarations, and many neighbours share a
     * type, for example firstLayout and secondLayout, so swapping two of them still compiles but
     * binds the wrong view; a null argument is stored without any check.
     */
    public ContestCardBinding(View view, TextView firstText, AppCompatButton firstButton,
            LinearLayout firstLinearLayout, ImageView firstImage, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, ImageView secondImage, TextView secondText, AppCompatButton secondButton,
            ConstraintLayout thirdLayout, ImageView thirdImage, LinearLayout secondLinearLayout,
            ImageView fourthImage, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout,
            LinearLayout fifthLinearLayout, ConstraintLayout fourthLayout, ConstraintLayout fifthLayout,
            ConstraintLayout sixthLayout, TextView thirdText, AppCompatButton thirdButton,
            LinearLayout sixthLinearLayout, ImageView fifthImage, ConstraintLayout seventhLayout, TextView fourthText,
            TextView fifthText, TextView sixthText, TextView seventhText, ConstraintLayout eighthLayout,
            ConstraintLayout ninthLayout, ConstraintLayout tenthLayout, ImageView sixthImage, ImageView seventhImage,
            ImageView eighthImage, ImageView ninthImage) {
        // No DataBindingComponent is given, and the 0 is the count of observable local fields this
        // binding registers, none here.
        super(null, view, 0);
        // Each field is final, so it is set only here and a subclass cannot replace a view after
        // construction.
        this.firstText = firstText;
        this.firstButton = firstButton;
        this.firstLinearLayout = firstLinearLayout;
        this.firstImage = firstImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.secondButton = secondButton;
        this.thirdLayout = thirdLayout;
        this.thirdImage = thirdImage;
        this.secondLinearLayout = secondLinearLayout;
        this.fourthImage = fourthImage;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.thirdText = thirdText;
        this.thirdButton = thirdButton;
        this.sixthLinearLayout = sixthLinearLayout;
        this.fifthImage = fifthImage;
        this.seventhLayout = seventhLayout;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        // The last assignment ends construction; the binding keeps no state beyond these
        // references and what ViewDataBinding holds.
        this.ninthImage = ninthImage;
    }
}
