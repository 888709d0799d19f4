/*
 * Passes a coin B click to onCoinSelected with the clicked coin index and the activity's
 * diceIndex, which is read anew on each click rather than stored.
 */
package ludo.board.listeners;

import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

public final class CoinBClickListener implements Player.onClickedCoinBListner {
    public final ActivityLudoBoard activity;

    public CoinBClickListener(final ActivityLudoBoard activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final int n) {
        this.activity.onCoinSelected(n, this.activity.diceIndex);
    }
}
