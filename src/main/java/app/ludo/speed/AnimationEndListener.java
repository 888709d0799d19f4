/*
 * One animator listener class stands in for several, chosen by an index, and each reacts when a
 * board animation ends or is cancelled. Index 0 and unknown indexes hide the chat message text.
 * Index 1 resets the emoji view to full opacity and hides it. Index 2 does the same on cancel, but
 * on a normal end it starts the board's animator instead.
 */
package app.ludo.speed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int index;
    public final ActivitySpeedLudoBoard board;

    public AnimationEndListener(ActivitySpeedLudoBoard activitySpeedLudoBoard, int i) {
        this.index = i;
        this.board = activitySpeedLudoBoard;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.index;
        ActivitySpeedLudoBoard activitySpeedLudoBoard = this.board;
        switch (i) {
            case 0:
                // AnimatorListenerAdapter's own callbacks are empty, so the board changes that
                // follow carry the whole effect.
                super.onAnimationCancel(animator);
                activitySpeedLudoBoard.chatMessageText.setVisibility(8);
                return;
            case 1:
                super.onAnimationCancel(animator);
                // Opacity is restored before hiding so the emoji appears fully opaque the next
                // time it is shown.
                activitySpeedLudoBoard.emojiAnimation.setAlpha(1.0f);
                activitySpeedLudoBoard.emojiAnimation.setVisibility(8);
                return;
            case 2:
                super.onAnimationCancel(animator);
                activitySpeedLudoBoard.emojiAnimation.setAlpha(1.0f);
                activitySpeedLudoBoard.emojiAnimation.setVisibility(8);
                return;
            default:
                super.onAnimationCancel(animator);
                activitySpeedLudoBoard.chatMessageText.setVisibility(8);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.index;
        ActivitySpeedLudoBoard activitySpeedLudoBoard = this.board;
        switch (i) {
            case 0:
                super.onAnimationEnd(animator);
                activitySpeedLudoBoard.chatMessageText.setVisibility(8);
                return;
            case 1:
                super.onAnimationEnd(animator);
                activitySpeedLudoBoard.emojiAnimation.setAlpha(1.0f);
                activitySpeedLudoBoard.emojiAnimation.setVisibility(8);
                return;
            case 2:
                super.onAnimationEnd(animator);
                // Only a normal end starts the board's animator; a cancel takes the branch above
                // and hides the emoji instead.
                activitySpeedLudoBoard.animator.start();
                return;
            default:
                super.onAnimationEnd(animator);
                activitySpeedLudoBoard.chatMessageText.setVisibility(8);
                return;
        }
    }
}
