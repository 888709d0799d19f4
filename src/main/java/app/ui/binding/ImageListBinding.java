/*
 * Keeps final references to five ImageViews, a ConstraintLayout and a RecyclerView supplied by a
 * subclass, and passes the root to ViewDataBinding with no binding component and no observed
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    public final ConstraintLayout containerId;

    public final ImageView firstImg;

    public final ImageView fourthImg;

    public final ImageView gstImg;

    public final RecyclerView listId;

    public final ImageView secondImg;

    public final ImageView thirdImg;
    /**
     * Unlike the other fields, this one is mutable and the constructor never sets it, so it stays
     * null until a caller assigns it.
     */
    public View filterIndicator;

    public ImageListBinding(View root, ImageView firstImg, ImageView fourthImg, ConstraintLayout containerId, ImageView gstImg, ImageView secondImg, ImageView thirdImg, RecyclerView listId) {
        // Always uses null and 0 for the first and last base arguments.
        super(null, root, 0);
        this.firstImg = firstImg;
        this.fourthImg = fourthImg;
        this.containerId = containerId;
        this.gstImg = gstImg;
        this.secondImg = secondImg;
        this.thirdImg = thirdImg;
        this.listId = listId;
    }

}
