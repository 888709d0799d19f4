/*
 * Keeps seven chat board views as public final fields: four RecyclerView lists, a text input and
 * two RelativeLayouts. A subclass supplies them from a root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatBoardBase extends androidx.databinding.ViewDataBinding {

  public final RecyclerView chatMessageRecycler;

  public final EditText messageInput;

  public final RecyclerView emojiGrid;

  public final RecyclerView emojiRecycler;

  public final RelativeLayout chatBoardLayout;

  public final RelativeLayout linearLeftLayout;

  public final RecyclerView playerNameRecycler;

  public ChatBoardBase(View root, RecyclerView chatMessageRecycler, EditText messageInput,
      RecyclerView emojiGrid, RecyclerView emojiRecycler, RelativeLayout chatBoardLayout,
      RelativeLayout linearLeftLayout, RecyclerView playerNameRecycler) {
    // No binding component and zero observed local fields are given to the base, so nothing here
    // is watched.
    super(null, root, 0);
    this.chatMessageRecycler = chatMessageRecycler;
    this.messageInput = messageInput;
    this.emojiGrid = emojiGrid;
    this.emojiRecycler = emojiRecycler;
    this.chatBoardLayout = chatBoardLayout;
    this.linearLeftLayout = linearLeftLayout;
    this.playerNameRecycler = playerNameRecycler;
  }
}
