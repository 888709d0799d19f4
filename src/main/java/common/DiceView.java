/*
 * Draws a round arc whose length follows progress and repaints whenever progress changes. The
 * paint and bounds are made once and reused on every draw.
 */
package common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Turn timer drawn around the dice: an arc that covers the given share (0 to 100) of a full circle.
 */
public final class DiceView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public float progress;

    public DiceView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The width is 6 dp converted to pixels, e.g. 18 px at density 3.
        paint.setStrokeWidth(6f * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole arc inside the view. With an 18 px stroke,
        // the box starts 9 px from each edge.
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The arc starts at the top and runs clockwise.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, paint);
    }
}
