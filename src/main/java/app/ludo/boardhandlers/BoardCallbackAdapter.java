package app.ludo.boardhandlers;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

import listeners.BoardEventListener;
import listeners.BoardListener;

/**
 * Forwards callbacks to the board: tokenId goes to onChatItemClick, and index with toAll
 * goes to onUserSelected.
 */
public final class BoardCallbackAdapter implements BoardListener, BoardEventListener {
    public final ActivityPointSpeedLudoBoard board;

    public BoardCallbackAdapter(ActivityPointSpeedLudoBoard board) {
        this.board = board;
    }

    @Override
    public void onChatItemClick(int tokenId) {
        board.onChatItemClick(tokenId);
    }

    @Override
    public void onUserSelected(int index, boolean toAll) {
        board.onUserSelected(index, toAll);
    }
}
