/*
 * BaseViewAnimator plays whatever prepare adds to its agent, and kind picks that set once at
 * construction.
 */
package anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * YoYo animators chosen by kind: 0 zooms a countdown digit in, 2 pulses a dice or token.
 */
public final class AnimationOptions extends BaseViewAnimator {
    public final int kind;

    public AnimationOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final void prepare(View target) {
        switch (this.kind) {
            case 0:
                // Grows from 45% size and full transparency to full size and full opacity, with
                // scale and fade running together.
                getAnimatorAgent().playTogether(
                        ObjectAnimator.ofFloat(target, "scaleX", 0.45f, 1.0f),
                        ObjectAnimator.ofFloat(target, "scaleY", 0.45f, 1.0f),
                        ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f));
                return;
            default:
                // Every kind other than 0 gets this pulse: it grows to 110% on both axes and
                // returns to 100%.
                getAnimatorAgent().playTogether(
                        ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 1.1f, 1.0f),
                        ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 1.1f, 1.0f));
                return;
        }
    }
}
