/*
 * Row holder for a resend label that can blink; the flag and the animator hold per-row blink
 * state, so a recycled row keeps whatever its last binding left there.
 */
package app.compare;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class ResendViewHolder extends RecyclerView.ViewHolder {

    public boolean isBlinking;
    public ObjectAnimator blinkAnimator;
    public TextView resendText;

    public ResendViewHolder(View itemView) {
        super(itemView);
    }
}
