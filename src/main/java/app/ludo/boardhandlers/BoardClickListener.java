/*
 * Handles clicks that open or close the board's slide panel by calling animateSlidePanel on the
 * board. Both switch branches make that same call, so the kind passed in does not change the
 * outcome.
 */
package app.ludo.boardhandlers;

import android.view.View;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

public final class BoardClickListener implements View.OnClickListener {
    public final ActivityPointSpeedLudoBoard board;
    public final int kind;

    /**
     * Any kind other than 0 takes the default branch in onClick.
     */
    public BoardClickListener(ActivityPointSpeedLudoBoard board, int kind) {
        this.kind = kind;
        this.board = board;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        ActivityPointSpeedLudoBoard board = this.board;
        switch (kind) {
            case 0: {
                boolean exactFinishRule = ActivityPointSpeedLudoBoard.exactFinishRule;
                board.animateSlidePanel();
                return;
            }
            default: {
                boolean exactFinishRule = ActivityPointSpeedLudoBoard.exactFinishRule;
                board.animateSlidePanel();
                return;
            }
        }
    }
}
