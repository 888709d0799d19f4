/*
 * Lists tournament results as rows of player image, name and points, built from
 * TournWinningResponse.UserData items. An image loads through Picasso only when the user has one;
 * otherwise the row shows the avatar drawable. When the o5_2.v check passes for the row's user id,
 * the row is labelled "You" instead of showing the name.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.google.android.gms.internal.measurement.o5_2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.ui.binding.AbstractUserScoreBinding;

public final class TournWinningAdapter extends RecyclerView.Adapter {
    public ArrayList items;

    public TournWinningAdapter(Context context, ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TournWinningHolder winningHolder = (TournWinningHolder) holder;
        ArrayList items = this.items;
        TournWinningResponse.UserData item = (TournWinningResponse.UserData) items.get(position);
        // A null or empty image falls back to the avatar drawable; otherwise Picasso loads the
        // user's image.
        if (item.getUserImage() == null || item.getUserImage().isEmpty()) {
            winningHolder.binding.imageView.setImageResource(R.drawable.avatar);
        } else {
            Picasso picasso = Picasso.get();
            picasso.getClass();
            // Passing null as the callback means load success or failure is not reported back.
            picasso.load(item.getUserImage()).into(winningHolder.binding.imageView, null);
        }
        // The check takes the "userId" key and this row's id; when it passes, the name is replaced
        // by "You".
        if (o5_2.v("userId", item.getUserId())) {
            winningHolder.binding.secondTextView.setText("You");
        } else {
            winningHolder.binding.secondTextView.setText(item.getUserName());
        }
        // Concatenating with "" turns the points into text, so 120 shows as "120". Passed as an
        // int, setText would instead treat it as a resource id.
        winningHolder.binding.firstTextView.setText("" + item.getPoints());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractUserScoreBinding bn = (AbstractUserScoreBinding) o5_2.d(parent, R.layout.adapter_tourn_winning, parent);
        TournWinningHolder holder = new TournWinningHolder(bn.getRoot());
        holder.binding = bn;
        return holder;
    }
}
