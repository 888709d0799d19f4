/*
 * Reacts to the start and end of a board animation, and the constructor's kind chooses what
 * happens. Kind 0 acts only when the animation ends: it sets the raised text to "10" inside a
 * delayed transition, then slides the raised layout toward the centre of the board root layout
 * over one second. Any other kind acts only when the animation starts: it stops the YoYo animation
 * held in the board's callback field and plays a new one on the main piece image. It then stores
 * the new handle back in that field, so the next start can stop it.
 */
package app.ludo.boardhandlers;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

import androidx.transition.TransitionManager;

import anim.AnimationOptions;
import com.daimajia.androidanimations.library.YoYo;

public final class BoardAnimatorListener implements Animator.AnimatorListener {
    public final ActivityPointSpeedLudoBoard board;
    public final int kind;

    public BoardAnimatorListener(ActivityPointSpeedLudoBoard board, int kind) {
        this.kind = kind;
        this.board = board;
    }

    /**
     * Cancel and repeat events need no action for any kind.
     */
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = this.board;
                // Begin the delayed transition before the text change so that the framework can
                // animate the layout change the new text causes.
                TransitionManager.beginDelayedTransition(activityPointSpeedLudoBoard.raisedLayout, null);
                activityPointSpeedLudoBoard.raisedText.setText("10");
                activityPointSpeedLudoBoard.raisedText.clearAnimation();
                // getLocationOnScreen fills index 0 with x and index 1 with y. For example, a root
                // at (0, 200) sized 1080x1600 gives a target of (540, 1000).
                int[] iArr = new int[2];
                activityPointSpeedLudoBoard.boardRootLayout.getLocationOnScreen(iArr);
                activityPointSpeedLudoBoard.raisedLayout.animate().x(iArr[0] + (activityPointSpeedLudoBoard.boardRootLayout.getWidth() / 2)).y(iArr[1] + (activityPointSpeedLudoBoard.boardRootLayout.getHeight() / 2)).setDuration(1000L).start();
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = this.board;
                // Stop the animation that the previous start event launched before a new handle
                // replaces it.
                YoYo.YoYoString callback = activityPointSpeedLudoBoard.callback;
                if (callback != null) {
                    callback.stop();
                }
                YoYo.AnimationComposer builder = YoYo.with(new AnimationOptions(2));
                builder.duration(activityPointSpeedLudoBoard.animationDuration);
                builder.pivotX(Float.MAX_VALUE);
                builder.pivotY(Float.MAX_VALUE);
                builder.interpolate(new AccelerateDecelerateInterpolator());
                // The handle is kept on the board so that the next start event, or other board
                // code, can stop this animation.
                activityPointSpeedLudoBoard.callback = builder.playOn(activityPointSpeedLudoBoard.showMainPieceImage());
                return;
        }
    }
}
