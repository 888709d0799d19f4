/*
 * Shows a fixed-length set of either text chips or animation items in a RecyclerView. The
 * constructor overload that is called sets mode. Mode then decides the holder class built in
 * onCreateViewHolder, the cast in onBindViewHolder and how items is read: as an ArrayList of
 * CharSequence in mode 0, or as an int array of animation resource ids in mode 1. Taps go to
 * ChatClickListener or FaqExpandClickListener, and each is handed this adapter and the row's
 * holder.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

import app.common.ChatClickListener;
import app.ui.binding.AbstractLottieBinding;
import app.ui.binding.TextBinding;

// 0 = text chips, 1 = emoji grid
public final class ChatEmojiAdapter extends RecyclerView.Adapter {

    public final int mode;
    /**
     * Typed as Object because it holds either the list or the array; every cast on it relies on
     * mode matching the constructor that stored it.
     */
    public final Object items;
    public final AnimationCallback listener;
    public final int extra;

    public ChatEmojiAdapter(AnimationCallback listener, int[] emojiArray, int extra) {
        this.mode = 1;
        this.listener = listener;
        this.items = emojiArray;
        this.extra = extra;
    }

    public ChatEmojiAdapter(int extra, AnimationCallback listener, ArrayList list) {
        this.mode = 0;
        this.extra = extra;
        this.items = list;
        this.listener = listener;
    }

    /**
     * The count is fixed and does not depend on items. Items must therefore hold at least 8
     * entries in mode 0 or 9 in mode 1, because positions index items directly.
     */
    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return 8;
            default:
                return 9;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        switch (mode) {
            case 0:
                SimpleHolder simpleHolder = (SimpleHolder) genericHolder;
                simpleHolder.binding.txtHeader.setText((CharSequence) ((ArrayList) this.items).get(position));
                simpleHolder.binding.txtHeader.setOnClickListener(new ChatClickListener(9, this, simpleHolder));
                return;
            default:
                GenericViewHolder genericHolder2 = (GenericViewHolder) genericHolder;
                genericHolder2.binding.idLoader.setAnimation(((int[]) this.items)[position]);
                genericHolder2.itemView.setOnClickListener(new FaqExpandClickListener(this, genericHolder2, position, 1));
                return;
        }
    }

    /**
     * viewType is ignored and mode alone picks the layout, so every row of one adapter uses the
     * same holder type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (mode) {
            case 0:
                TextBinding binding = (TextBinding) o5_2.d(viewGroup, R.layout.adapter_chat_text, viewGroup);
                SimpleHolder holder = new SimpleHolder(binding.getRoot());
                holder.binding = binding;
                return holder;
            default:
                AbstractLottieBinding binding2 = (AbstractLottieBinding) o5_2.d(viewGroup, R.layout.adapter_emoji, viewGroup);
                GenericViewHolder holder2 = new GenericViewHolder(binding2.getRoot());
                holder2.binding = binding2;
                return holder2;
        }
    }
}
