/*
 * Holds a media grid layout's seven images, two captions and container, each assigned once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MediaGridBinding extends ViewDataBinding {
    public final ImageView imageFive;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageSeven;
    public final ImageView imageSix;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final TextView captionOne;
    public final RelativeLayout container;
    public final TextView captionTwo;

    /**
     * container sits between imageFive and imageSix, and imageSeven comes last, so callers must
     * keep this order; any two ImageView arguments can be swapped without a compile error.
     */
    public MediaGridBinding(View _root, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, RelativeLayout container, ImageView imageSix, TextView captionOne, TextView captionTwo, ImageView imageSeven) {

        super(null, _root, 0);
        this.imageFive = imageFive;
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageSeven = imageSeven;
        this.imageSix = imageSix;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.captionOne = captionOne;
        this.container = container;
        this.captionTwo = captionTwo;
    }
}
