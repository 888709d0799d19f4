/*
 * Holds typed references to the views of a card layout: a title and a description text, two
 * frames, two images and two labels. The constructor only stores the views it is given. The root
 * view goes to ViewDataBinding with no binding component and zero observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView descriptionText;
    public final FrameLayout firstFrame;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final FrameLayout secondFrame;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public CardGridBinding(View view, TextView titleText, TextView descriptionText, FrameLayout firstFrame,
                           ImageView firstImage, ImageView secondImage, FrameLayout secondFrame,
                           TextView firstLabel, TextView secondLabel) {
        // A null component and a local field count of 0 mean this binding observes no data fields.
        super(null, view, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.firstFrame = firstFrame;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.secondFrame = secondFrame;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
