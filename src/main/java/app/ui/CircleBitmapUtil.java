/*
 * Turns a bitmap into a circular one: it takes the centred square of the source, then paints it
 * through a shader inside a circle on a new bitmap of the same size.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public final class CircleBitmapUtil {
    public static Bitmap cropToCircle(Bitmap source) {
        int diameter = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the square; for example, a 300×200 source gives a diameter of 200 and
        // a crop starting at (50, 0).
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - diameter) / 2, (source.getHeight() - diameter) / 2, diameter, diameter);
        // createBitmap can return the source itself when nothing is cropped, so the source is
        // recycled here only when a new bitmap was made.
        if (cropped != source) {
            source.recycle();
        }
        Bitmap circleBitmap = Bitmap.createBitmap(diameter, diameter, cropped.getConfig());
        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new BitmapShader(cropped, tileMode, tileMode));
        paint.setAntiAlias(true);
        float radius = (float) diameter / 2.0f;
        canvas.drawCircle(radius, radius, radius, paint);
        // By this point the source is recycled in either case, so only the returned bitmap stays
        // usable.
        cropped.recycle();
        return circleBitmap;
    }
}
