/*
 * Adapts a font request for a FaqExpandClickListener. A success stores the retrieved typeface
 * re-created with the holder's weight and marks the holder loaded. A failure only marks it loaded.
 * Both then forward to the delegate.
 */
package app.fonts;

import android.graphics.Typeface;

import app.compat.SessionExpiryHandler;
import app.ui.ActivityUtils;

public final class FontRequestCallback extends SessionExpiryHandler {

    public final FaqExpandClickListener holder;
    public final ActivityUtils delegate;

    public FontRequestCallback(FaqExpandClickListener holder, ActivityUtils delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public final void onFailed(int reason) {
        holder.loaded = true;
        delegate.onFailed(reason);
    }

    @Override
    public final void onRetrieved(Typeface typeface) {
        holder.typeface = Typeface.create(typeface, holder.weight);
        holder.loaded = true;
        // The delegate gets the re-created typeface, always with fromCache false.
        delegate.onRetrieved(holder.typeface, false);
    }

}
