/*
 * Sits between the two list-observer interfaces and the board: each callback passes its arguments
 * unchanged to the board method of the same name, with no checks and no state, so any index the
 * list reports reaches the board as is.
 */
package handlers;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

import listeners.BoardEventListener;
import listeners.BoardListener;

/**
 * Hands the point board's chat list clicks to the board: a quick message by its index, or the
 * private-chat recipient picked in the user list.
 */
public final class ChatSelectionListener implements BoardListener, BoardEventListener {
    public final ActivityPointSpeedLudoBoard board;

    public ChatSelectionListener(ActivityPointSpeedLudoBoard board) {
        this.board = board;
    }

    public final void onChatItemClick(int index) {
        this.board.onChatItemClick(index);
    }

    public final void onUserSelected(int index, boolean toAll) {
        this.board.onUserSelected(index, toAll);
    }
}
