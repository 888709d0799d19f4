/*
 * Holds one tournament-result row; TournWinningAdapter assigns its binding right after
 * construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractUserScoreBinding;

public final class TournWinningHolder extends RecyclerView.ViewHolder {
    public AbstractUserScoreBinding binding;

    public TournWinningHolder(View view) {
        super(view);
    }
}
