/*
 * Holds a contest details row together with a CountDownTimer slot; binding and timer both start
 * null and are assigned after construction.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContestDetailsBindingBase;

public final class LiveTimerViewHolder extends RecyclerView.ViewHolder {
    public ContestDetailsBindingBase binding;

    public CountDownTimer timer;

    public LiveTimerViewHolder(View view) {
        super(view);
    }
}
