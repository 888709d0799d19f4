/*
 * Routes a click on one of four coin views to the matching PlayerSpeed handler, chosen by the
 * index fixed at construction, and passes it the stored PlayerSpeed and the clicked view.
 */
package com.dratevik.quickludo.game.LudoModel;

import android.view.View;

public final class PlayerSpeedClickListener implements View.OnClickListener {

    public final int index;
    public final PlayerSpeed playerSpeed;

    /**
     * The PlayerSpeed comes first and the index second, the same order as
     * PlayerPointSpeedClickListener.
     */
    public PlayerSpeedClickListener(PlayerSpeed playerSpeed, int i) {
        this.index = i;
        this.playerSpeed = playerSpeed;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        PlayerSpeed playerSpeed = this.playerSpeed;
        switch (i) {
            case 0:
                PlayerSpeed.clickCoinA(playerSpeed, view);
                return;
            case 1:
                PlayerSpeed.clickCoinB(playerSpeed, view);
                return;
            case 2:
                PlayerSpeed.clickCoinC(playerSpeed, view);
                return;
            // Any index outside 0 to 2, negative ones included, lands on coin D.
            default:
                PlayerSpeed.clickCoinD(playerSpeed, view);
                return;
        }
    }
}
