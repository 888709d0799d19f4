/*
 * Handles taps on coin B of the player at playerIndex. Outside solo mode the tap goes straight to
 * onCoinSelected; in solo mode player 0's coin is forwarded only while the dice is disabled and
 * canMoveToken accepts its position. Any coin that does not qualify, player 0's included, is
 * tested with isSafeZone and, if not on a safe cell, triggers animateMoveToken for all four coins
 * of each player from index 1 upward.
 */
package app.ludo.boardhandlers;

import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

public final class CoinBClickHandler implements PlayerPointSpeed.onClickedCoinBListner {

    public final ActivityPointSpeedLudoBoard board;
    public final int playerIndex;

    public CoinBClickHandler(ActivityPointSpeedLudoBoard board, int playerIndex) {
        this.board = board;
        this.playerIndex = playerIndex;
    }

    @Override
    public final void onClick(int position) {
        if (!board.isSoloMode) {
            board.onCoinSelected(position, board.activeTurnId);
            return;
        }
        board.hideOverlays();
        // Reached for any player, including player 0, whenever the coin is not forwarded.
        if (playerIndex != 0 || board.diceImage.isEnabled() || !board.canMoveToken(board.players.get(playerIndex).getCoinBPos())) {
            // The seat is playerIndex, except with two players while the current player is 1,
            // where 2 is passed.
            int moveIndex = board.players.get(playerIndex).getMoveIndex(
                    board.players.size() != 2 || board.currentPlayerIndex != 1 ? playerIndex : 2,
                    board.players.get(playerIndex).getCoinBPos()
            );
            if (board.isSafeZone(moveIndex)) {
                return;
            }
            // Starts at 1, so player 0's coins are left untouched.
            for (int i = 1; i < board.players.size(); i++) {
                board.animateMoveToken(i, board.players.get(i).getCoinAPos());
                board.animateMoveToken(i, board.players.get(i).getCoinBPos());
                board.animateMoveToken(i, board.players.get(i).getCoinCPos());
                board.animateMoveToken(i, board.players.get(i).getCoinDPos());
            }
            return;
        }
        board.onCoinSelected(position, board.activeTurnId);
    }
}
