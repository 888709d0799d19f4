/*
 * Each result row is bound from the UserData list, in list order, and the list is read on every
 * count and bind, so changes to it show after a notify call. Rows inflate adapter_winner through
 * data binding, and the holder keeps that binding so binding never looks views up again.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.UserData;

import java.util.ArrayList;

import app.ui.binding.ProfileItemBindingBase;

/**
 * Players of a finished match on the result screen: avatar, name, prize, and the score in speed
 * mode; winners get the rank badge.
 */
public final class PlayersAdapter extends RecyclerView.Adapter<PlayersAdapter.PlayerHolder> {
    public final Activity activity;
    /**
     * The caller's list is held by reference, so changing it changes what the adapter shows.
     */
    public final ArrayList<UserData> users;
    /**
     * Fixed for the adapter's life; it decides whether scores appear at all.
     */
    public final boolean speedMode;

    public PlayersAdapter(Activity activity, ArrayList<UserData> users, boolean speedMode) {
        this.activity = activity;
        this.users = users;
        this.speedMode = speedMode;
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public void onBindViewHolder(PlayerHolder holder, int position) {
        UserData user = this.users.get(position);
        ProfileItemBindingBase binding = holder.binding;
        // In the adapter_winner binding, winningText is txt_name, rankText is txt_prize and
        // scoreText is txt_score.
        binding.winningText.setText(user.getUserName());
        // The prize text is the R.string.Rs text with the win amount appended directly, with no
        // space between them.
        binding.rankText.setText(this.activity.getResources().getString(R.string.Rs) + user.getWinAmt());
        if (this.speedMode) {
            binding.scoreText.setText(user.getScore());
            binding.scoreText.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so outside speed mode the score takes no room;
            // visibility is set on every bind because recycled rows keep their last state.
            binding.scoreText.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the badge's space, so rows line up whether or not the player won.
        binding.imageView.setVisibility(user.isWinner() ? View.VISIBLE : View.INVISIBLE);
        // A null or empty image URL falls back to the bundled avatar, which is also the
        // placeholder while a remote image loads.
        if (user.getUserImage() != null && !user.getUserImage().isEmpty()) {
            com.squareup.picasso.RequestCreator load = com.squareup.picasso.Picasso.get().load(user.getUserImage());
            // The bundled avatar shows until the remote image arrives and stays if loading fails,
            // since no callback is given.
            load.placeholder(this.activity.getResources().getDrawable(R.drawable.avatar));
            load.into(binding.avatarImage, null);
        } else {
            binding.avatarImage.setImageResource(R.drawable.avatar);
        }
    }

    @Override
    public PlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ProfileItemBindingBase binding = (ProfileItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_winner, parent, false);
        PlayerHolder holder = new PlayerHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Holder for one player row; the adapter sets its binding after construction.
     */
    public static final class PlayerHolder extends RecyclerView.ViewHolder {
        public ProfileItemBindingBase binding;

        public PlayerHolder(View view) {
            super(view);
        }
    }
}
