/*
 * Starts next whenever the watched animator ends, whatever the kind.
 */
package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

/**
 * Starts the next animator when the one it listens to ends; kind 1 chains the classic board's
 * emoji flight to its fade.
 */
public final class ChainedAnimatorListener extends AnimatorListenerAdapter {
    /**
     * kind and board are stored but onAnimationEnd reads neither, so each listener only chains
     * next.
     */
    public final int kind;
    public final ActivityLudoBoard board;
    public final Animator next;

    public ChainedAnimatorListener(int kind, ActivityLudoBoard board, Animator next) {
        this.kind = kind;
        this.board = board;
        this.next = next;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // This also runs after a cancel, because Animator calls onAnimationEnd when it is
        // cancelled.
        this.next.start();
    }
}
