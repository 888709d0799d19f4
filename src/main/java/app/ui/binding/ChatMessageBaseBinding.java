/*
 * Holds both sides of one board chat row, received and sent. Each side has a frame, a player name,
 * a message text and an emoji image, so the row's code can fill either side.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one board chat message row: the received and sent bubbles with name, text and emoji.
 */
public abstract class ChatMessageBaseBinding extends ViewDataBinding {
    public final TextView oppPlayerName;
    public final TextView playerName;
    public final FrameLayout recievedChat;
    public final ImageView recieverEmoji;
    public final ImageView senderEmoji;
    public final FrameLayout sentChat;
    public final TextView txtRecievedMsg;
    public final TextView txtSendMsg;

    /**
     * Arguments are assigned by name in declaration order. The two FrameLayouts, two ImageViews
     * and four TextViews share types, so swapped arguments would still compile.
     */
    public ChatMessageBaseBinding(View root, TextView oppPlayerName, TextView playerName, FrameLayout recievedChat, ImageView recieverEmoji, ImageView senderEmoji, FrameLayout sentChat, TextView txtRecievedMsg, TextView txtSendMsg) {
        super(null, root, 0);
        this.oppPlayerName = oppPlayerName;
        this.playerName = playerName;
        this.recievedChat = recievedChat;
        this.recieverEmoji = recieverEmoji;
        this.senderEmoji = senderEmoji;
        this.sentChat = sentChat;
        this.txtRecievedMsg = txtRecievedMsg;
        this.txtSendMsg = txtSendMsg;
    }
}
