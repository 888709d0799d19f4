/*
 * Holds a row with a single title TextView, which the creating code must assign.
 */
package app.compare;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleTextViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public SingleTextViewHolder(View view) {
        super(view);
    }
}
