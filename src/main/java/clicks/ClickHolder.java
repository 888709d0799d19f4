/*
 * A bare View that registers itself as its own click listener and hands each click on to whatever
 * listener is set at that moment.
 */
package clicks;

import android.content.Context;
import android.view.View;

/**
 * The clickable highlight of a walkthrough step; a click goes to the listener set on it.
 */
public final class ClickHolder extends View implements View.OnClickListener {
    public View.OnClickListener listener;

    public ClickHolder(Context context) {
        super(context);
        // setOnClickListener also makes the view clickable, so it takes touches from the start.
        setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // A step may set no listener, and then a click on the highlight does nothing.
        if (this.listener != null) {
            this.listener.onClick(view);
        }
    }
}
