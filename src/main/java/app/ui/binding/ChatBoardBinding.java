/*
 * Resolves the chat board's views from a root with the id table below, passes them to
 * ChatBoardBase, then marks the binding dirty and requests a rebind. With no layout variables,
 * executeBindings only clears dirtyFlags, and invalidateAll sets it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class ChatBoardBinding extends ChatBoardBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Has no initializer, so it stays 0 until the private constructor sets 1; nonzero means a rebind
   * is pending.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(R.id.linear_left, 1);
    sViewsWithIds.put(R.id.emoji_grid, 2);
    sViewsWithIds.put(R.id.img1, 3);
    sViewsWithIds.put(R.id.img2, 4);
    sViewsWithIds.put(R.id.img3, 5);
    sViewsWithIds.put(R.id.img4, 6);
    sViewsWithIds.put(R.id.img5, 7);
    sViewsWithIds.put(R.id.img6, 8);
    sViewsWithIds.put(R.id.emoji_recycler, 9);
    sViewsWithIds.put(R.id.static_message_recycler, 10);
    sViewsWithIds.put(R.id.view, 11);
    sViewsWithIds.put(R.id.chat_board, 12);
    sViewsWithIds.put(R.id.linear_chat_board, 13);
    sViewsWithIds.put(R.id.player_name_recycler, 14);
    sViewsWithIds.put(R.id.card_chat, 15);
    sViewsWithIds.put(R.id.chat_msg_list_public, 16);
    sViewsWithIds.put(R.id.edt_msg, 17);
    sViewsWithIds.put(R.id.send_btn, 18);
  }

  /**
   * Stores the views as given but neither tags the root nor sets dirtyFlags, so a binding built
   * through this constructor alone reports no pending bindings.
   */
  public ChatBoardBinding(View root, RecyclerView chatMessageRecycler, EditText messageInput,
      RecyclerView emojiGrid, RecyclerView emojiRecycler, RelativeLayout chatBoardLayout,
      RelativeLayout linearLeftLayout, RecyclerView playerNameRecycler) {
    super(root, chatMessageRecycler, messageInput, emojiGrid, emojiRecycler, chatBoardLayout, linearLeftLayout,
        playerNameRecycler);
  }

  public ChatBoardBinding(View root) {
      // Nineteen slots: 0 for the root and 1 to 18 from the table; ids absent from the layout
      // leave null slots.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
  }

  // Receives the views mapped from the root, indexed as in sViewsWithIds
  private ChatBoardBinding(View root, Object[] bindings) {
      // Parameters are filled from slots 16, 17, 9, 14, 0, 18 and 10 in order, so chatBoardLayout
      // is the root view itself; slots 1 to 8, 11 to 13 and 15 are looked up but not kept.
      this(root, (RecyclerView) bindings[16], (EditText) bindings[17], (RecyclerView) bindings[9], (RecyclerView) bindings[14], (RelativeLayout) bindings[0], (RelativeLayout) bindings[18], (RecyclerView) bindings[10]);
      ((RelativeLayout) bindings[0]).setTag(null);
      // Lets the data binding library find this instance again from the root view.
      root.setTag(R.id.dataBinding, this);
      synchronized (this) {
          dirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every id is refused.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
