/*
 * Routes a click on one of a player's four coin views to the matching Player handler, chosen by
 * the index fixed at construction, passing the stored player and the clicked view along.
 */
package com.dratevik.quickludo.game.LudoModel;

import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {

    public final int index;
    public final Player player;

    public PlayerClickListener(int i, Player player) {
        this.index = i;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Player player = this.player;
        switch (i) {
            case 0:
                Player.clickCoinA(player, view);
                return;
            case 1:
                Player.clickCoinB(player, view);
                return;
            case 2:
                Player.clickCoinC(player, view);
                return;
            // Any index other than 0, 1 or 2, negative ones included, falls through to coin D.
            default:
                Player.clickCoinD(player, view);
                return;
        }
    }
}
