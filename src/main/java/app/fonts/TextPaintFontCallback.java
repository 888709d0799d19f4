/*
 * Font callback that, on success, applies the typeface to a TextPaint through its owner before
 * notifying the delegate. Failures are forwarded untouched.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.ui.ActivityUtils;

public final class TextPaintFontCallback extends ActivityUtils {

	public final FaqExpandClickListener owner;
	public final ActivityUtils delegate;
	public final Context context;
	public final TextPaint paint;

	public TextPaintFontCallback(FaqExpandClickListener owner, Context context, TextPaint paint, ActivityUtils delegate) {
		this.owner = owner;
		this.context = context;
		this.paint = paint;
		this.delegate = delegate;
	}

	@Override
	public final void onFailed(int reason) {
		delegate.onFailed(reason);
	}

	@Override
	public final void onRetrieved(Typeface typeface, boolean fromCache) {
		// The paint is updated first, so the delegate runs only after applyTypeface has returned.
		owner.applyTypeface(context, paint, typeface);
		delegate.onRetrieved(typeface, fromCache);
	}

}
