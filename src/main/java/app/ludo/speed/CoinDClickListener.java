/*
 * Handles a click on a player's D coin in the same way as the C-coin handler. When selection is
 * off, the click is forwarded to onCoinSelected with the current roll id. When selection is on,
 * player 0 is forwarded only if its checks pass. For other players, scores are refreshed for
 * players 1 and up, unless coin D's target cell is occupied.
 */
package app.ludo.speed;

import com.dratevik.quickludo.game.LudoModel.PlayerSpeed;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

public final class CoinDClickListener implements PlayerSpeed.onClickedCoinDListner {
    public final ActivitySpeedLudoBoard board;
    public final int playerIndex;

    public CoinDClickListener(ActivitySpeedLudoBoard board, int playerIndex) {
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
            // Forwarding for player 0 needs both a disabled dice image and canMoveBy to accept
            // coin D's position. If either fails, control drops into the branch below.
            if (playerIndex != 0 || activitySpeedLudoBoard.diceImage.isEnabled() || !activitySpeedLudoBoard.canMoveBy(
                    ((PlayerSpeed) activitySpeedLudoBoard.players.get(playerIndex)).getCoinDPos())) {
                playerIndex = this.playerIndex;
                if (playerIndex != 0) {
                    PlayerSpeed player = (PlayerSpeed) activitySpeedLudoBoard.players.get(playerIndex);
                    // Same route rule as for the other coins: with 2 players and
                    // currentPlayerIndex 1, route 2 is used. Otherwise this listener's own
                    // playerIndex is used.
                    int size = this.board.players.size() != 2 || this.board.currentPlayerIndex != 1 ? playerIndex : 2;
                    if (activitySpeedLudoBoard.isPositionOccupied(player.getMoveIndex(size, ((PlayerSpeed) activitySpeedLudoBoard.players.get(
                            playerIndex)).getCoinDPos()))) {
                        return;
                    }
                    // Player 0 is excluded because the loop starts at 1. Every other player's four
                    // coin positions A to D are passed to showMoveScore.
                    for (int i2 = 1; i2 < activitySpeedLudoBoard.players.size(); i2++) {
                        activitySpeedLudoBoard.showMoveScore(i2, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i2)).getCoinAPos());
                        activitySpeedLudoBoard.showMoveScore(i2, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i2)).getCoinBPos());
                        activitySpeedLudoBoard.showMoveScore(i2, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i2)).getCoinCPos());
                        activitySpeedLudoBoard.showMoveScore(i2, ((PlayerSpeed) activitySpeedLudoBoard.players.get(i2)).getCoinDPos());
                    }
                    return;
                }
                // If player 0's check failed, nothing more happens beyond hiding the loading view.
                return;
            }
            activitySpeedLudoBoard.onCoinSelected(coinPosition, activitySpeedLudoBoard.currentRollId);
        } else {
            activitySpeedLudoBoard.onCoinSelected(coinPosition, activitySpeedLudoBoard.currentRollId);
        }
    }
}
