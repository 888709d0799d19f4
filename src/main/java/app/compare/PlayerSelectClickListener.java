/*
 * Handles a tap on a player row by asking the player picker fragment to select that player, with
 * the method chosen by the match's sport id. The ids "1", "2", "3", "4", "6" and "7" each map to
 * their own selectPlayerForSport method, and any other id leaves the tap unanswered. When the
 * fragment returns true, only that row is redrawn through notifyItemChanged. Action 0 expects a
 * PlayerHolderA and any other action a PlayerHolderB; otherwise the two branches are the same.
 */
package app.compare;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.contest.PlayerPickerFragment;

import com.cylaza.Model.MatchModel;
import com.cylaza.Model.PlayerModel;

public final class PlayerSelectClickListener
        implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final MatchModel match;
    public final PlayerModel player;
    /**
     * The holder is kept so the row position is read when the click happens, not when the listener
     * is built, which follows any moves in the adapter.
     */
    public final RecyclerView.ViewHolder holder;

    public PlayerSelectClickListener(
            RecyclerView.Adapter adapter, MatchModel match, PlayerModel player, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.match = match;
        this.player = player;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RecyclerView.Adapter teamAdapter = this.adapter;
        MatchModel matchModel = this.match;
        PlayerModel playerModel = this.player;
        RecyclerView.ViewHolder itemHolder = this.holder;
        switch (action) {
            // The default branch comes first in the source but runs only for non-zero actions,
            // because case order does not affect matching.
            default: {
                // The adapter must be a PlayerAdapter, and its fragment must be a
                // PlayerPickerFragment, for these casts to succeed.
                PlayerAdapter playerAdapter = (PlayerAdapter) teamAdapter;
                PlayerHolderB viewHolder = (PlayerHolderB) itemHolder;
                // Sport ids are compared as exact strings, so values like "01" or " 1" match no
                // branch. When a select method returns false, nothing is redrawn.
                if (matchModel.getSportId().equals("1")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport1(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                } else if (matchModel.getSportId().equals("2")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport2(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                } else if (matchModel.getSportId().equals("4")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport4(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                } else if (matchModel.getSportId().equals("6")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport6(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                } else if (matchModel.getSportId().equals("7")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport7(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                } else if (matchModel.getSportId().equals("3")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport3(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                }
                break;
            }
            case 0: {
                PlayerAdapter playerAdapter = (PlayerAdapter) teamAdapter;
                // Action 0 casts the holder to PlayerHolderA, and the sport dispatch that follows
                // matches the default branch.
                PlayerHolderA viewHolder = (PlayerHolderA) itemHolder;
                if (matchModel.getSportId().equals("1")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport1(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                } else if (matchModel.getSportId().equals("2")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport2(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                } else if (matchModel.getSportId().equals("4")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport4(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                } else if (matchModel.getSportId().equals("6")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport6(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                } else if (matchModel.getSportId().equals("7")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport7(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                } else if (matchModel.getSportId().equals("3")) {
                    if (((PlayerPickerFragment) playerAdapter.fragment).selectPlayerForSport3(playerModel)) {
                        playerAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    }
                }
                break;
            }
        }
    }
}
