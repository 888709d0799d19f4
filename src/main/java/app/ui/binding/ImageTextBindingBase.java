/*
 * Holds an icon ImageView, a label TextView and an arrow ImageView passed in by a subclass, with
 * no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelText;
    public final ImageView arrowImage;
    
    public ImageTextBindingBase(View root, ImageView iconView, TextView labelText, ImageView arrowImage) {
        // Zero local fields means no observable field is tracked.
        super(null, root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
        this.arrowImage = arrowImage;
    }
}
