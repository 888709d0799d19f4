/*
 * Another index-switched click handler. Index 0 opens the wallet from a home banner with a preset
 * amount, and index 1 forwards a chat item click to a board listener. Index 2, and any other
 * index, builds the same chat bottom sheet for one of two board activities. target is cast to a
 * different type in each case. The sheet cases fill the activity's message list with eight fixed
 * phrases, lay them out in a two-column grid, put the activity's smiley resources in a
 * three-column grid, store the new sheet on the activity and then show it.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityWallet;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.adapter.ChatEmojiAdapter;
import app.adapter.MultiTypeAdapter;
import listeners.BoardListener;
import app.ui.DismissibleBottomSheet;
import app.ui.binding.TwoListBindingBase;

public final class ChatClickListener implements View.OnClickListener {
    /**
     * Chooses the branch. Any value other than 0, 1 or 2 falls to the default branch, which
     * expects the speed board activity as target.
     */
    public final int index;

    public final Object target;
    /**
     * Its meaning depends on index. It is the wallet amount for 0, the argument to onChatItemClick
     * for 1, and a value handed to both chat adapters otherwise.
     */
    public final int value;

    /**
     * The arguments come in the order value, index, target, which differs from the field order.
     */
    public ChatClickListener(int value, int index, Object target)
    {
        this.index = index;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View view)
    {
        switch (this.index)
        {
            case 0:
                Context context = ((HomeFragment)this.target).getContext();
                Intent intent = new Intent(context, ActivityWallet.class);
                // fromBanner marks the launch as coming from a banner, and amount_from_banner
                // carries value as an int extra.
                intent.putExtra("fromBanner", true);
                intent.putExtra("amount_from_banner", this.value);
                ((HomeFragment)this.target).startActivity(intent);
                break;

            case 1:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter)this.target;
                ((BoardListener) multiTypeAdapter.items).onChatItemClick(this.value);
                break;

            case 2:
                // chat_bottom is inflated without a parent. Its root becomes the sheet's content
                // just before show, and the new sheet replaces any earlier one kept in
                // stateHelper.
                TwoListBindingBase binding = (TwoListBindingBase) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) ((ActivityLudoBoard)this.target).getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.chat_bottom, null, false);
                ((ActivityLudoBoard)this.target).stateHelper = new DismissibleBottomSheet((ActivityLudoBoard)this.target, R.style.AppBottomSheetDialogTheme);
                ((ActivityLudoBoard)this.target).stateHelper.setCancelable(true);
                ((ActivityLudoBoard)this.target).stateHelper.setCanceledOnTouchOutside(true);
                // The first list uses two columns, for the text phrases.
                binding.firstList.setLayoutManager(new GridLayoutManager(binding.firstList.getContext(), 2));
                ((ActivityLudoBoard)this.target).moveHistory.clear();
                ((ActivityLudoBoard)this.target).moveHistory.add("Hello");
                ((ActivityLudoBoard)this.target).moveHistory.add("Good Luck!");
                ((ActivityLudoBoard)this.target).moveHistory.add("Nice Move");
                ((ActivityLudoBoard)this.target).moveHistory.add("Thanks!");
                ((ActivityLudoBoard)this.target).moveHistory.add("Well Played");
                ((ActivityLudoBoard)this.target).moveHistory.add("Sorry Mate!");
                ((ActivityLudoBoard)this.target).moveHistory.add("I will eat you");
                ((ActivityLudoBoard)this.target).moveHistory.add("Hurry Up");
                // The phrase list is cleared and refilled before this adapter is built, so opening
                // the sheet again never duplicates entries. The adapter receives the activity's
                // own list rather than a separate one.
                ChatEmojiAdapter chatEmojiAdapter = new ChatEmojiAdapter(this.value, (ActivityLudoBoard)this.target, ((ActivityLudoBoard)this.target).moveHistory);
                binding.firstList.setAdapter(chatEmojiAdapter);
                // The second list uses three columns and shows the activity's smileyResIds through
                // the other ChatEmojiAdapter constructor.
                GridLayoutManager gridLayoutManager = new GridLayoutManager((ActivityLudoBoard)this.target, 3);
                binding.secondList.setLayoutManager(gridLayoutManager);
                binding.secondList.setAdapter(new ChatEmojiAdapter((ActivityLudoBoard)this.target, ((ActivityLudoBoard)this.target).smileyResIds, this.value));
                ((ActivityLudoBoard)this.target).stateHelper.setContentView(binding.getRoot());
                ((ActivityLudoBoard)this.target).stateHelper.show();
                break;

            // This branch repeats case 2 for the speed board. The sheet is kept in presenter and
            // the phrases in chatMessages instead.
            default:
                TwoListBindingBase binding2 = (TwoListBindingBase) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) ((ActivitySpeedLudoBoard)this.target).getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.chat_bottom, null, false);
                ((ActivitySpeedLudoBoard)this.target).presenter = new DismissibleBottomSheet((ActivitySpeedLudoBoard)this.target, R.style.AppBottomSheetDialogTheme);
                ((ActivitySpeedLudoBoard)this.target).presenter.setCancelable(true);
                ((ActivitySpeedLudoBoard)this.target).presenter.setCanceledOnTouchOutside(true);
                binding2.firstList.setLayoutManager(new GridLayoutManager(binding2.firstList.getContext(), 2));
                ((ActivitySpeedLudoBoard)this.target).chatMessages.clear();
                ((ActivitySpeedLudoBoard)this.target).chatMessages.add("Hello");
                ((ActivitySpeedLudoBoard)this.target).chatMessages.add("Good Luck!");
                ((ActivitySpeedLudoBoard)this.target).chatMessages.add("Nice Move");
                ((ActivitySpeedLudoBoard)this.target).chatMessages.add("Thanks!");
                ((ActivitySpeedLudoBoard)this.target).chatMessages.add("Well Played");
                ((ActivitySpeedLudoBoard)this.target).chatMessages.add("Sorry Mate!");
                ((ActivitySpeedLudoBoard)this.target).chatMessages.add("I will eat you");
                ((ActivitySpeedLudoBoard)this.target).chatMessages.add("Hurry Up");
                // As in case 2, chatMessages has just been cleared and refilled, so it holds
                // exactly the eight phrases when passed here.
                ChatEmojiAdapter chatEmojiAdapter2 = new ChatEmojiAdapter(this.value, (ActivitySpeedLudoBoard)this.target, ((ActivitySpeedLudoBoard)this.target).chatMessages);
                binding2.firstList.setAdapter(chatEmojiAdapter2);
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager((ActivitySpeedLudoBoard)this.target, 3);
                binding2.secondList.setLayoutManager(gridLayoutManager2);
                // The smiley grid again uses three columns and the activity's own smileyResIds.
                binding2.secondList.setAdapter(new ChatEmojiAdapter((ActivitySpeedLudoBoard)this.target, ((ActivitySpeedLudoBoard)this.target).smileyResIds, this.value));
                ((ActivitySpeedLudoBoard)this.target).presenter.setContentView(binding2.getRoot());
                ((ActivitySpeedLudoBoard)this.target).presenter.show();
        }

    }
}
