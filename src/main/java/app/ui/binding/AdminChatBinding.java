/*
 * Groups the views of one support team message row so an adapter can fill the picture, the date
 * header, the message and the time. The row's LinearLayout is returned as its root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one support-team row of the support chat (chat_admin_adapter), built from the
 * views the adapter looks up.
 */
public final class AdminChatBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageChat;
    public final LinearLayout dateLayout;
    public final TextView dateText;
    public final TextView messageText;
    public final TextView timeText;

    /**
     * Stores the views as given with no checks, so a null view only shows up when its field is
     * used.
     */
    public AdminChatBinding(LinearLayout root, ImageView imageChat, LinearLayout dateLayout, TextView dateText, TextView messageText, TextView timeText) {
        this.root = root;
        this.imageChat = imageChat;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
