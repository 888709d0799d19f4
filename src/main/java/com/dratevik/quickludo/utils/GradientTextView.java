/*
 * Draws the view's text with a vertical red-to-yellow gradient. After each layout that reports a
 * change, it builds a new shader sized to the current height and sets it on the text paint.
 */
package com.dratevik.quickludo.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Unchanged layouts keep the shader already on the paint, so no new gradient is allocated.
        if (!changed) return;

        TextPaint paint = getPaint();
        // Both x values are 0, so the gradient runs only vertically, from y = 0 to the view's
        // height; CLAMP repeats the end colours beyond that range.
        Shader shader = new LinearGradient(
                0f,
                0f,
                0f,
                getHeight(),
                Color.parseColor("#D93815"),
                Color.parseColor("#E7C200"),
                Shader.TileMode.CLAMP
        );
        paint.setShader(shader);
    }
}
