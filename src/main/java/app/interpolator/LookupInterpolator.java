package app.interpolator;

import android.view.animation.Interpolator;

import app.contest.AnimationHelper;

/**
 * <p>A lookup interpolator. This interpolator replaces the value computation of
 * the interpolation process by a table lookup.</p>
 *
 * <p>This class <strong>does not</strong> check if the parameters and
 * the content of the table are correct.</p>
 */
public abstract class LookupInterpolator implements Interpolator {
    /**
     * values holds the lookup table; step is the spacing of its entries over [0, 1].
     */
    public final float[] values;
    public final float step;

    /**
     * Creates a new lookup interpolator using the specified table.
     *
     * @param values The values used for the interpolation
     */
    public LookupInterpolator(float[] values) {
        this.values = values;
        // The table needs at least two entries; with only one, step becomes infinite.
        step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) return 1.0f;
        if (input <= 0.0f) return 0.0f;

        // For example, 5 entries give step 0.25; input 0.6 gives p = 2, i = 2, t = (0.6 - 0.5) /
        // 0.25 = 0.4.
        final int p = (int) ((values.length - 1) * input);
        // Keeps i + 1 a valid index.
        final int i = Math.min(p, values.length - 2);
        final float t = (input - i * step) / step;

        final float v1 = values[i];
        final float v2 = values[i + 1];

        return AnimationHelper.interpolate(v2, v1, t, v1);
    }
}
