/*
 * Holds two final ImageView references set once by a subclass; ViewDataBinding is given no binding
 * component and zero observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBaseBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public ImagePairBaseBinding(View root, ImageView firstImage, ImageView secondImage) {
        super(null, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
