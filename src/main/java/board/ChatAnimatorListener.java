/*
 * Animator callbacks that tidy the classic board's chat views when an animation ends or is
 * cancelled. The kind fixed at construction picks the view and the step, and all state lives on
 * the board.
 */
package board;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

/**
 * Ends the classic board's chat animations: kinds 0 and 3 hide the chat text, kind 1 hides the
 * emoji after its fade, and kind 2 starts that fade once the emoji's flight is over.
 */
public final class ChatAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Held for as long as the animator keeps this listener. Its animationView, chatMessageText and
     * moveAnimator are read at callback time, not copied here.
     */
    public final ActivityLudoBoard board;
    public final int kind;

    public ChatAnimatorListener(ActivityLudoBoard board, int kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        // Kinds 0 and 3, and any other unlisted value, fall to the default branch and hide the
        // chat text.
        switch (this.kind) {
            case 1:
            case 2:
                // Alpha is restored before hiding, so the emoji is visible the next time it is
                // shown; a cancelled flight does not start the fade.
                this.board.animationView.setAlpha(1.0f);
                this.board.animationView.setVisibility(View.GONE);
                return;
            default:
                this.board.chatMessageText.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        switch (this.kind) {
            case 1:
                this.board.animationView.setAlpha(1.0f);
                this.board.animationView.setVisibility(View.GONE);
                return;
            case 2:
                // Starting moveAnimator from the end callback makes the fade follow the flight
                // instead of running alongside it.
                this.board.moveAnimator.start();
                return;
            default:
                this.board.chatMessageText.setVisibility(View.GONE);
                return;
        }
    }
}
