/*
 * Forwards a click from Player's coin A callback to onCoinSelected, pairing the coin index with
 * the activity's diceIndex as read at click time, not at construction.
 */
package ludo.board.listeners;

import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

public final class CoinAClickListener implements Player.onClickedCoinAListner {
    public final ActivityLudoBoard activity;

    public CoinAClickListener(final ActivityLudoBoard activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final int n) {
        this.activity.onCoinSelected(n, this.activity.diceIndex);
    }
}
