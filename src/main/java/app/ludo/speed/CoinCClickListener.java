/*
 * Handles a click on a player's C coin. While coin selection is off, the click goes straight to
 * onCoinSelected with the board's current roll id. While selection is on, the loading view is
 * hidden first. Player 0's click is forwarded only if its move checks pass. For any other player,
 * the move-score labels of players 1 and up are refreshed, unless coin C's target cell is
 * occupied.
 */
package app.ludo.speed;

import com.dratevik.quickludo.game.LudoModel.PlayerSpeed;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

public final class CoinCClickListener implements PlayerSpeed.onClickedCoinCListner {
    public final ActivitySpeedLudoBoard board;
    public final int playerIndex;

    public CoinCClickListener(ActivitySpeedLudoBoard board, int playerIndex) {
        this.board = board;
        this.playerIndex = playerIndex;
    }

    @Override
    public final void onClick(int coinPosition) {
        int playerIndex;
        ActivitySpeedLudoBoard activitySpeedLudoBoard = this.board;
        if (activitySpeedLudoBoard.canSelectCoins) {
            activitySpeedLudoBoard.hideLoading();
            playerIndex = this.playerIndex;
            // Player 0 is forwarded only when the dice image is disabled and canMoveBy accepts
            // coin C's position. If any check fails, control takes the branch below.
            if (playerIndex != 0 || activitySpeedLudoBoard.diceImage.isEnabled() || !activitySpeedLudoBoard.canMoveBy(
                    ((PlayerSpeed) activitySpeedLudoBoard.players.get(playerIndex)).getCoinCPos())) {
                playerIndex = this.playerIndex;
                if (playerIndex != 0) {
                    PlayerSpeed player = (PlayerSpeed) activitySpeedLudoBoard.players.get(playerIndex);
                    // In a two-player game, while currentPlayerIndex is 1, route index 2 replaces
                    // playerIndex. For example, with 2 players, current index 1 and playerIndex 1,
                    // the call is getMoveIndex(2, pos).
                    int size = this.board.players.size() != 2 || this.board.currentPlayerIndex != 1 ? playerIndex : 2;
                    if (activitySpeedLudoBoard.isPositionOccupied(player.getMoveIndex(size, ((PlayerSpeed) activitySpeedLudoBoard.players.get(
                            playerIndex)).getCoinCPos()))) {
                        return;
                    }
                    // Starts at 1, so player 0 is skipped. Each other player gets showMoveScore
                    // for the positions of all four coins, A to D.
                    for (int i2 = 1; i2 < activitySpeedLudoBoard.players.size(); i2++) {
                        activitySpeedLudoBoard.showMoveScore(i2, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i2)).getCoinAPos());
                        activitySpeedLudoBoard.showMoveScore(i2, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i2)).getCoinBPos());
                        activitySpeedLudoBoard.showMoveScore(i2, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i2)).getCoinCPos());
                        activitySpeedLudoBoard.showMoveScore(i2, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i2)).getCoinDPos());
                    }
                    return;
                }
                // For player 0, a failed move check ends here with only the loading view hidden.
                return;
            }
            activitySpeedLudoBoard.onCoinSelected(coinPosition, activitySpeedLudoBoard.currentRollId);
        } else {
            activitySpeedLudoBoard.onCoinSelected(coinPosition, activitySpeedLudoBoard.currentRollId);
        }
    }
}
