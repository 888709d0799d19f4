/*
 * Adapts board and board-event listener callbacks to an ActivityLudoBoard, forwarding each user
 * selection with its index and toAll flag unchanged.
 */
package ludo.board.listeners;

import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

import listeners.BoardEventListener;
import listeners.BoardListener;

public final class LudoBoardListener implements BoardListener,BoardEventListener{
    public final ActivityLudoBoard board;
    public LudoBoardListener(ActivityLudoBoard board) {
        this.board = board;
    }

    @Override
    public void onChatItemClick(int index) {
        // Chat item clicks need no handling here.
    }

    @Override
    public void onUserSelected(int index, boolean toAll) {
        board.onUserSelected(index,toAll);
    }
}
