package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with two image views: the chat-history button and the back arrow.
 */
public abstract class ImagePairBaseBinding extends ViewDataBinding {

    public final ImageView chatHistoryButton;

    public final ImageView imgBack;

    public ImagePairBaseBinding(View root, ImageView chatHistoryButton, ImageView imgBack) {
        // Zero observable fields and no component.
        super(null, root, 0);
        this.chatHistoryButton = chatHistoryButton;
        this.imgBack = imgBack;
    }
}
