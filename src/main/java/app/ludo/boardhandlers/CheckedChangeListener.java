/*
 * Handles checked-state changes on the board's settings, and kind chooses the effect. Kind 0 saves
 * the new state under "ludo_vibrate". Kind 1 toggles sound between full and muted. Other kinds
 * hide the broadcast layout when checked.
 */
package app.ludo.boardhandlers;

import android.widget.CompoundButton;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

import app.ui.AppHelper;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ActivityPointSpeedLudoBoard board;

    public CheckedChangeListener(ActivityPointSpeedLudoBoard board, int kind) {
        this.kind = kind;
        this.board = board;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                AppHelper.getInstance().getClass();
                AppHelper.saveBoolean("ludo_vibrate", z);
                return;
            case 1:
                // Kind 1 ignores the checked flag and toggles from the current volume. It matches
                // the mute button's toggle but changes no icon.
                if (this.board.soundVolume == 1.0f) {
                    this.board.isMyTurnPending = true;
                    this.board.soundVolume = 0.0f;
                    return;
                }
                this.board.isMyTurnPending = false;
                this.board.soundVolume = 1.0f;
                return;
            default:
                this.board.getClass();
                // Unchecking does nothing; this path never shows the layout again.
                if (z) {
                    this.board.broadcastLayout.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
