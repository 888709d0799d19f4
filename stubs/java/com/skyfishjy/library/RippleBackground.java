// Stand-in for RippleBackground of the ripple-background library (com.skyfishjy.ripplebackground:library
// 1.0.1), which the board's players put under each coin that can move. The served build sets the view up
// only in its constructors that take attributes: the one-argument constructor the app calls leaves its
// ripple list unset, so startRippleAnimation() fails. This one has only the members the app calls and
// draws a circle that grows from the centre and fades while the animation runs.
package com.skyfishjy.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

public class RippleBackground extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public RippleBackground(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void startRippleAnimation() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopRippleAnimation() {
        animator.cancel();
        fraction = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator.isRunning()) {
            paint.setAlpha((int) (255 * (1f - fraction)));
            // One circle is drawn straight onto this layout's canvas, while the library adds
            // several ripple child views and scales them with an animator set, so no child views
            // appear here.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, fraction * Math.min(getWidth(), getHeight()) / 2f, paint);
        }
    }
}
