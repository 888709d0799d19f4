/*
 * Unlike the support team row binding, its fields are mutable and it has no constructor, so the
 * caller assigns each view after creating the object.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one user row of the support chat (chat_user_adapter); the adapter looks the
 * views up and fills the fields.
 */
public final class UserChatBinding implements ViewBinding {
    public LinearLayout root;
    public ImageView imageChat;
    public ImageView statusImage;
    public LinearLayout dateLayout;
    public TextView dateText;
    public TextView messageText;
    public TextView timeText;

    @Override
    public LinearLayout getRoot() {
        // Returns null until root has been assigned.
        return root;
    }
}
