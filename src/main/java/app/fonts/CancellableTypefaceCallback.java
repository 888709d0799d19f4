/*
 * Font callback that passes a typeface to a TypefaceApplier unless cancelled is set; a failure
 * applies the typeface given at construction instead.
 */
package app.fonts;

import android.graphics.Typeface;

import app.ui.ActivityUtils;

public final class CancellableTypefaceCallback extends ActivityUtils {

    /**
     * Checked before each apply, so once true, later results are dropped.
     */
    public boolean cancelled;

    public final Typeface typeface;
    public final TypefaceApplier applier;

    public CancellableTypefaceCallback(TypefaceApplier applier, Typeface typeface) {
        this.typeface = typeface;
        this.applier = applier;
    }

    @Override
    public final void onFailed(int reason) {
        if (!cancelled)
            applier.apply(typeface);
    }

    @Override
    public final void onRetrieved(Typeface typeface, boolean fromCache) {
        if (!cancelled)
            applier.apply(typeface);
    }

}
