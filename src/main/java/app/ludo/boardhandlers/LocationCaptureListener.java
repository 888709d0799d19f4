/*
 * One-shot layout listener: on the first global layout pass it unregisters itself and stores the
 * target view's on-screen x and y in board.coinLocation.
 */
package app.ludo.boardhandlers;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

public final class LocationCaptureListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ActivityPointSpeedLudoBoard board;
    public final TextView targetView;

    public LocationCaptureListener(ActivityPointSpeedLudoBoard board, TextView targetView) {
        this.board = board;
        this.targetView = targetView;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so later layout passes do not overwrite the stored location;
        // getLocationOnScreen needs an array of at least two ints.
        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        targetView.getLocationOnScreen(board.coinLocation);
    }
}
