/*
 * Handles a tap on a player's coin A. Outside coin-selection mode the tap goes straight to
 * onCoinSelected with the current roll id. In selection mode the loading view is hidden first. For
 * player 0 the coin is selected only when the dice is disabled and the board reports that coin A's
 * position can move. For other players, if the move's target cell is free, the board shows move
 * scores for the four coins of every player from index 1 on.
 */
package app.ludo.speed;

import com.dratevik.quickludo.game.LudoModel.PlayerSpeed;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

public final class CoinAClickListener implements PlayerSpeed.onClickedCoinAListner {
    public final ActivitySpeedLudoBoard board;
    public final int index;

    public CoinAClickListener(ActivitySpeedLudoBoard activitySpeedLudoBoard, int i) {
        this.board = activitySpeedLudoBoard;
        this.index = i;
    }

    @Override // com.dratevik.quickludo.game.LudoModel.PlayerSpeed.onClickedCoinAListner
    public final void onClick(int i) {
        ActivitySpeedLudoBoard activitySpeedLudoBoard = this.board;
        if (activitySpeedLudoBoard.canSelectCoins) {
            activitySpeedLudoBoard.hideLoading();
            int i2 = this.index;
            // Player 0 with the dice still enabled or an immovable coin falls to the final else
            // and does nothing.
            if (i2 == 0 && !activitySpeedLudoBoard.diceImage.isEnabled() && activitySpeedLudoBoard.canMoveBy(((PlayerSpeed) activitySpeedLudoBoard.players.get(i2)).getCoinAPos())) {
                activitySpeedLudoBoard.onCoinSelected(i, activitySpeedLudoBoard.currentRollId);
                return;
            } else if (i2 != 0) {
                PlayerSpeed playerSpeed = (PlayerSpeed) activitySpeedLudoBoard.players.get(i2);
                int size = activitySpeedLudoBoard.players.size();
                // The move index uses the player's own index, except in a two-player game when
                // currentPlayerIndex is 1, where 2 is used: with 2 players, currentPlayerIndex 1
                // and index 1, the call is getMoveIndex(2, coinAPos).
                if (!activitySpeedLudoBoard.isPositionOccupied(playerSpeed.getMoveIndex(size != 2 || activitySpeedLudoBoard.currentPlayerIndex != 1 ? i2 : 2, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i2)).getCoinAPos()))) {
                    // The loop starts at 1, so player 0's coins get no score display.
                    for (int i3 = 1; i3 < activitySpeedLudoBoard.players.size(); i3++) {
                        activitySpeedLudoBoard.showMoveScore(i3, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i3)).getCoinAPos());
                        activitySpeedLudoBoard.showMoveScore(i3, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i3)).getCoinBPos());
                        activitySpeedLudoBoard.showMoveScore(i3, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i3)).getCoinCPos());
                        activitySpeedLudoBoard.showMoveScore(i3, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i3)).getCoinDPos());
                    }
                    return;
                }
                return;
            } else {
                return;
            }
        }
        // Reached only when canSelectCoins is false.
        activitySpeedLudoBoard.onCoinSelected(i, activitySpeedLudoBoard.currentRollId);
    }
}
