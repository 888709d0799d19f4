/*
 * Holds the views of a card layout: two icons, five text views, three dividers, a content layout
 * and an action button. A subclass locates the views and passes them to the constructor, which
 * stores each one once in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a concrete subclass supplies executeBindings and the other binding hooks that
 * ViewDataBinding requires.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    public final ImageView leadingIcon, trailingIcon;
    public final TextView titleText, subtitleText, valueText, captionText, footerText;
    public final View dividerOne, dividerTwo, dividerThree;
    public final ConstraintLayout contentLayout;
    public final AppCompatButton actionButton;

    public CardBaseBinding(View _root,
                              AppCompatButton actionButton,
                              ImageView leadingIcon,
                              View dividerOne, ImageView trailingIcon, View dividerTwo,
                              View dividerThree,
                              ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
                              TextView valueText,
                              TextView captionText, TextView footerText) {

        // Passes no binding component and declares zero locally observed fields to the base class.
        super(null, _root, 0);
        this.actionButton = actionButton;
        this.leadingIcon = leadingIcon;
        this.dividerOne = dividerOne;
        this.trailingIcon = trailingIcon;

        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;

    }


}
