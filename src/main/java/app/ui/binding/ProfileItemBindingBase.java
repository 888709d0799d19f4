/*
 * Holds references to a plain ImageView, a round CircleImageView avatar and four TextViews for
 * name, winning, rank and score, each set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileItemBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final TextView winningText;
    public final TextView rankText;
    public final TextView scoreText;
    
    /**
     * Zero local fields are passed up, so nothing in this class reacts to data changes.
     */
    public ProfileItemBindingBase(View root, ImageView imageView, CircleImageView avatarImage, TextView nameText, TextView winningText, TextView rankText, TextView scoreText) {
        // Always passes null and 0 as the first and third arguments to ViewDataBinding.
        super(null, root, 0);
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.winningText = winningText;
        this.rankText = rankText;
        this.scoreText = scoreText;
    }
}
