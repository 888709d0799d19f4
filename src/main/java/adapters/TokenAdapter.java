/*
 * Shows one of four message lists picked by selectedIndex. Count and bind both go through
 * getMessages, so changing selectedIndex and then notifying the adapter switches the list. Every
 * row holds both bubbles from custom_chat_send; binding shows one and hides the other, which
 * recycled rows need. A message is the local user's when its sender equals the team_name
 * preference.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.ChatMsg;

import java.util.ArrayList;

import app.ui.AppHelper;
import app.ui.binding.ChatMessageBaseBinding;
import emoji.EmojiItem;

/**
 * Board chat history. selectedIndex picks the list shown: 0 the chat to everyone, 1 to 3 the
 * private chat with that recipient. The local user's messages use the sent bubble, others the
 * received one; a message naming an emoji shows its image instead of text.
 */
public final class TokenAdapter extends RecyclerView.Adapter<TokenAdapter.MessageHolder> {
    public final Context context;
    public final ArrayList<ChatMsg> allMessages;
    public final ArrayList<ChatMsg> firstChat;
    public final ArrayList<ChatMsg> secondChat;
    public final ArrayList<ChatMsg> thirdChat;
    /**
     * Not final, so callers may switch lists by setting it; they must then notify the adapter so
     * that the count and rows are read again.
     */
    public int selectedIndex;
    /**
     * May be null; then no message is ever shown as an emoji.
     */
    public final ArrayList<EmojiItem> emojiItems;

    public TokenAdapter(Context context, ArrayList<ChatMsg> allMessages, ArrayList<ChatMsg> firstChat, ArrayList<ChatMsg> secondChat, ArrayList<ChatMsg> thirdChat, int selectedIndex, ArrayList<EmojiItem> emojiItems) {
        this.context = context;
        this.allMessages = allMessages;
        this.firstChat = firstChat;
        this.secondChat = secondChat;
        this.thirdChat = thirdChat;
        this.selectedIndex = selectedIndex;
        this.emojiItems = emojiItems;
    }

    /**
     * Any index other than 1 to 3 shows the chat to everyone.
     */
    private ArrayList<ChatMsg> getMessages() {
        switch (this.selectedIndex) {
            case 1:
                return this.firstChat;
            case 2:
                return this.secondChat;
            case 3:
                return this.thirdChat;
            default:
                return this.allMessages;
        }
    }

    @Override
    public int getItemCount() {
        return getMessages().size();
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        ChatMsg message = getMessages().get(position);
        ChatMessageBaseBinding binding = holder.binding;
        // 0 means no emoji, because Android never uses 0 as a resource id; if several items share
        // the message's name, the last one wins, since the loop does not stop at a match.
        int emoji = 0;
        if (this.emojiItems != null) {
            for (EmojiItem item : this.emojiItems) {
                if (item.getName().equals(message.getMsg())) {
                    emoji = item.getImage();
                }
            }
        }
        // A null sender always takes the received bubble; the preference is read again on every
        // bind.
        if (message.getSender() != null && message.getSender().equals(AppHelper.getStringPref("team_name"))) {
            binding.sentChat.setVisibility(View.VISIBLE);
            binding.recievedChat.setVisibility(View.GONE);
            binding.playerName.setText(message.getSender());
            // Text and emoji views are switched together, so a recycled row never shows both.
            if (emoji != 0) {
                binding.senderEmoji.setImageResource(emoji);
                binding.senderEmoji.setVisibility(View.VISIBLE);
                binding.txtSendMsg.setVisibility(View.GONE);
            } else {
                binding.txtSendMsg.setText(message.getMsg());
                binding.txtSendMsg.setVisibility(View.VISIBLE);
                binding.senderEmoji.setVisibility(View.GONE);
            }
        } else {
            binding.recievedChat.setVisibility(View.VISIBLE);
            binding.sentChat.setVisibility(View.GONE);
            binding.oppPlayerName.setText(message.getSender());
            if (emoji != 0) {
                binding.recieverEmoji.setImageResource(emoji);
                binding.recieverEmoji.setVisibility(View.VISIBLE);
                binding.txtRecievedMsg.setVisibility(View.GONE);
            } else {
                binding.txtRecievedMsg.setText(message.getMsg());
                binding.txtRecievedMsg.setVisibility(View.VISIBLE);
                binding.recieverEmoji.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because every row inflates the same layout that holds both bubbles.
        ChatMessageBaseBinding binding = (ChatMessageBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_chat_send, parent, false);
        MessageHolder holder = new MessageHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Holder for one chat row; the adapter sets its binding after construction.
     */
    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public ChatMessageBaseBinding binding;

        public MessageHolder(View view) {
            super(view);
        }
    }
}
