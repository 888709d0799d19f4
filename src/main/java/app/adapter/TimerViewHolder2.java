/*
 * Holds a contest detail row with a CountDownTimer slot; binding and timer both start null and are
 * set after construction.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContestDetailBindingBase;

public final class TimerViewHolder2 extends RecyclerView.ViewHolder {
    public ContestDetailBindingBase binding;
    public CountDownTimer timer;

    public TimerViewHolder2(View view) {
        super(view);
    }
}
