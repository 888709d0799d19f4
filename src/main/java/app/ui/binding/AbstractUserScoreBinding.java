/*
 * Base data binding holding an image and two text views, each set once by its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractUserScoreBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView firstTextView;

    public final TextView secondTextView;


    /**
     * txtName is stored as firstTextView and txtScore as secondTextView, so the argument order
     * decides which field holds which view.
     */
    public AbstractUserScoreBinding(final View root,  ImageView imgUser
            , TextView txtName, TextView txtScore) {
        super(null, root, 0);

        this.imageView = imgUser;
        this.firstTextView = txtName;
        this.secondTextView = txtScore;
    }
}
