package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.q_2;

import com.dratevik.quickludo.utils.CircleImageView;

/**
 * Base for a profile row. The caller's argument order decides which TextView becomes name,
 * winning, rank or score.
 */
public abstract class ProfileItemBindingBase extends q_2 {
    public final ImageView imageView;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final TextView winningText;
    public final TextView rankText;
    public final TextView scoreText;
    
    public ProfileItemBindingBase(View root, ImageView imageView, CircleImageView avatarImage, TextView nameText, TextView winningText, TextView rankText, TextView scoreText) {
        // Always passes 0 and null as the first and third arguments to q_2.
        super(0, root, null);
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.winningText = winningText;
        this.rankText = rankText;
        this.scoreText = scoreText;
    }
}
