/*
 * Routes a click on one of four coin views to the matching PlayerPointSpeed handler, chosen by the
 * index fixed at construction, and passes it the stored PlayerPointSpeed and the clicked view.
 */
package com.dratevik.quickludo.game.LudoModel;

import android.view.View;

public final class PlayerPointSpeedClickListener implements View.OnClickListener {

    public final int index;
    public final PlayerPointSpeed pointSpeed;

    /**
     * Unlike PlayerClickListener, the game object comes first here and the index second.
     */
    public PlayerPointSpeedClickListener(PlayerPointSpeed playerPointSpeed, int i) {
        this.index = i;
        this.pointSpeed = playerPointSpeed;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        PlayerPointSpeed player = this.pointSpeed;
        switch (i) {
            case 0:
                PlayerPointSpeed.clickCoinA(player, view);
                return;
            case 1:
                PlayerPointSpeed.clickCoinB(player, view);
                return;
            case 2:
                PlayerPointSpeed.clickCoinC(player, view);
                return;
            // Any index outside 0 to 2, negative ones included, lands on coin D.
            default:
                PlayerPointSpeed.clickCoinD(player, view);
                return;
        }
    }
}
