/*
 * Runs a cleanup step when a dialog is dismissed, and kind chooses both the target's type and the
 * step. Kinds 0, 1 and 2 restore full screen on three different board activities. Any other kind
 * replaces the coupon response LiveData on an AddMoneyController's wallet view model. The target
 * is stored as Object and cast inside onDismiss, so the kind and target must match, or the cast
 * throws ClassCastException when the dialog closes.
 */
package app.ludo.boardhandlers;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.ui.AddMoneyController;

public final class OnDismissAdapter implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public OnDismissAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                ((ActivityPointSpeedLudoBoard) this.target).enableFullScreen();
                return;
            case 1:
                ((ActivityLudoBoard) this.target).setFullscreen();
                return;
            case 2:
                ((ActivitySpeedLudoBoard) this.target).enterFullScreen();
                return;
            default:
                ((AddMoneyController) this.target).walletViewModel.couponResponse = new MutableLiveData();
                return;
        }
    }
}
