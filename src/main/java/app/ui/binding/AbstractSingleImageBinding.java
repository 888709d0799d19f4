/*
 * Base data binding that exposes a single ImageView and registers no binding component and no
 * observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleImageBinding extends ViewDataBinding {

    public final ImageView idImageView;

    public AbstractSingleImageBinding(final View view,  ImageView idImage) {
        super(null, view, 0);
        this.idImageView = idImage;
    }
}
