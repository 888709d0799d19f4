package ludo.board.listeners;

import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

import boardevents.BoardEventListener;
import boardevents.BoardListener;

/**
 * Passes board events on to the activity; only piece selection changes are acted on.
 */
public final class LudoBoardListener implements BoardListener,BoardEventListener{
    public final ActivityLudoBoard board;
    public LudoBoardListener(ActivityLudoBoard board) {
        this.board = board;
    }

    @Override
    public void onTurnChanged(int playerId) {
        // Turn changes need no handling here.
    }

    @Override
    public void onPieceStateChanged(int id, boolean userSelected) {
        board.onUserSelected(id,userSelected);
    }
}
